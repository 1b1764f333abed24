/*
 * Manages photo presets by combining a native library with on-disk preset folders. Calls that
 * change the preset, its amount or the restored state go to the native library and then send an
 * update-photo event. Preset folder paths are recomputed each time the purchase flow emits. The
 * custom pack directory is included only when a restored purchase status has both of its flags
 * set. Saved custom presets are kept in a state flow, newest first. Saving adds one entry in
 * memory, and refreshing rebuilds the list from disk.
 */
package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jPresetInfo
import com.galrotra.luminar.mipl.jSize
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class CustomPresetManager(
    val nativeLib: NativeLibProvider,
    private val settingsStore: SettingsStore,
    private val folderProvider: StorageProvider,
    private val presetRepository: EffectsCatalogRepository,
    private val appConfig: LicenseHolder
) : PresetManager {

    /**
     * Recomputes the names each time purchaseFlow emits, and passes a list on only when it differs
     * from the previous one.
     */
    override val presetsFlow: Flow<List<String>> = appConfig.purchaseFlow
        .map { getPresetAssetsPaths() }
        .distinctUntilChanged()

    /**
     * Backing list for customPresetsFlow: saveCustomPreset prepends one path and
     * refreshCustomPresets replaces the whole list.
     */
    private val customPresetsState = MutableStateFlow<List<String>>(emptyList())
    override val customPresetsFlow: Flow<List<String>> = customPresetsState

    /**
     * True only when both native flags are true, and repeated equal values are not emitted again.
     */
    override val presetsEnabledFlow: Flow<Boolean> = combine(
        nativeLib.isPresetApplied,
        nativeLib.isCustomPresetEffectActive
    ) { panelEnabled, presetAvailable -> panelEnabled && presetAvailable }
        .distinctUntilChanged()

    override suspend fun setPresetWithAmount(preset: PresetInfoPair, amount: Float) {
        // The category and file name fill the preset info, with an empty map in between.
        val info = jPresetInfo(preset.category, emptyMap(), preset.fileName)
        nativeLib.setPreset(info, amount)
        // Every preset change in this class is followed by this event.
        nativeLib.sendUpdatePhotoEvent()
    }

    override suspend fun getCurrentPresetName(): String? {
        val settings = nativeLib.getCurrentPreset()
        val name = settings.currentPresetInfo.name
        // An empty name means no preset is set, so the result is null rather than "".
        return if (name.isNotEmpty()) name else null
    }

    override suspend fun getCurrentPresetAmount(): Float? {
        val settings = nativeLib.getCurrentPreset()
        // The amount is reported only when a preset name is set, using the same rule as
        // getCurrentPresetName.
        return if (settings.currentPresetInfo.name.isNotEmpty()) settings.currentPresetAmount else null
    }

    override suspend fun updatePresetAmount(amount: Float, enabled: Boolean) {
        // When disabled, neither the native amount nor the update event is sent.
        if (!enabled) return
        nativeLib.setPresetAmount(amount)
        nativeLib.sendUpdatePhotoEvent()
    }

    override suspend fun resetPresetAndNotify(deactivate: Boolean) {
        nativeLib.resetPreset(deactivate)
        nativeLib.sendUpdatePhotoEvent()
    }

    // Ready only when the fetched status succeeded and both of its flags are set.
    override suspend fun isProviderReady(): Boolean {
        // A failed result or a null status counts as not ready.
        val status = appConfig.restorePurchases(false).getOrNull() ?: return false
        return status.isPremium && status.isPrime
    }

    override suspend fun generateThumbnail(preset: PresetInfoPair, width: Int, height: Int): Pair<Any?, ResultSize> {
        val presetInfo = jPresetInfo(preset.category, emptyMap(), preset.fileName)
        val size = jSize(width, height)
        // When the native call returns null, the result is a null image with a 0 by 0 size.
        val result = nativeLib.generateAspectFitThumbnail(presetInfo, size) ?: return null to ResultSize(0, 0)
        val resultSize = result.second
        return result.first to ResultSize(resultSize.width, resultSize.height)
    }

    override suspend fun getPresetsDirectory(): String? {
        // The custom pack path is withheld until the provider is ready, so getPresetAssetsPaths
        // then scans only the default presets.
        if (!isProviderReady()) return null
        return settingsStore.storageInfo.getPackPath(StoragePathKind.PRESETS)
    }

    override suspend fun getPresetAssetsPaths(): List<String> {
        val presetsDir = settingsStore.resolveAssetFile("DefaultPresets")
        val customDir = getPresetsDirectory()

        // Each root is scanned two levels deep, and only folders count. For example,
        // root/Category/PresetA yields the absolute path of PresetA, while files at either level
        // are skipped.
        val collections = listOfNotNull(presetsDir, customDir).flatMap { path ->
            val dir = File(path)
            if (dir.exists() && dir.isDirectory) {
                 dir.listFiles()
                    ?.filter { it.isDirectory }
                    ?.flatMap { it.listFiles()?.filter { f -> f.isDirectory }?.map { f -> f.absolutePath } ?: emptyList() }
                    ?: emptyList()
            } else {
                // A missing or non-directory root is logged and adds nothing to the result.
                LogUtils.logWithValue("Invalid directory path - ", path, "getPresetAssetsPaths() ")
                emptyList()
            }
        }
        return collections
    }

    override suspend fun syncPresetAssets(): Any? {
        return presetRepository.resolveCatalog(EffectsCatalogType.PRESET, getPresetAssetsPaths(), emptyList())
    }

    override suspend fun saveCustomPreset(customPresetIndex: Int) {
        val customPresetsPath = folderProvider.resolve("custom_presets")
        // The index is zero-padded to two digits, so index 3 gives "Your_03_" followed by the
        // current time in milliseconds.
        val presetName = "Your_" + String.format("%02d", customPresetIndex) + "_" + System.currentTimeMillis()
        val presetFolder = File(customPresetsPath, presetName)
        presetFolder.mkdirs()

        // The folder path goes in the category slot and the generated name in the file name slot.
        val info = jPresetInfo(presetFolder.absolutePath, emptyMap(), presetName)
        nativeLib.saveAsCustomPreset(info)

        // Prepending keeps the newest preset first, matching the order that refreshCustomPresets
        // produces.
        customPresetsState.update { current -> listOf(presetFolder.absolutePath) + current }
    }

    override suspend fun refreshCustomPresets() {
        val customPresetsPath = folderProvider.resolve("custom_presets")
        // Lists every entry, newest modification first. A missing or unreadable folder yields an
        // empty list.
        val presets = customPresetsPath.listFiles()
            ?.sortedByDescending { it.lastModified() }
            ?.map { it.absolutePath }
            ?: emptyList()
        customPresetsState.value = presets
    }

    override suspend fun restoreState(state: String): Boolean {
        val result = nativeLib.restoreCapturedState(state)
        // The event is sent whether or not the restore succeeded.
        nativeLib.sendUpdatePhotoEvent()
        return result
    }
}
