package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation3.runtime.NavEntry

/*
 * A navigation entry drawn through its decorators (SettingsSectionContent's kind 1): each decorator
 * (ContentWrapper) wraps the entry made so far in a new entry (Navigation3's NavEntry), and the
 * outermost one is drawn.
 */

/** A navigation entry whose content may be wrapped by decorators (Navigation3's NavEntry). */
typealias WrappedContent = NavEntry<Any>

/** The entry [inner] with its content replaced by [content], a composable lambda of the entry's key. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun WrappedContent(inner: WrappedContent, content: Any): WrappedContent =
    NavEntry(inner, content as @Composable (Any) -> Unit)

/** Draws the entry's content with [composer]. */
fun WrappedContent.render(composer: Composer, changed: Int) {
    composeWith(composer, -1133476546) { Content() }
}

/**
 * A decorator's content for an entry: [wrapper] decorates [content] (the entry wrapped so far).
 * [kind] is the lambda's case (7 for the decorated entries).
 */
class DecoratorContentLambda(
    @JvmField val kind: Int,
    @JvmField val wrapper: ContentWrapper,
    @JvmField val content: WrappedContent,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(key: Any?, composer: Any?, changed: Any?): Any? {
        wrapper.invoke(content, composer, 0)
        return Unit
    }
}

/**
 * The effect kept while a decorated entry is shown (kind 3). When it leaves, an entry whose key
 * ([entryKey]) is no longer among the back stack's [keys] but still among the [shownKeys] was
 * popped: its key goes to [poppedState], so its decorators' state can be cleared.
 */
class EntryPopEffect(
    @JvmField val kind: Int,
    @JvmField val keys: Set<*>,
    @JvmField val entryKey: Any?,
    @JvmField val shownKeys: Set<*>,
    @JvmField val poppedState: MutableValueState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        if (entryKey !in keys && entryKey in shownKeys) {
            poppedState.value = entryKey
        }
    }
}
