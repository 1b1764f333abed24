package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A view that shows the composable content last set on it, as Compose's ComposeView does (that
 * class is final and takes only a `@Composable () -> Unit`, while the lowered callers hand it a
 * composable lambda object such as a CompositionCache). ContentLambda2's host branch sets its
 * content: a cached composition of a [HostedContent].
 */
class ComposeHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val content = mutableStateOf<((Composer, Int) -> Any?)?>(null)

    /** False until content is set, so an empty host makes no composition when attached. */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }

    /**
     * Sets the content: the composition is made at once when the view is attached to a window,
     * else when it is attached.
     */
    fun setContent(content: (Composer, Int) -> Any?) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}

/**
 * The content ContentLambda2's host branch sets on [host]: [content] while [enabled], else
 * [fallback]. Each is a composable lambda with its own restart group.
 */
class HostedContent(
    @JvmField val host: ComposeHost,
    @JvmField val enabled: Boolean,
    @JvmField val content: CompositionCache,
    @JvmField val fallback: CacheEntry,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to do when the caller reports no change and the composer may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (enabled) {
            content.invoke(composer, 0)
        } else {
            fallback.invoke(composer, 0)
        }
    }
}
