package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** Where a popup goes relative to its anchor (Compose's PopupPositionProvider). */
typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider

/**
 * What a disposable effect leaves to do when it leaves the composition, as [kind] says: 0 (the
 * popup's position effect, ActionLambda2 kind 8) has nothing to undo.
 */
class DisposeAction(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> Unit
            else -> throw IllegalArgumentException("No dispose action of kind $kind")
        }
    }
}
