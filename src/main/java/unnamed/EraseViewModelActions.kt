package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The erase screen's callbacks on its view model, one class a shape, [kind] telling apart the
 * callbacks that share it.
 */

/**
 * A callback with one argument: the brush size of the slider (kind 4; kind 2 in the generative
 * row) or of its step buttons (kind 5; kind 3 in the generative row).
 */
class ViewModelAction1(@JvmField val viewModel: EraseViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2, 3, 4, 5 -> viewModel.setBrushSize((value as Number).toFloat())
            else -> throw IllegalStateException("No erase action of kind $kind")
        }
    }
}

/**
 * A callback without argument: the end of a stepped brush size change (kind 5; kind 4 in the
 * generative row; the size is in the view model already, so nothing is left to do) or the done
 * button (kind 6), which applies the erase.
 */
class ViewModelAction0(@JvmField val viewModel: EraseViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4, 5 -> {}
            6 -> viewModel.onApplyClick()
            else -> throw IllegalStateException("No erase action of kind $kind")
        }
    }
}

/**
 * A callback that runs in the screen's [scope]: the end of a brush slider drag (kind 1; kind 0 in
 * the generative row), after which
 * the view model checks again whether the user may erase (its Prime banner follows the answer).
 */
class ScopedViewModelAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: EraseViewModel,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> scope.launch { viewModel.toggleFlow.value = !viewModel.canErase() }
            else -> throw IllegalStateException("No erase action of kind $kind")
        }
    }
}

/**
 * The canvas' classic erase (kind 1): a stroke's mask bytes with the image's width and height go to
 * the view model's classic erase.
 */
class ViewModelComposable(@JvmField val viewModel: EraseViewModel, @JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(bytes: Any?, width: Any?, height: Any?) {
        when (kind) {
            1 -> viewModel.startClassicErase(bytes as ByteArray, (width as Number).toInt(), (height as Number).toInt())
            else -> throw IllegalStateException("No erase action of kind $kind")
        }
    }
}
