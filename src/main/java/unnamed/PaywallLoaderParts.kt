package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.utils.AdaptyResult
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * What the paywall loader (PaywallLoader.loadPaywall) asks of the paywall view model: the placement of the
 * paywall it chose, the store's paywall of that placement, the products' holder and the view state it keeps.
 */

/** Where a paywall is shown, by the store's placement id. */
sealed interface PlacementBase {
    val id: String
}

/** A placement of one of the app's own screens. */
sealed interface ScreenPlacement : PlacementBase

/** The paywalls of the app's screens. */
enum class PaywallPlacement(override val id: String) : ScreenPlacement {
    SECOND_PAYWALL("second_paywall"),
    UPGRADE("upgrade"),
    EXPORT("export"),
    BUNDLE("bundle"),
}

/** The onboarding's paywall. */
object OvrLaunch : PlacementBase {
    override val id: String get() = "onboarding"
}

/** The desktop (Neo) upsale's paywall. */
object NeoUpsalePlacement : PlacementBase {
    override val id: String get() = "neo_upsale"
}

/** A Prime tab's paywall. */
class TabPlacement(val tab: PaywallFeature) : PlacementBase {
    override val id: String get() = "prime_tabs"
}

/** The paywall screens the paywall SDK presents, by their id (or their alternate id). */
enum class PaywallScreenType(val id: String, val alternateId: String) {
    ONBOARDING("onboarding", "onboarding_alt"),
    SECOND_PAYWALL("second_paywall", "second_paywall_alt"),
    UPGRADE("upgrade", "upgrade_alt"),
    EXPORT("export", "export_alt"),
    NEO_UPSALE("neo_upsale", "neo_upsale_alt"),
    CROSS_DEVICE("cross_device", "cross_device_alt"),
    PRIME_TABS("prime_tabs", "prime_tabs_alt"),
}

/** A product as the paywall lists it, with the price it is compared with (the yearly one for the lifetime). */
data class ProductDisplayItem(val product: AdaptyPaywallProduct, val comparedAmount: Double?, val comparedPrice: String?)

/** The paywall's view configuration with the resolver of its custom tags. */
data class CachedPaywallData(val config: AdaptyUI.LocalizedViewConfiguration, val tagResolver: AdaptyUiTagResolver)

/** No custom tag has a replacement. */
class DefaultTagResolver : AdaptyUiTagResolver {
    override fun replacement(tag: String): String? = null
}

/** The custom tags' replacements: the old price. */
class OldPriceTagResolver(private val tags: Map<String, String>) : AdaptyUiTagResolver {
    override fun replacement(tag: String): String? = tags[tag]
}

/** The placement of the paywall the view model chose for its screen. */
suspend fun PaywallViewModel.resolvePlacement(isRetry: Boolean, @Suppress("UNUSED_PARAMETER") active: Boolean): PlacementBase =
    when (val variant = PaywallViewModel.resolveEntryState(this, false, isRetry)) {
        is FeaturePaywall -> TabPlacement(variant.feature)
        DefaultPaywall -> OvrLaunch
        StandardPaywall.EXPORT -> PaywallPlacement.EXPORT
        StandardPaywall.BUNDLE -> PaywallPlacement.BUNDLE
        StandardPaywall.SECOND_PAYWALL -> PaywallPlacement.SECOND_PAYWALL
        else -> PaywallPlacement.UPGRADE
    }

/** The store's paywalls by placement. */
object PaywallRepository {
    suspend fun getPaywall(placement: PlacementBase, locale: String): AdaptyPaywall? =
        suspendCancellableCoroutine { continuation ->
            Adapty.getPaywall(placement.id, locale) { result ->
                continuation.resume(if (result is AdaptyResult.Success) result.value else null)
            }
        }
}

val PaywallViewModel.paywallRepository: PaywallRepository get() = PaywallRepository

/** The paywall could not be loaded (the failure was logged): the screen offers to load it again. */
@Suppress("UNUSED_PARAMETER")
fun PaywallViewModel.recordFailure(logged: Int) = uiState.update { it.copy(reloadRequested = true) }

/** The loaded products go to the catalog the purchase controller buys from. */
val PaywallViewModel.productsHolder: ProductCatalog get() = catalogHolder

val PaywallViewModel.pendingScreenStore: FlagStore get() = sessionStore

val PaywallViewModel.userStore: FlagStore get() = sessionStore

/** The paywall's stored view state and pending screen, in the billing repository's preferences. */
class PaywallViewStore(private val repository: AdaptyRepository) {
    private val viewStateKey = stringPreferencesKey("paywall_view_state")
    private val pendingScreenKey = stringPreferencesKey("paywall_pending_screen")

    val viewState: Flow<String?> = repository.context.paywallDataStore.data.map { it[viewStateKey] }

    suspend fun saveViewState(state: String) {
        repository.context.paywallDataStore.edit { it[viewStateKey] = state }
    }

    suspend fun setPendingScreen(screen: String?) {
        repository.context.paywallDataStore.edit { if (screen == null) it.remove(pendingScreenKey) else it[pendingScreenKey] = screen }
    }
}

val FlagStore.repository: PaywallViewStore get() = PaywallViewStore(preferences)
