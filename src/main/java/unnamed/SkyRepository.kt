package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The skies the sky tools pick from: the bundled and licensed ones, and the user's own. */
interface SkyRepository {
    /** The paths of the user's skies, newest first. */
    val skyPathsFlow: StateFlow<List<String>>

    /** The catalog's skies while the licence allows them. */
    val skyFlow: Flow<List<EffectState>>

    suspend fun registerSkyFile(fileName: String)

    fun removeSkyPath(path: String)

    suspend fun loadCustomSkies()

    suspend fun importCustomSky(uriString: String): String?

    suspend fun restoreSkyState(jsonPath: String): Boolean

    /** Puts the picture at [imagePath] into the photo's sky; null takes the picture out. */
    suspend fun setSkyTexturePath(imagePath: String?)

    /** The file name of the sky the photo has now; null when it has none. */
    suspend fun getSelectedName(): String?
}

/** A resolved catalog entry as the sky list holds it. */
typealias EffectState = ResolvedEffectDomainEntity

/** The resolved entries of a catalog; none when it could not be resolved. */
val ResolvedEffectCatalog?.sources: List<ResolvedEffectDomainEntity>
    get() = this?.effects.orEmpty()

/** The licence state as it changes: the payment data of each purchase or restore. */
val LicenseHolder.stateFlow: Flow<UserPaymentData>
    get() = purchaseFlow

/** The folder a storage pack is installed in, or null while it is not. */
fun PrimeAssetsDelivery.pathFor(kind: StoragePathKind): String? = getPackPath(kind)
