/*
 * Wraps one of three actions in a single Function1, chosen by kind when it is built: storing a
 * listener on the holder, detaching the holder from an AndroidComposeView, or forwarding a motion
 * event to it.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.functions.Function1

/**
 * Only kind 0 and kind 1 have their own branch, and any other kind treats the argument as a
 * MotionEvent.
 */
internal class ComposeViewCallback(val target: InteropViewHolder, val kind: Int): Function1<Any?, Any?> {
    override fun invoke(par: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast checks only that the argument is a Function1, so a non-function
                // argument throws ClassCastException here.
                target.listener = par as Function1<AndroidComposeView, Unit>
                Unit
            }
            1 -> {
                // A non-Owner argument throws, while an Owner that is not an AndroidComposeView
                // skips the detach, so only the child views are cleared.
                val androidComposeView = (par as Owner) as? AndroidComposeView
                if (androidComposeView != null) {
                    val handler = androidComposeView.n0
                    if (handler != null) {
                        handler.removeViewInLayout(target)
                        // Removing the holder returns its layout node, which then keys the reverse
                        // removal, so both maps drop the pair together.
                        handler.layoutNodeToHolder.remove(handler.holderToLayoutNode.remove(target))
                        target.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    }
                }
                target.removeAllViewsInLayout()
                Unit
            }
            else -> {
                val motionEvent = par as MotionEvent
                when (motionEvent.actionMasked) {
                    // Actions 0 to 6 are the standard touch actions, from ACTION_DOWN through
                    // ACTION_POINTER_UP, and the Boolean dispatch result becomes the return value.
                    0, 1, 2, 3, 4, 5, 6 -> target.dispatchTouchEvent(motionEvent)
                    else -> target.dispatchGenericMotionEvent(motionEvent)
                }
            }
        }
    }
}
