/*
 * Joins an interaction source's pressed and dragged states into one state that is true while
 * either holds.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

object InteractionStates {
    /** Whether [source] is pressed or dragged now, as a state. */
    @JvmStatic
    @Composable
    fun collectIsActive(source: MutableInteractionSource): State<Boolean> {
        val pressed = source.collectIsPressedAsState()
        val dragged = source.collectIsDraggedAsState()
        // The remember is keyed on both state objects, so the derived state is rebuilt only when a
        // new one comes back. Readers are told only when the OR's result flips.
        return remember(pressed, dragged) { derivedStateOf { pressed.value || dragged.value } }
    }
}
