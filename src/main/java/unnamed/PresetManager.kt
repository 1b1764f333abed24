package unnamed

import kotlinx.coroutines.flow.Flow

/** A preset as the engine takes it: its folder ([category], the jPresetInfo path) and its name. */
data class PresetInfoPair(val category: String, val fileName: String)

/**
 * The presets, bundled and the user's own, as the engine applies them: the preset folders found on
 * the device, the user's saved presets, the current preset and its amount, and preset thumbnails.
 */
interface PresetManager {
    /** The preset folders available, recomputed whenever the purchase state changes. */
    val presetsFlow: Flow<List<String>>

    /** The folders of the user's own presets, newest first after a save. */
    val customPresetsFlow: Flow<List<String>>

    /** True while a preset is applied and the custom preset effect is active. */
    val presetsEnabledFlow: Flow<Boolean>

    suspend fun setPresetWithAmount(preset: PresetInfoPair, amount: Float)

    suspend fun getCurrentPresetName(): String?

    suspend fun getCurrentPresetAmount(): Float?

    suspend fun updatePresetAmount(amount: Float, enabled: Boolean)

    suspend fun resetPresetAndNotify(deactivate: Boolean)

    suspend fun isProviderReady(): Boolean

    suspend fun generateThumbnail(preset: PresetInfoPair, width: Int, height: Int): Pair<Any?, ResultSize>

    suspend fun getPresetsDirectory(): String?

    suspend fun getPresetAssetsPaths(): List<String>

    suspend fun syncPresetAssets(): Any?

    suspend fun saveCustomPreset(customPresetIndex: Int)

    suspend fun refreshCustomPresets()

    suspend fun restoreState(state: String): Boolean
}
