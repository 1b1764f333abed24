/*
 * Collects filter file paths from an asset directory and a license-gated pack directory, then
 * hands them with cover image paths to filterUseCase. It also writes the filter's texture and
 * amount parameters into the native engine. The asset directory is looked up once and cached,
 * while the pack directories are resolved again on every call and only when the purchase state is
 * both prime and premium. User-made filters come from a separate storage folder and reach the
 * filterPaths state flow only when getCustomFilterPaths runs. Texture changes always send a photo
 * update event, while amount changes send one only on request.
 */
package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

class FilterService(
    val nativeLibProvider: NativeLibProvider,
    val settings: SettingsStore,
    val storage: StorageProvider,
    val filterUseCase: FilterUseCase,
    val licenseHolder: LicenseHolder
) : FilterSource {
    /**
     * Set only once the "Filters" asset directory proves valid; while it stays null, every
     * getAllFilterPaths call repeats the lookup and logs again.
     */
    private var cachedDirectory: String? = null
    val filterFlow = distinctFlow(
        TransformFlow(SwitchFlow(licenseHolder.purchaseFlow, 11), FilterFlagLambda(2, 0, null))
    )
    private val effectName = "MIPLLUTMappingEffect"
    private val textureParam = "Texture"
    private val amountParam = "Amount"

    /** The engine the filter's parameters live in, as the parameter readers name it. */
    val handle: NativeLibProvider get() = nativeLibProvider

    /** The filter effect's name, the group its edited parameters are kept under. */
    val groupKey: String get() = effectName

    /** The name of the filter's texture parameter. */
    val parameterName: String get() = textureParam
    private val customFilterPaths = MutableStateFlow<List<String>>(emptyList())

    override val filterPaths = customFilterPaths

    suspend fun getAllFilterPaths(): List<String> {
        val filterDir = cachedDirectory ?: run {
            val path = settings.resolveAssetFile("Filters")
            val dir = path?.let(::File)
            if (dir == null || !dir.exists() || !dir.isDirectory) {
                LogUtils.logWithValue("Invalid directory path - ", path, "getAllFilterAssetsPath() ")
                null
            } else {
                cachedDirectory = dir.absolutePath
                cachedDirectory
            }
        }

        // Lists the direct children of each root, asset root first, and drops a null root or an
        // unreadable one; for example, 3 asset files and 2 pack files give 5 paths.
        return listOfNotNull(filterDir, getFiltersDirectory()).flatMap { root ->
            File(root).listFiles()?.map { it.absolutePath } ?: emptyList()
        }
    }

    override suspend fun applyFilters() {
        filterUseCase.resolveCatalog(AssetType.FILTER, getAllFilterPaths(), getFilterCoverPaths())
    }

    suspend fun getFilterCoverPaths(): List<String> {
        val base = getBaseDirectory() ?: return emptyList()
        return File(base, "filters_covers").listFiles()?.map { it.absolutePath }.orEmpty()
    }

    suspend fun restoreFilterFlag(photoId: String): Boolean {
        // The update event goes out even when the restore returns false.
        val restored = nativeLibProvider.restoreCapturedState(photoId)
        nativeLibProvider.sendUpdatePhotoEvent()
        return restored
    }

    private suspend fun getFiltersDirectory(): String? = getBaseDirectory()?.let { "$it/filters" }

    private suspend fun getBaseDirectory(): String? {
        // The license is queried again on each call, so pack paths disappear as soon as the
        // purchase state stops qualifying.
        if (!isLicensed()) return null
        return settings.storageInfo.getPackPath(StoragePathKind.FILTERS)
    }

    private suspend fun isLicensed(): Boolean {
        val state = licenseHolder.restorePurchases(false).getOrNull()
        // A failed restore counts as unlicensed, and both flags must be true.
        return state != null && state.isPrime && state.isPremium
    }

    suspend fun getCustomFilterPaths() {
        // Sorted oldest-modified first; an unreadable directory yields an empty list.
        customFilterPaths.value = storage.getDirectory("custom_filters")
            .listFiles()
            ?.sortedBy { it.lastModified() }
            ?.map { it.absolutePath }
            ?: emptyList()
    }

    suspend fun setTexturePath(path: String) {
        nativeLibProvider.setFilterParameterPath(effectName, textureParam, path)
        nativeLibProvider.sendUpdatePhotoEvent()
    }

    /**
     * With sendUpdateEvent false, the photo refreshes only when a later call sends the event.
     */
    suspend fun setFilterAmount(amount: Float?, sendUpdateEvent: Boolean) {
        nativeLibProvider.setFilterParameterAmount(effectName, amountParam, amount)
        if (sendUpdateEvent) {
            nativeLibProvider.sendUpdatePhotoEvent()
        }
    }
}
