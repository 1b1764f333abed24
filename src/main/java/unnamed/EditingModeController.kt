/*
 * Switches the native library between editing modes: it exits the native mode tied to the recorded
 * tool, then enters the one tied to the requested tool. currentMode remembers the last tool
 * entered, so it decides which exit call runs next time.
 */
package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jEditingMode

class EditingModeController(
    val provider: NativeLibProvider
) {
    var currentMode: EditingTool? = null

    suspend fun setEditingMode(mode: EditingTool) {
        // A repeat request for the current tool returns at once, so the provider sees no exit or
        // enter call.
        if (mode == currentMode) return
        // Only three tools have a native mode; a null or any other current tool needs no exit
        // call.
        when (currentMode) {
            EditingTool.SKY_REPLACEMENT -> provider.exitEditingMode(jEditingMode.SKY_REPLACEMENT)
            EditingTool.ERASE -> provider.exitEditingMode(jEditingMode.ERASE)
            EditingTool.PRESETS -> provider.exitEditingMode(jEditingMode.PRESETS)
            else -> {}
        }
        // Cleared before entering and set only once enterEditingMode returns, so if it throws,
        // no mode is recorded.
        currentMode = null
        when (mode) {
            EditingTool.ERASE -> provider.enterEditingMode(jEditingMode.ERASE)
            EditingTool.PRESETS -> provider.enterEditingMode(jEditingMode.PRESETS)
            EditingTool.SKY_REPLACEMENT -> provider.enterEditingMode(jEditingMode.SKY_REPLACEMENT)
            else -> {}
        }
        currentMode = mode
    }
}
