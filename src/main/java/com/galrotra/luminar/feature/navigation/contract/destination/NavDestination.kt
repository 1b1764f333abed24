/*
 * Defines the navigation keys that address the app's screens. Every key is a @Serializable
 * NavDestination so kotlinx.serialization can encode it; objects stand for screens without
 * arguments, while data classes carry them. Nesting only groups names: MainScreen.CropScreen, for
 * example, is its own destination, not part of MainScreen's value.
 */
package com.galrotra.luminar.feature.navigation.contract.destination

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

interface NavDestination : NavKey {

    @Serializable
    data object AssetsDeliveryScreen : NavDestination

    @Serializable
    data object CatalogScreen : NavDestination

    @Serializable
    data object MyPlanScreen : NavDestination

    @Serializable
    data object NewOnboardingScreen : NavDestination

    @Serializable
    data object PortfolioScreen : NavDestination

    /**
     * Equality compares paywallTag and sku, so two keys built with the same values are equal.
     */
    @Serializable
    data class PaywallScreen(
        @JvmField val paywallTag: String = "",
        @JvmField val sku: String? = null,
    ) : NavDestination {
        /**
         * A paywall of [paywallTag] with the sku left at its default, as the lowered callers build it:
         * [defaults] is their mask of defaulted arguments (2, the sku).
         */
        constructor(paywallTag: String, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(paywallTag)

        @Serializable
        data object NeoUpsaleScreen : NavDestination
    }

    @Serializable
    data object MainScreen : NavDestination {
        /**
         * Both sizes default to 0, so CropScreen() equals CropScreen(0, 0).
         */
        @Serializable
        data class CropScreen(
            val width: Int = 0,
            val height: Int = 0,
        ) : NavDestination

        @Serializable
        data object EraseScreen : NavDestination
    }

    @Serializable
    data object SettingsScreen : NavDestination {
        @Serializable
        data class SettingsSectionScreen(val section: SettingsSectionKey) : NavDestination
    }

    @Serializable
    data object LoginScreen : NavDestination {
        @Serializable
        data object SignupScreen : NavDestination
    }
}
