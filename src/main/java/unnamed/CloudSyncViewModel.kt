/*
 * Backs a gallery screen of local and cloud images. It keeps the screen's state in flows and
 * Compose states, and turns taps, shortcuts and menu choices into selection changes, dialogs,
 * imports and cloud sync. Construction runs top to bottom: the catalog collaborators declared
 * first feed the screen state built in the first init, which then creates the sync manager, the
 * import delegate and the coordinator and launches background jobs. The second init starts the
 * catalog's jobs last. One-shot output leaves by two routes: events through an unbuffered shared
 * flow, and uppercase text through a rendezvous channel; sync failures end in onFailure.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.FirebasePerformance
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several parameters share a type (ImageUseCase, CloudQueryUseCase, CloudTaskUseCase,
 * CloudEventSource, NavigationDelegate), so the graph must pass them in the declared order. The
 * parameters without val (cloudPreference, premiumStatus, autoSyncSetting, dependencies,
 * cloudEvents and the three factories) are used only while the object is built.
 */
class CloudSyncViewModel(
    val detailNavigationDelegate: NavigationDelegate,
    val imageUseCase: ImageUseCase,
    val cloudQueryUseCase: CloudQueryUseCase,
    val imageDetailsUseCase: ImageUseCase,
    val cloudActionUseCase: CloudActionUseCase,
    val cloudListUseCase: CloudQueryUseCase,
    val uploadTaskUseCase: CloudTaskUseCase,
    val downloadTaskUseCase: CloudTaskUseCase,
    val cloudSearchUseCase: CloudQueryUseCase,
    val transferUseCase: TransferUseCase,
    val analytics: AnalyticsReporter,
    val accountUseCase: AccountUseCase,
    val backupUseCase: BackupUseCase,
    val cloudStatusUseCase: CloudStatusUseCase,
    val uploadUseCase: UploadUseCase,
    val downloadUseCase: DownloadUseCase,
    val imageStorageUseCase: ImageStorageUseCase,
    val cloudEventSource: CloudEventSource,
    val preferencesUseCase: PreferencesUseCase,
    val storageUseCase: StorageUseCase,
    val settingsUseCase: SettingsUseCase,
    cloudPreference: SettingFlagUseCase,
    premiumStatus: PremiumStatusUseCase,
    val syncEventSource: CloudEventSource,
    autoSyncSetting: SettingsUseCase,
    val importUseCase: ImportUseCase,
    val importLimitUseCase: ImportLimitUseCase,
    val stringResolver: StringResolver,
    val appContext: Context,
    dependencies: BaseDependencies,
    val navigationDelegate: NavigationDelegate,
    cloudEvents: CloudEventSource,
    cloudSyncManagerFactory: CloudSyncManagerFactory,
    importCoordinatorFactory: ImageImportCoordinatorFactory,
    importDelegateFactory: ImageImportDelegateFactory,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : BaseViewModel(dependencies, EmptyState),
    CloudCoroutineDelegate,
    NavigationOwner,
    ExportListener,
    ImageImportController {

    // Has no replay and no buffer. An emit waits until each current collector takes the event;
    // with no collector at all, the event is dropped.
    val eventFlow: MutableSharedFlow<Any>
    val events: SharedFlow<Any>
    val loadingStateFlow: MutableStateFlow<LoadingState>
    val loadingState: StateFlow<LoadingState>
    // Created with default capacity, so it is a rendezvous channel: send suspends until the screen
    // receives. receiveAsFlow hands each message to only one collector.
    val messageChannel: Channel<CloudMessage>
    val messages: Flow<CloudMessage>
    val hasCamera: StateFlow<Boolean>
    val draggingFlow: MutableStateFlow<Boolean>
    val isDragging: StateFlow<Boolean>
    // pressedModifierKey is this same state object under a second name; onImageSelected reads it
    // to tell a plain tap from a CTRL or SHIFT tap.
    val pressedModifierKeyState: MutableState<ModifierKey?>
    val pressedModifierKey: MutableState<ModifierKey?>
    // The snapshot holds Compose states that are changed in place (dialog, menu, selection), so
    // most changes here emit no new value. Only clearErrorState and onFailure replace it, by copy.
    val screenStateFlow: MutableStateFlow<CloudScreenState>
    val screenState: StateFlow<CloudScreenState>
    val isCloudPreferenceEnabled: StateFlow<Boolean>
    val isPremiumActive: StateFlow<Boolean>
    // Cleared by cancelProcessing, by setMenuExpanded(false) and by leaving selection mode;
    // startProcessing and onMenuActionClicked read it first.
    val processingFlow: MutableStateFlow<Boolean>
    val isProcessing: StateFlow<Boolean>
    // Mirrored by menuState.isSubmenuExpanded; closeSubmenu and menu action 4 write both so they
    // stay in step.
    val submenuFlow: MutableStateFlow<Boolean>
    val isSubmenuOpen: StateFlow<Boolean>
    /** Whether the cloud status shows; the paywall route hides it. */
    val statusVisibleFlow = MutableStateFlow(true)
    /** The imports asked for, waiting to run. */
    val importQueue = MutableSharedFlow<QueuedImport>(extraBufferCapacity = 16)

    fun setStatusVisible(visible: Boolean) {
        statusVisibleFlow.value = visible
    }
    // Built in the first init from its factory with viewModelScope, so its work is cancelled when
    // the view model is cleared.
    val cloudSyncManager: CloudSyncManager
    val importDelegate: ImageImportDelegate
    val importCoordinator: ImageImportCoordinator
    // Computed by a CloudScreenAction on first read, not at construction.
    val lazyScreenResources: Lazy<Any?>
    val isAutoSyncEnabled: StateFlow<Boolean>
    // Holds anchorIndex and selectedRange. onImageSelected and the select buttons set or clear
    // them, and a SHIFT tap extends from the anchor.
    val selectionController: SelectionController

    /** The haptic feedback of the screen's gestures, following the same settings as its sounds. */
    val feedback: HapticFeedback by lazy { HapticFeedback(appContext, soundManager.settings) }

    // The catalog screen's part of the gallery (it was written as CatalogViewModel): copying the
    // selected item, the screen's state and the collaborators its background jobs use.
    /** The user's settings. */
    @JvmField
    val settings: UserSettingsStore = settingsUseCase.repository.dataSource

    /** The signed-in user's images, as the catalog's copy reads their paths. */
    private val catalogDatabase = CatalogImageDatabase(imageUseCase.repository as ThumbnailRepository)
    // presetStore and copyCache wrap the same catalogDatabase instance, so both read the same
    // image paths.
    @JvmField
    val presetStore = PresetStore(catalogDatabase)
    @JvmField
    val copyCache: CopyCache = ImageFileCheck(catalogDatabase)
    @JvmField
    val clipboard = ClipboardHolder(PathClipboard(appContext))

    /** The haptic feedback of the screen's gestures. */
    val stateStore: HapticFeedback get() = feedback

    val status = MutableStateFlow(CopyStatus.IDLE)

    fun setStatus(value: CopyStatus) {
        status.value = value
    }

    /** The catalog screen's state and its changes; the screen (ContentScreenKt) reads the flows below. */
    @JvmField
    val screen = CatalogScreenState(viewModelScope, analytics, DispatcherHolder(settings))
    // The fields from here to settingsFlow are the screen object's own flows under new names, not
    // copies, so reading either name gives the same flow.
    @JvmField
    val uiStateFlow = screen.uiStateFlow
    @JvmField
    val lazyCloudState: Lazy<ImageLoaderHolder> = lazy { ImageLoaderHolder() }
    @JvmField
    val cloudImageSource = screen.cloudImageSource
    @JvmField
    val importStateFlow = screen.importStateFlow
    @JvmField
    val dialogOpenFlow = screen.dialogOpenFlow
    @JvmField
    val selectionActiveFlow = screen.selectionActiveFlow
    @JvmField
    val syncInProgressFlow = screen.syncInProgressFlow
    @JvmField
    val settingsFlow = screen.settingsFlow
    /** The selection as the grid's gestures change it, and the helpers the graph hands in (CatalogViewModelExtras). */
    @JvmField
    val extras = CatalogViewModelExtras(screen)

    fun onDismissDialog() = screen.onDismissDialog()

    /** Opens or closes the screen's panel (the dialog the back press closes first); closing it closes the toolbar panel ("…") too. */
    fun setPanelOpen(open: Boolean) {
        screen.setPanelOpen(open)
        // The panel flag lives in the current uiState value; only closing writes it, and opening
        // leaves it as it was.
        if (!open) screen.uiState.value.paywallVisible.value = false
    }

    fun dismissHdrConfirmation() = screen.dismissHdrConfirmation()

    fun dismissHdrTour() = screen.dismissHdrTour()

    /** The top bar's select button: enters or leaves the catalog's selection mode (a tap then selects), leaving the selection and its range. */
    fun onSelectionModeChanged() {
        screen.clearSelection()
        // Clearing the anchor stops a later SHIFT tap from extending a range from an index of the
        // old selection.
        selectionController.anchorIndex = null
        val mode = extras.selectionState.value.isSelectionMode
        // The mode is a Compose state flipped in place. The first init hands the same object, as
        // read then, to the cloud screen state, so both screens see the flip.
        mode.value = !mode.value
    }

    // The collaborators and state the catalog's background jobs (CatalogEffectsContinuation) use.
    /** The screen's key events, handled as shortcuts. */
    @JvmField
    val imageFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    @JvmField
    val syncController = CatalogInteractor(CatalogSyncRepository(screen))
    @JvmField
    val catalogController = CatalogController(screen)
    @JvmField
    val cloudStore = CatalogStore(CatalogStoreSource(screen))
    @JvmField
    val prefs = CatalogPrefs(FolderStore(settings))
    @JvmField
    val importState = MutableStateFlow(ProgressAction.Stop)
    @JvmField
    val uiState = MutableStateFlow(CatalogFolderState(null, false))
    /** The gate imports pass, and the use case that runs the catalog's other effects (CatalogEffectCollector). */
    @JvmField
    val importGate = ImportGate()
    @JvmField
    val catalogUseCase = CatalogUseCase()
    @JvmField
    val assetLoader = SettingsUseCase(SettingsSource(settings))
    @JvmField
    val licenseChecker = CatalogInteractor(ToggleInteractor(settings))
    @JvmField
    val syncInProgress = screen.hdrTour
    @JvmField
    val fileImporter = CatalogInteractor(ToggleInteractor(settings))
    @JvmField
    val navigationHelper = CatalogInteractor(StorageInteractor(DispatcherHolder(settings)))
    // Gets this view model for both of its parameters.
    @JvmField
    val navigator = CatalogNavigator(this, this)
    @JvmField
    val settingsUpdater = SettingsUseCase(SettingsSource(settings))

    fun onShowDialog(dialog: CatalogDialogState?) = screen.showDialog(dialog)

    // Goes through sendUiEvent, so a toast sent while no one collects events is lost.
    fun showToast(message: UiMessage) = sendUiEvent(message)

    /** Shows the toast [messageRes]; with [reload] the images are re-read first (their edits changed). */
    suspend fun reloadCount(messageRes: Int, reload: Boolean) {
        // checkItems suspends, so the toast shows only after the re-read has finished.
        if (reload) screen.checkItems()
        showToast(ToastMessage(messageRes))
    }

    /** Whether a selected image is not in the cloud yet. */
    fun hasUnsyncedImages(): Boolean = uiStateFlow.value.selectedItems().any { it.cloudId == null }

    /** Runs [action] once no dialog covers the list. */
    fun runWhenAllowed(action: () -> Unit) {
        // Returns at once; the wait and the action run later in viewModelScope and are cancelled
        // if the view model is cleared first.
        viewModelScope.launch { runWhenNoDialog(screen, action) }
    }

    /** The "could not open" notice when a selected image's file is gone, else null. */
    fun checkPathsAndEmit(): CatalogDialogState? =
        if (uiStateFlow.value.selectedItems().any { it.filePath != null && !java.io.File(it.filePath).exists() }) NoticeDialogState else null

    init {
        // The flows are assigned before the jobs at the end of this block start, since those jobs
        // may read any of them.
        eventFlow = MutableSharedFlow()
        events = eventFlow.asSharedFlow()
        loadingStateFlow = MutableStateFlow(LoadingState.Loading)
        loadingState = loadingStateFlow.asStateFlow()
        messageChannel = Channel()
        messages = messageChannel.receiveAsFlow()
        // Assumed available until the camera check at the end of init says otherwise
        val cameraAvailable = MutableStateFlow(true)
        hasCamera = cameraAvailable.asStateFlow()
        draggingFlow = MutableStateFlow(false)
        isDragging = draggingFlow.asStateFlow()
        pressedModifierKeyState = mutableStateOf(null)
        pressedModifierKey = pressedModifierKeyState
        val emptyImages = persistentListOf<ImageUIEntity>()
        // Built with the title, an empty image list and the catalog's selection state and mode
        // objects, so the two screens share them; the other flags start off and the dialog starts
        // null.
        screenStateFlow = MutableStateFlow(
            CloudScreenState(
                StringResource(R.string.luminar_space),
                mutableStateOf(emptyImages),
                extras.selectionState.value,
                mutableStateOf(null),
                extras.selectionState.value.isSelectionMode,
                null,
                false,
                mutableStateOf(false),
                CloudMenuState(CloudMenuConfig(), mutableStateOf(false), mutableStateOf(false)),
            )
        )
        screenState = screenStateFlow.asStateFlow()
        val cloudPreferenceSource = cloudPreference.repository.dataSource
        // Eagerly starts collecting now and runs until the scope ends. The value is false until
        // the preference's first value arrives, and distinctUntilChanged drops repeats.
        isCloudPreferenceEnabled = (PreferenceFlow(
            cloudPreferenceSource.context.settingsDataStore.data,
            cloudPreferenceSource,
            6,
        ) as Flow<Boolean>)
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // Collected the same way as the cloud preference: eagerly, with repeats dropped and false
        // until the first value.
        isPremiumActive = TransformedFlow((premiumStatus.repository as PremiumRepository).premiumFlow, 20)
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        processingFlow = MutableStateFlow(false)
        isProcessing = processingFlow.asStateFlow()
        submenuFlow = MutableStateFlow(false)
        isSubmenuOpen = submenuFlow.asStateFlow()
        // Routes the import delegate's callbacks back into this view model; the third slot is
        // null.
        val importCallbacks = ImportCallbacks(
            ImportCallback(this, 2),
            ImportCallback(this, 3),
            null,
            ImportCallback(this, 4),
        )
        // The order matters: the coordinator takes both the sync manager and the delegate, so
        // these three must be created in this sequence.
        cloudSyncManager = cloudSyncManagerFactory.create(viewModelScope)
        importDelegate = importDelegateFactory.create(viewModelScope, importCallbacks)
        importCoordinator = importCoordinatorFactory.create(viewModelScope, screenState, cloudSyncManager, importDelegate)
        lazyScreenResources = lazy(CloudScreenAction(this, 7))
        val autoSyncSource = autoSyncSetting.repository.dataSource
        // WhileSubscribed(5000) runs the upstream while the screen collects and for 5 s after the
        // last collector leaves. The value starts false and keeps the last one seen after
        // collection stops.
        isAutoSyncEnabled = (PreferenceFlow(autoSyncSource.context.settingsDataStore.data, autoSyncSource, 3) as Flow<Boolean>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        // Gets one screen action and three method references by name: onImageSelected first, then
        // the long-press and unselect handlers.
        selectionController = SelectionController(
            CloudScreenAction(this, 8),
            ImageFunctionReference(
                1,
                this,
                CloudSyncViewModel::class.java,
                "onImageSelected",
                "onImageSelected(Lcom/galrotra/luminar/states/presentation/entity/ImageUIEntity;)V",
                0,
                13,
            ),
            ImageFunctionReference(
                1,
                this,
                CloudSyncViewModel::class.java,
                "onImageLongPressed",
                "onImageLongPressed(Lcom/galrotra/luminar/states/presentation/entity/ImageUIEntity;)V",
                0,
                14,
            ),
            ImageFunctionReference(
                1,
                this,
                CloudSyncViewModel::class.java,
                "onImageUnselected",
                "onImageUnselected(Lcom/galrotra/luminar/states/presentation/entity/ImageUIEntity;)V",
                0,
                15,
            ),
        )
        // Only this first job is pinned to Main; the rest use the scope's default dispatcher. All
        // start before the camera check below, so hasCamera still reads true while they begin.
        viewModelScope.launch(Dispatchers.Main, block = CloudSyncJob(this, null, 1))
        viewModelScope.launch(block = CloudSyncJob(this, null, 2))
        viewModelScope.launch(block = CloudSyncJob(this, null, 3))
        // The cloudEvents parameter is not kept as a field; this job is the only place it is
        // passed.
        viewModelScope.launch(block = CloudEventJob(cloudEvents, this, null, 27))
        viewModelScope.launch(block = CloudSyncJob(this, null, 4))

        val cameraFound = if (appContext.packageManager.hasSystemFeature("android.hardware.camera.any")) {
            val cameraManager = appContext.getSystemService("camera") as CameraManager
            try {
                // A device that lists the feature but returns no camera ids, or whose query
                // throws, counts as having no camera.
                cameraManager.cameraIdList.isNotEmpty()
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        cameraAvailable.value = cameraFound
    }

    fun startTrace(event: TraceEvent): PerformanceTrace {
        // newTrace only creates the trace under the event's name; it is not started here.
        val trace = FirebasePerformance.getInstance().newTrace(event.name)
        return PerformanceTrace(trace)
    }

    /** Runs [action] when cloud sync is available, otherwise shows the dialog for the blocking issue. */
    suspend fun runIfSyncAvailable(action: () -> Unit) {
        // A CloudExpiredException from checkSyncIssue is not caught here, so action does not run
        // and the caller gets the exception.
        val issue = checkSyncIssue()
        if (issue == null) {
            action()
        } else {
            showDialog(issue)
        }
    }

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun hasUnsyncedSelection(): Boolean =
        screenState.value.selectedImages.any { it.cloudId == null }

    override fun importFromUri(uri: Uri) {
        startImport(UriImportRequest(uri))
    }

    override fun importDefault() {
        startImport(DefaultImportRequest)
    }

    fun closeSubmenu() {
        submenuFlow.value = false
        screenState.value.menuState.isSubmenuExpanded.value = false
    }

    fun cancelProcessing() {
        // The flag is cleared before the Main job launches, so a startProcessing that follows is
        // no longer turned away.
        processingFlow.value = false
        viewModelScope.launch(Dispatchers.Main, block = CloudSyncJob(this, null, 7))
    }

    /** The user's refresh: the sync (the server's list fetched, the new images uploaded), then the images again. */
    override suspend fun performSync(online: Boolean, allowed: Boolean) {
        // The sync job is joined only if availability allowed one to start. An expired
        // subscription goes to onFailure, which opens the paywall; any other exception propagates
        // and skips loadGallery.
        try {
            var sync: kotlinx.coroutines.Job? = null
            runIfSyncAvailable { sync = cloudSyncManager.requestSync() }
            sync?.join()
        } catch (e: CloudExpiredException) {
            onFailure(e)
        }
        // Reached after a completed sync, a blocked one (its dialog shown) or an expired one, so
        // the gallery reloads in each case.
        loadGallery()
    }

    override val context: Context get() = appContext
    // These getters build new objects on every read; nothing is cached between calls.
    override val localStore: LocalImageStore get() = LocalImageStore(LocalImagesLoader(loadingState))
    override val connectivity: ConnectivityObserver get() = ConnectivityObserver(DispatcherHolder(settings))
    override val syncChecker: SyncChecker get() = SyncChecker(DispatcherHolder(settings))
    override val remoteStore: RemoteStore get() = RemoteStore(cloudSyncManager)

    suspend fun checkSyncIssue(): CloudSyncIssue? {
        // first() suspends until the flow has a value and takes only that one.
        val availability: SyncAvailability = cloudSyncManager.syncAvailability.first()
        if (availability is SyncBlocker) {
            // Example: a blocker of ordinal 1 returns SYNC_WITH_CELLULAR_DISABLED, while ordinal 2
            // throws CloudExpiredException instead of returning an issue.
            return when (availability.ordinal) {
                0 -> CloudSyncIssue.NO_INTERNET_CONNECTION
                1 -> CloudSyncIssue.SYNC_WITH_CELLULAR_DISABLED
                2 -> throw CloudExpiredException()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A non-blocking status of SYNC_DISABLED returns its own issue; every other status returns
        // null, which lets the sync run.
        if (availability == SyncStatus.SYNC_DISABLED) {
            return CloudSyncIssue.CLOUD_SYNC_DISABLED
        }
        return null
    }

    fun startProcessing() {
        // A second call while the flag is on is ignored; this method does not set the flag itself.
        if (processingFlow.value) {
            return
        }
        viewModelScope.launch(block = CloudSyncJob(this, null, 8))
    }

    fun setCloudStatusOpen(open: Boolean) {
        // Analytics are sent only on opening; closing just writes the state.
        screenState.value.cloudStatusOpenState.value = open
        if (open) {
            analytics.trackEvent(AnalyticsEvent2.CloudStatusOpened)
        }
    }

    fun dismissDialog() {
        screenState.value.dialogState.value = null
        // The catalog screen keeps its own dialog (screen); it closes too.
        onDismissDialog()
        screenState.value.menuState.isSubmenuExpanded.value = false
    }

    suspend fun resetSelection(messageRes: Int?, dismiss: Boolean) {
        // The message goes last and suspends on the rendezvous channel until the screen receives
        // it, so the caller waits until then.
        screenState.value.selectedImages = persistentListOf()
        updateSelection()
        // The empty selection leaves selection mode, as the catalog's other paths to it do.
        onSelectionChanged()
        if (dismiss) {
            dismissDialog()
        }
        if (messageRes != null) {
            showMessage(StringResource(messageRes))
        }
    }

    fun setDragging(dragging: Boolean) {
        draggingFlow.value = dragging
    }

    /** The prompted cloud action under way, cancelled when the sync resets or prompts again. */
    @JvmField
    val cloudWorkflow = CloudWorkflow()

    /** A keyboard shortcut of the gallery: the screen acts on it as on its other events. */
    fun handleSyncAction(action: ShortcutAction) {
        sendUiEvent(action)
    }

    /** Hands [event] to the screen through [events]. */
    fun sendUiEvent(event: Any) {
        // Launched so the caller does not suspend while the emit waits for collectors.
        viewModelScope.launch { eventFlow.emit(event) }
    }

    /** Drops the sync's message and its running flag once the sync is reset. */
    fun clearErrorState() {
        // update repeats the copy if another writer changes the value in between, so no concurrent
        // change is overwritten.
        screenStateFlow.update { it.copy(syncMessage = null, isSyncing = false) }
    }

    /** Turns cloud sync on or off in the user's settings (the screen's sync switch). */
    fun setEnabled(enabled: Boolean) {
        // Returns before the setting has been written; the write runs in viewModelScope.
        viewModelScope.launch { settingsUseCase.repository.dataSource.setCloudSyncEnabled(enabled) }
    }

    fun onImageSelected(image: ImageUIEntity) {
        val id = image.id
        val state = screenState.value
        // A plain tap outside selection mode opens the image instead of selecting it.
        if (pressedModifierKey.value != ModifierKey.CTRL && !state.isSelectionMode) {
            // Compare-and-set loop: if loading is already under way, the tap is ignored; otherwise
            // Loading is set atomically, so two racing taps cannot both start an open.
            do {
                val current = loadingStateFlow.value
                if (current == LoadingState.Loading) {
                    return
                }
            } while (!loadingStateFlow.compareAndSet(current, LoadingState.Loading))
            val startTime = System.currentTimeMillis()
            launchSafely(viewModelScope, Dispatchers.Main, ImageOpenJob(this, image, startTime, null, 0))
            return
        }
        // A CTRL tap outside selection mode turns the mode on and goes on to select.
        if (!state.isSelectionMode) {
            state.selectionModeState.value = true
        }
        val modifierKey = pressedModifierKey.value
        val selection = selectionController
        // A SHIFT tap with no anchor yet falls through to the single toggle below.
        if (modifierKey == ModifierKey.SHIFT && selection.anchorIndex != null) {
            selection.selectRangeTo(image)
            return
        }
        // Unselecting leaves the anchor and range as they were.
        if (state.selectedImages.any { it.id == id }) {
            state.selectedImages = state.selectedImages.filter { it.id != id }.toImmutableList()
            updateSelection()
            return
        }
        // Example: an image at index 4 sets anchor 4 and range 4..4, and a later SHIFT tap uses
        // that anchor. An image missing from the list gives -1 for both.
        val index = state.images.indexOf(image)
        selection.anchorIndex = index
        selection.selectedRange = index..index
        state.selectedImages = (state.selectedImages + image).toImmutableList()
        updateSelection()
    }

    fun importImages(uris: List<Uri>, source: ImportSource) {
        // A single uri is opened directly, like a tap, and logged with count 1; unlike a tap, it
        // does not check for a load already under way.
        if (uris.size == 1) {
            val uri = uris.first()
            val startTime = System.currentTimeMillis()
            loadingStateFlow.value = LoadingState.Loading
            logImagesAdded(source, 1)
            launchSafely(viewModelScope, Dispatchers.Main, ImageOpenJob(this, uri, startTime, null, 1))
            return
        }
        // At most 10 images are imported at once
        val limitExceeded = uris.size > 10
        val batch = uris.take(10)
        loadingStateFlow.value = LoadingState.Loading
        logImagesAdded(source, batch.size)
        viewModelScope.launch(Dispatchers.Main, block = MultiImageImportJob(batch, this, limitExceeded, null))
    }

    fun toggleSelectionMode() {
        val state = screenState.value
        state.selectionModeState.value = !state.isSelectionMode
        state.selectedImages = persistentListOf()
        selectionController.anchorIndex = null
        importCoordinator.isSelectionActive = false
        closeSubmenu()
        updateSelection()
        // Reads the mode back after the flip; only leaving selection mode clears processing.
        if (!state.isSelectionMode) {
            processingFlow.value = false
        }
    }

    fun onMenuCategoryClicked(category: CloudMenuCategory) {
        val items = screenState.value.menuState.items(true)
        // Ordinals 0 and 2 open dialogs. Ordinals 1, 3 and 4 run the first enabled menu item of
        // that category, and nothing happens if none is enabled.
        when (category.ordinal) {
            0 -> showDialog(CloudInfoDialog)
            2 -> showDialog(OptionsDialog)
            1, 3, 4 -> {
                val item = items.firstOrNull { it.action.category == category && it.isEnabled }
                item?.action?.let { onMenuActionClicked(it) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun showDialog(dialog: CloudDialog) {
        // This dialog is not set directly; a job on the IO dispatcher handles it instead.
        if (dialog == AccountDialog) {
            viewModelScope.launch(Dispatchers.IO, block = ActionDialogJob(this, dialog, null, 0))
            return
        }
        screenState.value.dialogState.value = dialog
    }

    fun onMenuActionClicked(action: CloudMenuAction) {
        // Any menu action first cancels processing that is under way.
        if (processingFlow.value) {
            cancelProcessing()
        }
        when (action.ordinal) {
            0 -> launchSafely(viewModelScope, block = CloudSyncJob(this, null, 19))
            1 -> showDialog(OptionsDialog)
            2 -> showDialog(SelectedImagesDialog(screenState.value.selectedImages.size))
            3 -> setMenuExpanded(true)
            4 -> {
                // Collapsing the menu does not touch the submenu, so the toggle below flips from
                // its previous value and writes both of its flags.
                setMenuExpanded(false)
                val open = !submenuFlow.value
                submenuFlow.value = open
                screenState.value.menuState.isSubmenuExpanded.value = open
            }
            5 -> {
                setMenuExpanded(false)
                showDialog(ShareDialog)
            }
            6 -> {
                setMenuExpanded(false)
                showDialog(ExportDialog)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun navigate(viewModel: ViewModel, destination: Destination) {
        navigationDelegate.navigate(viewModel, destination)
    }

    fun setMenuExpanded(expanded: Boolean) {
        screenState.value.menuState.isMenuExpanded.value = expanded
        if (expanded) {
            // Expanding the menu always closes the submenu and keeps processing as it was.
            closeSubmenu()
            return
        }
        // Collapsing the menu clears the processing flag.
        processingFlow.value = false
    }

    suspend fun showMessage(message: StringResource) {
        // Kotlin's uppercase() ignores the device locale. The send then suspends until the screen
        // takes the message.
        val text = message.resolve(stringResolver.context).uppercase()
        messageChannel.send(CloudMessage(text))
    }

    override fun onExport(format: ExportFormat) {
        analytics.trackEvent(AnalyticsEvent2.Export, label = format.name)
    }

    fun logImagesAdded(source: ImportSource, count: Int) {
        // Example: an enum name ABC_DEF becomes Abc_def. Two events are sent, one for the source
        // and one for the count.
        val sourceName = source.name.lowercase().replaceFirstChar { it.uppercase() }
        analytics.trackEvent(AnalyticsEvent2.ImageAdded, label = sourceName)
        analytics.trackEvent(AnalyticsEvent2.ImageAddedCount, label = count.toString())
    }

    fun startImport(request: ImportRequest) {
        // Loading is set before the job launches, so the screen shows it at once.
        loadingStateFlow.value = LoadingState.Loading
        launchSafely(viewModelScope, block = ImportRequestJob(this, request, null, 12))
    }

    fun updateSelection() {
        // Each call launches its own job, so quick repeated calls run several updates.
        viewModelScope.launch(block = SelectionUpdateJob(this, null))
    }

    override fun toggleOptionsDialog() {
        // A second request while the options dialog is showing closes it.
        if (screenState.value.dialogState.value is OptionsDialog) {
            dismissDialog()
            return
        }
        showDialog(OptionsDialog)
    }

    override fun importWithContext(context: Context) {
        startImport(ContextImportRequest(context))
    }

    override val navigationEvents: NavigationEvents
        get() = navigationDelegate.events as NavigationEvents

    override fun onFailure(e: Throwable) {
        // The syncing flag is cleared first, whatever the exception type.
        screenStateFlow.update { it.copy(isSyncing = false) }
        SentryLogcatAdapter.e("CloudCoroutineDelegate", "Error when synced from cloud", e)
        // An expired subscription stops loading and opens the paywall with the label
        // Cloud_Expired; the function then returns.
        if (e is CloudExpiredException) {
            loadingStateFlow.value = LoadingState.Stop
            navigate(this, NavDestination.PaywallScreen("Cloud_Expired"))
            return
        }
        if (e is ExpectedCloudException) {
            loadingStateFlow.value = LoadingState.Stop
            return
        }
        // Only unexpected errors are sent to Sentry. A throwable of any other type is just logged,
        // and the loading state is left as it was.
        if (e is UnexpectedCloudException) {
            Sentry.captureException(e)
            loadingStateFlow.value = LoadingState.Stop
        }
    }

    override val importUiState: ImportUiState
        get() = importDelegate.importUiState

    override fun updateImportProgress(progress: Float) {
        importDelegate.updateImportProgress(progress)
    }

    override val importStatus: MutableStateFlow<ImportStatus>
        get() = importDelegate.importStatus

    override fun onImportAction(action: ImportAction) {
        importDelegate.onImportAction(action)
    }

    init {
        // The catalog's start-up jobs (CatalogEffectsContinuation 0 to 4), once every member is
        // set: the key shortcuts, the first sync, the dialog requests, the store's changes and the
        // workflow's events.
        for (kind in 0..4) {
            // Kept last so that members declared after the first init, such as cloudWorkflow, are
            // set before these five jobs start; moved earlier, the jobs could read those members
            // unset.
            CommonUtils2.launchCoroutineWithDefaults(viewModelScope, null, null, CatalogEffectsContinuation(this, null, kind), 3)
        }
    }
}
