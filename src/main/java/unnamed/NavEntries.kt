package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy

/**
 * The navigation host's scene for the settings on a tablet: while a settings tab is selected
 * ([selectedTab], null on phones) and the top entries are settings screens (their metadata carries
 * settingsRailPane), they are shown in the settings rail pane. A back press there goes one settings
 * screen back through [onBack], and from the settings' first screen leaves the settings through
 * [onClose]. Any other stack gets no scene from here.
 */
class NavEntries(
    @JvmField val selectedTab: SettingsTab?,
    @JvmField val onBack: Function0<*>,
    @JvmField val onClose: Function0<*>,
) : SceneStrategy<NavKey> {

    override fun calculateScene(entries: List<NavEntry<NavKey>>, onBack: (count: Int) -> Unit): Scene<NavKey>? {
        val tab = selectedTab ?: return null
        val settingsEntries = entries.takeLastWhile { it.metadata[RAIL_PANE] == true }
        if (settingsEntries.isEmpty()) {
            return null
        }
        return SettingsRailScene(
            tab,
            settingsEntries,
            entries.dropLast(settingsEntries.size),
            if (settingsEntries.size > 1) this.onBack else onClose,
        )
    }

    companion object {
        /** The metadata key that marks the settings screens' entries. */
        const val RAIL_PANE = "settingsRailPane"
    }
}

/** The scene strategies the navigation host is given are its [NavEntries]. */
typealias SceneConfig = NavEntries

/**
 * The top settings screen shown in the settings rail pane, with [tab] selected; the screens read
 * that from [SettingsRailLocals]. Back goes through [back].
 */
class SettingsRailScene(
    @JvmField val tab: SettingsTab,
    override val entries: List<NavEntry<NavKey>>,
    override val previousEntries: List<NavEntry<NavKey>>,
    @JvmField val back: Function0<*>,
) : Scene<NavKey> {
    override val key: Any = NavEntries.RAIL_PANE

    override val content: @Composable () -> Unit = {
        BackHandler { back.invoke() }
        CompositionLocalProvider(
            SettingsRailLocals.a provides true,
            SettingsRailLocals.selectedTab provides tab,
        ) {
            entries.last().Content()
        }
    }
}

/** What the settings screens read about the rail pane they are shown in. */
object SettingsRailLocals {
    /** Whether the screen is shown in the settings rail pane (tablets). */
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    /** The tab the rail pane has selected; null outside it. */
    @JvmField
    val selectedTab: ProvidableCompositionLocal<SettingsTab?> = staticCompositionLocalOf { null }
}

/** The settings screens name the rail pane's locals and tabs by these short names. */
typealias h88 = SettingsRailLocals
typealias l88 = SettingsTab

/** Hosts the navigation display: the screens below find the navigation state in [NavStates]. */
object SettingsNavContainer {
    @JvmStatic
    @Composable
    fun Content(navState: NavState, content: @Composable () -> Unit) {
        CompositionLocalProvider(NavStates.local provides navState, content = content)
    }
}

/** The navigation state in force. */
object NavStates {
    @JvmField
    val local: ProvidableCompositionLocal<NavState?> = compositionLocalOf { null }
}
