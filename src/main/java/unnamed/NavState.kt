package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.galrotra.luminar.feature.navigation.contract.destination.SettingsSectionKey

/**
 * The app's navigation over its back stack (Navigation3's [NavBackStack]; the display shows its
 * top). The navigation host remembers one for the stack it is given; called with a destination, it
 * shows it.
 */
class NavState(@JvmField val backStack: NavBackStack<NavKey>) : (NavKey) -> Unit, NavTargetHandler {

    /**
     * Shows [destination] on top of the stack; a destination already on top is not added twice. The
     * start's screens (the asset download, the onboarding) give way to the screen after them, so
     * Back never shows them again.
     */
    fun navigate(destination: NavKey) {
        val top = backStack.lastOrNull()
        if (top is NavDestination.AssetsDeliveryScreen || top is NavDestination.NewOnboardingScreen) {
            backStack[backStack.size - 1] = destination
        } else if (top != destination) {
            backStack.add(destination)
        }
    }

    override fun invoke(destination: NavKey) {
        navigate(destination)
    }

    override fun invoke(destination: NavDestination) = navigate(destination)

    /** Takes the top destination off the stack; the first one always stays. */
    fun pop() {
        if (backStack.size > 1) {
            backStack.removeAt(backStack.size - 1)
        }
    }

    /** The same as [pop]. */
    fun popBackStack() {
        pop()
    }
}

/** The navigation host's controller is its [NavState]. */
typealias NavigationController = NavState

/** Some callers name the state by its implementation. */
typealias NavStateImpl = NavState

/** The back stack's keys, as the navigation calls name them. */
typealias Event = NavKey

/** The settings sections as the settings rail shows them (in [SettingsSectionKey]'s order). */
enum class SettingsTab {
    Account,
    Education,
    AppSettings,
    Shortcuts,
    Help,
    About,
}

/** Maps a settings section's navigation key to its tab. */
object SettingsSectionMapper {
    @JvmStatic
    fun toTab(section: SettingsSectionKey): SettingsTab = when (section) {
        SettingsSectionKey.ACCOUNT -> SettingsTab.Account
        SettingsSectionKey.EDUCATION -> SettingsTab.Education
        SettingsSectionKey.APP_SETTINGS -> SettingsTab.AppSettings
        SettingsSectionKey.SHORTCUTS -> SettingsTab.Shortcuts
        SettingsSectionKey.HELP -> SettingsTab.Help
        SettingsSectionKey.ABOUT -> SettingsTab.About
    }
}
