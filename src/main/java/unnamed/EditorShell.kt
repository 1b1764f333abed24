package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/*
 * The editor shell's (EditorViewModel's) collaborators as it names them: the services it is built
 * with, the actions it takes part in, its host controller, its tabs and its sounds.
 */

/** The photo files of the editor: the saver that names and writes them. */
typealias FileRepository = PhotoFileSaver

/** The edited photo's media: saving it. */
interface MediaRepository {
    /** Saves the photo being edited. */
    suspend fun saveCurrent()
}

/** Sharing of the edited photo. */
interface ShareManager {
    /** Offers the saved photo for sharing from [context] (the share targets and the file they are handed). */
    suspend fun prepare(context: Context)
}

/** The editor's tools: the list the tools screen shows. */
typealias ToolRegistry = ToolListBuilder

/** The user's projects: the photos opened in the editor. */
interface ProjectRepository {
    /** Reloads the projects. */
    suspend fun loadProjects()

    /** Opens the photo at [uri] as a project. */
    suspend fun openImage(uri: Uri)

    /** Whether the projects can be used (the editor's saved-preset check asks first). */
    fun isReady(): Boolean = true
}

/** Navigation between the app's screens, as the editor is built with it. */
interface Navigator {
    /** The screens to go to (NavigateTo requests), in order. */
    val destinations: kotlinx.coroutines.flow.MutableSharedFlow<Any?>

    /** The project open now (a ProjectStatus), null when none. */
    val currentState: kotlinx.coroutines.flow.MutableStateFlow<ProjectStatus?>
}

/** The playback of the editor's media: its sounds and haptic feedback. */
typealias PlayerController = MediaResources

/** The editor's own settings: the app's settings file its panel and tab are kept in (see below). */
typealias EditorSettings = SettingsStore

/**
 * The actions the editor's toolbar and menus raise; the editor shell handles them and hands the
 * rest to the implementation it is built with.
 */
interface ToolsActions {
    fun onExport(exportType: ExportType)

    fun onOpenUri(uri: Uri)

    fun onSaveRequested()

    fun onToggleHelp()

    fun onContextReady(context: Context)

    /** Runs [function] over the tool state in the background. */
    fun onEditsChanged(function: ((ToolState) -> Unit)?)

    /** Hides the tools' toolbar. */
    fun hideToolbar()
}

/** The messages the editor shows. */
interface ToastActions {
    /** The bus the editor's messages come through; the editor screen shows them. */
    val messageBus: ToastChannel
}

/** A component that hosts a running job (a save) and shows its progress. */
interface HostComponent {
    val hostEvents: HostEvents

    val hostState: StateFlow<HostState>

    fun updateProgress(value: Float)

    fun onHostAction(action: HostAction)
}

/**
 * A component that saves the edits on its own; it is also the [HostComponent] whose job's prompt
 * it answers (the editor shell, with its [ToolsActions]).
 */
interface AutoSaveComponent {
    /** Brings the hosted job's state up to date before an answer is handled. */
    fun prepare() {
        (this as HostComponent).hostState.value.update()
    }

    /** Hands the user's [action] to the host controller. */
    fun record(action: UserAction) {
        (this as HostComponent).onHostAction(action)
    }

    /** Goes on with the job: the edits are saved. */
    fun proceed() {
        (this as ToolsActions).onSaveRequested()
    }

    /** Opens the job's result in [context]: sharing is prepared there. */
    fun open(context: Context) {
        (this as ToolsActions).onContextReady(context)
    }

    /** Asks the host controller for a confirmation; it runs [callback] when done. */
    fun request(callback: ActionCallbackLambda) {
        (this as HostComponent).onHostAction(callback)
    }
}

/** The events a host controller raises while its job runs. */
interface HostEvents

/** The state of a host controller's job. */
interface HostState {
    /** Brings the state up to date. */
    fun update()
}

/** An action the user takes on a hosted job (such as cancelling it). */
interface HostAction

/**
 * What a host controller calls back: [onStart] when its job starts, [onResult] with whether it
 * succeeded, [onProgress] with its progress (none when null), [onFinish] when it ends.
 */
class HostCallbacks(
    @JvmField val onStart: () -> Unit,
    @JvmField val onResult: (Boolean) -> Unit,
    @JvmField val onProgress: ((Float) -> Unit)?,
    @JvmField val onFinish: () -> Unit,
)

/** Runs a hosted job and reports on it. */
interface HostController {
    val events: HostEvents

    val state: StateFlow<HostState>

    fun updateProgress(value: Float)

    fun onHostAction(action: HostAction)
}

/** Makes the host controller of a view model's [scope]. */
interface HostControllerFactory {
    fun create(scope: CoroutineScope, callbacks: HostCallbacks): HostController
}

/** The kinds of export the editor offers. */
enum class ExportType {
    Save,
    Share,
    Export,
}

/** A tab of the editor. */
sealed interface EditorTab

/**
 * The editor's tool tabs: a tab with an [event] opens that screen instead of becoming selected.
 */
enum class ToolTab(val event: NavDestination?) : EditorTab {
    TOOLS(null),
    PRESETS(null),
    FILTERS(null),
    CROP(NavDestination.MainScreen.CropScreen()),
    ERASE(NavDestination.MainScreen.EraseScreen),
}

/** The editor's side panel. */
data class SidebarState(val visible: Boolean)

/** The configuration's flags, as the editor reads them. */
interface FeatureFlagsSource {
    val flags: Map<String, Boolean>
}

/**
 * A request to go to [destination], as the editor and its tasks name it (the back gesture's event
 * keeps the class of that name).
 */
fun NavigationEvent(destination: NavDestination?, clearBackStack: Boolean = false): NavigationRequest =
    NavigationRequest(destination, clearBackStack)

/** The editor's events as the sounds it tracks them by. */
typealias EventTracker = SoundManager

/** Tracks an editor event: plays its sound. */
fun SoundManager.track(sound: SoundEffect) = play(sound)

/** A photo saved. */
typealias SaveSucceeded = ExportCompleteSound

/** The editor's tab switch. */
typealias EditorSessionEvent = ToolsToFiltersSound

/** The upgrade paywall opened. */
typealias UpgradeOpened = PaywallContinueSound

// The editor's settings, in the app's settings file.

private val panelOpenKey = booleanPreferencesKey("editor_panel_open")

private val selectedTabKey = stringPreferencesKey("editor_selected_tab")

/** Whether the editor's side panel was left open. */
suspend fun SettingsStore.isPanelOpen(): Boolean =
    application.settingsDataStore.data.first()[panelOpenKey] ?: false

suspend fun SettingsStore.setPanelOpen(open: Boolean) {
    application.settingsDataStore.edit { it[panelOpenKey] = open }
}

/** Keeps the editor tab last selected. */
suspend fun SettingsStore.saveSelectedTab(tab: EditorTab) {
    application.settingsDataStore.edit { it[selectedTabKey] = tab.toString() }
}

/** Counts an export in the user's preferences (read by the feedback survey). */
suspend fun LicenseChecker.registerExport() {
    val store = UserPreferenceStore(repository.context)
    store.context.dataStore.edit { preferences ->
        preferences[store.exportCountKey] = (preferences[store.exportCountKey] ?: 0) + 1
    }
}

/** Reports whether a save succeeded. */
fun AnalyticsTracker.trackSaveResult(success: Boolean) {
    AppAnalyticsManager.track(
        AnalyticsEvent("Save", mapOf("result" to if (success) "Success" else "Failure"), null, null, null),
    )
}
