/*
 * Restart block that reruns ScreenHost.CatalogScreen with the stored view models when kind is 6;
 * any other kind throws IllegalStateException.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes ScreenHost's catalog screen ([kind] 6) with the arguments it last ran with. */
class ScreenHostUpdate(
    private val showOriginalViewModel: ShowOriginalViewModel,
    private val changed: Int,
    @JvmField val kind: Int,
    private val editorViewModel: EditorViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The stored changed flags get bit 0 set before updateChangedFlags; the force argument
            // goes unused.
            6 -> ScreenHost.CatalogScreen(showOriginalViewModel, editorViewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No screen host block of kind $kind")
        }
    }
}
