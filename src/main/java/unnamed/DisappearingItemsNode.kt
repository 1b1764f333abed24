package unnamed

import androidx.compose.ui.Modifier

/** The node that displays the items an [animator] animates out of a lazy layout. */
class DisappearingItemsNode : Modifier.Node() {
    lateinit var animator: ItemAnimator
}
