package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The editor canvas' size callback: while [lifecycleOwner] is at least started, the size the
 * canvas reports goes to [viewModel] with the canvas' top offset [topInset] (dp). [kind] tells the
 * screen that made it (0 the profile sheet, 1 the suite's toolbar content); both do the same.
 */
class EditorSizeCallback(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: EditorViewModel,
    @JvmField val topInset: Float,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.canvasSize.value = Pair(size as IntSize, topInset)
        }
        return Unit
    }
}
