/*
 * Loads a paywall for the resolved placement and publishes the result into the view model's
 * uiState. It first marks loading, then fetches the paywall through paywallRepository and its
 * products and view configuration through Adapty callbacks turned into suspensions. A missing
 * paywall or product list records a failure and returns early, leaving isLoading as it was set at
 * the start. From the products it builds an ordered display list, per-product discount
 * percentages, an optional Dornetia screen state and an optional old-price tag resolver, and
 * writes all of these in one final state update. For screen placements with a stored view state,
 * it then clears the pending screen and saves that view state.
 */
package unnamed

import android.util.Log
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.utils.AdaptyResult
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun PaywallViewModel.loadPaywall(isRetry: Boolean) {
    // Runs before any suspension, so the loading flag and refresh time are visible while the
    // network calls are in flight.
    uiState.update {
        it.copy(
            isLoading = true,
            lastRefreshTimestamp = System.currentTimeMillis(),
        )
    }

    // Read once at the start and used only at the very end, after a successful load for a
    // ScreenPlacement.
    val viewState = sessionStore.repository.viewState.first()
    val placement = resolvePlacement(isRetry, true)

    // The request uses the device's default language tag, not the remote-config locale, which is
    // only known after this call returns.
    val paywall = paywallRepository.getPaywall(placement, Locale.getDefault().toLanguageTag()) ?: run {
        recordFailure(io.sentry.android.core.k0.d("gq6", "Failed to retrieve paywall."))
        return
    }
    Log.d("gq6", "Retrieved Adapty paywall -> $paywall")

    // ─── Теперь когда paywall получен — выставляем locale ───
    val remoteConfig = paywall.remoteConfig
    // Null when remote config or its locale is absent. It is then stored as null in state, and
    // old-price formatting falls back to the default locale.
    val locale = remoteConfig?.locale?.let { Locale.forLanguageTag(it) }

    // ── Баннер-данные из remoteConfig ─────────────────────────────────
    val universalBannerTitle = remoteConfig?.dataMap?.get("universal_sale_title") as? String
    // The safe cast turns a missing key or a non-String value into null rather than failing.
    val universalBannerSubtitle = remoteConfig?.dataMap?.get("universal_sale_subtitle") as? String

    // Any non-success result resumes with null, so Adapty errors end up on the same failure path
    // as an empty response.
    val products = suspendCancellableCoroutine<List<AdaptyPaywallProduct>?> { continuation ->
        Adapty.getPaywallProducts(paywall) { result ->
            continuation.resume(if (result is AdaptyResult.Success) result.value else null)
        }
    } ?: run {
        recordFailure(io.sentry.android.core.k0.d("gq6", "Failed to retrieve products."))
        return
    }
    Log.d("gq6", "Retrieved Adapty products -> $products")

    // ── Dornetia для вкладок или по флагу из remoteConfig ────────────
    val isTabPlacement = placement is TabPlacement
    // Tab placements always use Dornetia. Otherwise a missing or non-Boolean flag counts as
    // false.
    val isDornetia = isTabPlacement ||
            (remoteConfig?.dataMap?.get("dornetia_paywall") as? Boolean ?: false)

    // This is null unless Dornetia applies and the placement maps to a screen type.
    val screenState = isDornetia.takeIf { it }?.run {
        // Branches are checked in order. Tab placements reach PRIME_TABS only after every specific
        // placement has failed to match, and an unmatched placement yields a null screen state.
        when {
            placement == OvrLaunch -> PaywallScreenType.ONBOARDING
            placement == PaywallPlacement.SECOND_PAYWALL -> PaywallScreenType.SECOND_PAYWALL
            placement == PaywallPlacement.UPGRADE -> PaywallScreenType.UPGRADE
            placement == PaywallPlacement.EXPORT -> PaywallScreenType.EXPORT
            placement == NeoUpsalePlacement -> PaywallScreenType.NEO_UPSALE
            placement == PaywallPlacement.BUNDLE -> PaywallScreenType.CROSS_DEVICE
            isTabPlacement -> PaywallScreenType.PRIME_TABS
            else -> null
        }
    }?.let {
        val botData = if (placement is TabPlacement) {
            // Maps the tab's ordinal to the name sent as botData. An ordinal above 5 throws.
            val tab = when (placement.tab.ordinal) {
                0 -> "presets"
                1 -> "filters"
                2 -> "skies"
                3 -> "generase"
                4 -> "education"
                5 -> "my_plan"
                else -> throw NoWhenBranchMatchedException()
            }
            mapOf(Pair("tab", tab))
        } else {
            emptyMap()
        }
        PaywallScreenState(
            screenTypeRaw = if (AppConfig.current.useAlternateIds) it.alternateId else it.id,
            botData = botData,
        )
    }

    screenState?.let {
        // Products reach the holder only when a Dornetia screen state exists.
        productsHolder.products = products

        uiState.update { currentState ->
            currentState.copy(screenState = it)
        }
    }

    // ── Сбор продуктов + Lifetime сверху ─────────────────────────────
    var lifetimeProduct: AdaptyPaywallProduct? = null
    var yearlyProduct: AdaptyPaywallProduct? = null
    val productPairs = ArrayList<ProductDisplayItem>()

    // A lifetime-type product whose vendor id contains "lifetime2" fills the lifetime slot, and
    // any other lifetime-type product fills the yearly slot. A later product overwrites an earlier
    // one in the same slot. All other products keep their original order.
    for (product in products) {
        if (ProductCategoryResolver.resolve(product) is LifetimeProductType) {
            val id = product.vendorProductId.lowercase()
            if ("lifetime2" in id) lifetimeProduct = product else yearlyProduct = product
        } else {
            productPairs.add(ProductDisplayItem(product, null, null))
        }
    }
    // With products [monthly, lifetime2_a, year_b], the result is [lifetime2_a carrying year_b's
    // price, monthly]. Year_b itself is not listed, and a lifetime product without a yearly one is
    // dropped entirely.
    if (lifetimeProduct != null && yearlyProduct != null) {
        productPairs.add(0, ProductDisplayItem(
            lifetimeProduct,
            yearlyProduct.price.amount.toDouble(),
            yearlyProduct.price.localizedString,
        ))
    } else if (yearlyProduct != null) {
        productPairs.add(ProductDisplayItem(yearlyProduct, null, null))
    }

    // ── Скидки по продуктам ───────────────────────────────────────────
    val discountList = buildList {
        for (pair in productPairs) {
            val vendorId = pair.product.vendorProductId
            // Lifetime2 products get 20. Twelve-month subscriptions get 50, but only when no
            // lifetime2 product was found.
            val discount = when (val type = ProductCategoryResolver.resolve(pair.product)) {
                is LifetimeProductType ->
                    if ("lifetime2" in vendorId.lowercase()) vendorId to 20 else null
                is SubscriptionProductType ->
                    if (type.periodMonths == 12 && lifetimeProduct == null) vendorId to 50 else null
                is OtherProductType ->
                    if (type.subscription.periodMonths == 12 && lifetimeProduct == null) vendorId to 50 else null
            }
            // toMap keeps the last entry for a repeated vendor id.
            if (discount != null) add(discount)
        }
    }.toMap()

    // ── viewConfiguration и старая цена ───────────────────────────────
    val viewConfig = suspendCancellableCoroutine<AdaptyUI.LocalizedViewConfiguration?> { continuation ->
        AdaptyUI.getViewConfiguration(paywall) { result ->
            continuation.resume(if (result is AdaptyResult.Success) result.value else null)
        }
    }
    // Replaced below only when an old price string can be built.
    var tagResolver: AdaptyUiTagResolver = DefaultTagResolver()

    if (viewConfig != null) {
        // Only a value stored as a Double is used. Any other type yields null, and no old price is
        // shown.
        val saleMultiplier = remoteConfig?.dataMap?.get("universal_sale_old_price_multiplier") as? Double

        // Taken from the original product order, so this may be either of the two lifetime-type
        // products sorted above.
        val mainLifetime = products.firstOrNull {
            ProductCategoryResolver.resolve(it) is LifetimeProductType
        }

        val oldPriceStr = if (saleMultiplier != null && mainLifetime != null) {
            val price = mainLifetime.price
            val useLocale = locale ?: Locale.getDefault()
            // Worked example: 49.99 × 2.0 = 99.98, rounded up to 100, minus 0.01 gives 99.99.
            val scaled = price.amount
                .multiply(BigDecimal(saleMultiplier))
                .setScale(0, RoundingMode.UP)
                .subtract(BigDecimal("0.01"))

            val localizedStr = price.localizedString
            // Splits a localized price into an optional leading symbol, a numeric part that may
            // contain spaces, dots and commas, and an optional trailing symbol. For example,
            // "$49.99" gives "$" and "49.99".
            val regex = Regex(
                "^(?<currencyBefore>[^\\d.,\\s]+)?\\s*(?<price>[\\d\\s.,]+)\\s*(?<currencyAfter>[^\\d.,\\s]+)?$"
            )
            // With no match, the bare scaled value such as "99.99" is used, with no currency
            // symbol.
            val match = regex.find(localizedStr) ?: run {
                io.sentry.android.core.k0.d("PaywallScreen", "Invalid format: $localizedStr")
                null
            }

            if (match == null) scaled.toString()
            else {
                val cb = match.groups["currencyBefore"]?.value
                val ps = match.groups["price"]?.value

                if (ps == null) {
                    io.sentry.android.core.k0.d("PaywallScreen", "Price not found in: $localizedStr")
                    scaled.toString()
                } else {
                    val ca = match.groups["currencyAfter"]?.value
                    val clean = ps.replace("\\s".toRegex(), "")
                    val formatter = NumberFormat.getNumberInstance(useLocale)
                    // True when the display locale's decimal separator is not a dot, for example a
                    // comma in German.
                    val hasComma = formatter is DecimalFormat &&
                            formatter.decimalFormatSymbols.decimalSeparator != '.'
                    // Always two decimals. For a German locale with a trailing "€", the result is
                    // "99,99 €".
                    var formatted = String.format(useLocale, "%.2f", scaled.toDouble())
                    if (hasComma) formatted = formatted.replace(".", ",")
                    // A leading currency symbol wins when both groups matched.
                    formatted = when {
                        !cb.isNullOrBlank() -> "${cb.trim()} $formatted"
                        !ca.isNullOrBlank() -> "$formatted ${ca.trim()}"
                        else -> formatted
                    }
                    formatted
                }
            }
        } else null

        oldPriceStr?.let {
            // Supplies the computed string for the CUSTOM_OLD_PROD_PRICE tag in the paywall view.
            tagResolver = OldPriceTagResolver(mapOf("CUSTOM_OLD_PROD_PRICE" to it))
        }
    }

    // ── Сохраняем всё в стейт ─────────────────────────────────────────
    uiState.update {
        // Also writes screenState again, so a null value here clears any screen state from an
        // earlier load. cachedPaywallData is null when the view configuration failed.
        it.copy(
            isLoading = false,
            products = productPairs,
            lifetimeDiscounts = discountList,
            locale = locale,
            universalBanner = PaywallHeader(universalBannerTitle, universalBannerSubtitle),
            cachedPaywallData = viewConfig?.let { config -> CachedPaywallData(config, tagResolver) },
            screenState = screenState,
        )
    }

    // Reached only after a full successful load. Early returns skip this step.
    if (viewState != null && placement is ScreenPlacement) {
        pendingScreenStore.repository.setPendingScreen(null)
        userStore.repository.saveViewState(viewState)
    }
}
