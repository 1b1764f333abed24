package unnamed

import kotlinx.coroutines.flow.first

/**
 * Saves the photo's current edits as the next custom preset of [manager] (the presets the user
 * made, numbered from 1 in the order they were saved).
 */
class CustomPresetSaver(@JvmField val manager: PresetsProcessor) : PresetRepository() {
    override suspend fun saveCurrentPreset() {
        manager.refreshCustomPresets()
        val saved = manager.customPresetsFlow.first().size
        manager.saveCustomPreset(saved + 1)
    }
}
