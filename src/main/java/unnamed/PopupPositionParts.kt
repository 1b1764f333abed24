package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** Where a popup goes relative to its anchor (Compose's PopupPositionProvider). */
typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider

/**
 * What a disposable effect leaves to do when it leaves the composition, as [kind] says: 0 (the
 * popup's position effect, ActionLambda2 kind 8) has nothing to undo; 12 (LambdaDispatcher3 kind
 * 0) shows the system bars that [target], a WindowInsetsControllerCompat, hid.
 */
class DisposeAction(@JvmField val kind: Int) : DisposableEffectResult {
    @JvmField var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    override fun dispose() {
        when (kind) {
            0 -> Unit
            12 -> (target as androidx.core.view.WindowInsetsControllerCompat).show(1)
            else -> throw IllegalArgumentException("No dispose action of kind $kind")
        }
    }
}
