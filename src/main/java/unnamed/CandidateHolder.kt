package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/*
 * Keyed items whose removal is animated (rememberTransitionItems in CommonUtils2.kt): each item
 * is shown while its key is among the current keys and animates out when it is not. visibleKeys
 * holds the keys shown, removedKeys the keys whose exit has finished.
 */

/** An item of an animated list: its [key] and its composable [content]. */
class CandidateHolder(@JvmField val key: Any?, @JvmField val content: Any?) {
    /** [item] with its content replaced by [content] (the animated wrapper of the item). */
    constructor(item: CandidateHolder, content: Any?) : this(item.key, content)
}

/**
 * The effect registerItemEffects keys on an item: when the item leaves the composition and is no
 * longer among the items, its key is dropped from both sets.
 */
class ItemDisposeEffect(
    private val key: Any?,
    private val visibleKeys: MutableSet<Any?>,
    private val removedKeys: MutableSet<Any?>,
    private val itemsState: State<Any?>,
    private val keysState: State<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            val items = itemsState.value as List<*>
            if (items.none { (it as CandidateHolder).key == key }) {
                visibleKeys.remove(key)
                removedKeys.remove(key)
            }
        }
    }
}

/** How an item of an animated list comes in (fades in and expands) and goes out (fades out and shrinks). */
object ItemTransitions {
    @JvmField
    val ENTER: androidx.compose.animation.EnterTransition =
        androidx.compose.animation.fadeIn() + androidx.compose.animation.expandVertically()

    @JvmField
    val EXIT: androidx.compose.animation.ExitTransition =
        androidx.compose.animation.fadeOut() + androidx.compose.animation.shrinkVertically()
}
