package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

/**
 * Creates the screens' view models with their dependencies from the graph; any other class goes
 * to [delegate].
 */
class AppViewModelFactory(
    @JvmField val component: AppComponentImpl,
    @JvmField val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory, ViewModelFactorySource.GraphFactory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val viewModel = createViewModel(modelClass, extras) ?: return delegate.create(modelClass, extras)
        return modelClass.cast(viewModel)!!
    }

    private fun createViewModel(modelClass: Class<*>, extras: CreationExtras): ViewModel? {
        val c = component
        return when (modelClass) {
            MainViewModel::class.java -> MainViewModel(c.assetsProvider.get(), c.analyticsReporter.get(), c.userSettingsStore.get())
            OnboardingQuizViewModel::class.java -> OnboardingQuizViewModel(
                c.userSettingsStore.get(),
                c.analyticsReporter.get(),
                c.contextProvider,
                c.soundManager.get(),
            )
            DownloadViewModel::class.java -> DownloadViewModel(c.assetsProvider.get())
            // The prime packs' download card (skies, filters, presets).
            SessionViewModel2::class.java -> SessionViewModel2(c.assetsProvider.get())
            SubscriptionManager::class.java -> SubscriptionManager(ProductRepository(c.purchaseHelper()), c.purchaseHelper())
            // My Plan's buttons ask for the paywall through it (DispatchFunction3 kind 24).
            MyPlanViewModel::class.java -> MyPlanViewModel(NavigationDelegate())
            // The adjustment tools: the shared services, and readers and writers of the photo's
            // parameters over the graph's parameter store (their variant selects nothing).
            EditSlidersViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                EditSlidersViewModel(
                    c.processingScope.get(),
                    AudioSender(p, 0), ChannelSelector(p, 0), SettingsStore2(p, 0),
                    AudioSender(p, 0), ChannelSelector(p, 0), SettingsStore2(p, 0),
                    ChannelSelector(p, 0), AudioSender(p, 0), EffectController(p, 0),
                    SettingsStore2(p, 0), SettingsStore2(p, 0), SettingsStore2(p, 0),
                )
            }
            SliderViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                SliderViewModel(
                    c.processingScope.get(),
                    SettingsStore2(p, 0), ContrastUseCase(p, 0), ContrastUseCase(p, 0), ContrastSettings(p, 0),
                    ContrastUseCase(p, 0), ContrastUseCase(p, 0), ContrastSettings(p, 0), ImageSource(p, 0),
                    SettingsStore2(p, 0), ContrastUseCase(p, 0),
                )
            }
            StructureViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                StructureViewModel(c.processingScope.get(), ParameterTarget(p, 0), ParameterSource(p, 0), ParameterSource(p, 0))
            }
            CurveEffectViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                CurveEffectViewModel(c.processingScope.get(), CurveEditorStore(), SettingsStore2(p, 0), ChannelSelector(p, 0), EffectController(p, 0))
            }
            MonochromeViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                MonochromeViewModel(c.processingScope.get(), ParameterSource(p, 0), ColorSource(p, 0))
            }
            // The vibrance and saturation panel: both written to the common develop tool.
            VibranceSaturationViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                VibranceSaturationViewModel(c.processingScope.get(), ChannelSelector(p, 0), SettingsStore2(p, 0))
            }
            ContrastSliderViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                ContrastSliderViewModel(c.processingScope.get(), EffectController(p, 0), AudioSender(p, 0), ChannelSelector(p, 0))
            }
            SettingsViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                SettingsViewModel(
                    c.processingScope.get(),
                    ChannelSelector(p, 0), SettingsStore2(p, 0), AudioSender(p, 0), ChannelSelector(p, 0),
                    AudioSender(p, 0), SettingsStore2(p, 0), AudioSender(p, 0), SettingsStore2(p, 0),
                    ChannelSelector(p, 0),
                )
            }
            // The landscape dial: the atmosphere effect's fog, golden-hour and foliage parameters.
            ColorGradingViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                ColorGradingViewModel(c.processingScope.get(), ImageSource(p, 0), ImageSource(p, 0), ImageSource(p, 0))
            }
            // The tools screen: its tools' names and the photo's relight flag.
            DeviceStateViewModel::class.java ->
                DeviceStateViewModel(c.textResolver.get(), RelightPreferences(c.settingsRegistry.get(), 0))
            SessionViewModel::class.java -> SessionViewModel(c.analyticsTracker.get(), c.analyticsReporter.get())
            // The photo viewer of the editor and erase screens: the photo's engine over the parameter
            // store, the pack assets, the editor's message channel and the shortcut hints shown.
            ShowOriginalViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                val hints = ShortcutHints(c.shortcutsRepository.get())
                ShowOriginalViewModel(
                    c.analyticsReporter.get(),
                    ImageSource(p, 0), ImageBacking(p, 0), c.assetsProvider.get(), Renderer(p, 0), Renderer(p, 0),
                    ImageBacking(p, 0), c.assetsProvider.get(), ImageSource(p, 0), Renderer(p, 0),
                    EventChannel(c.editorToastChannel.get()), c.textResolver.get(), hints, AnalyticsSink(hints),
                    ViewEventDelegate(),
                )
            }
            // The skin tool: the face detector over the engine, and the skin parameters' readers and writers.
            SkinEffectViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                SkinEffectViewModel(
                    c.processingScope.get(), FeatureDetector(c.nativeLibProvider.get()),
                    SettingsStore2(p, 0), SettingsStore2(p, 0), ImageSource(p, 0), ImageSource(p, 0),
                    ContrastSettings(p, 0), ContrastSettings(p, 0), SettingsStore2(p, 0), SettingsStore2(p, 0),
                )
            }
            // The face tool: the face detector over the engine, and the face light and slim parameters.
            SyncViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                SyncViewModel(
                    c.processingScope.get(), FeatureDetector(c.nativeLibProvider.get()), ImageSource(p, 0),
                    ContrastUseCase(p, 0), ContrastSettings(p, 0), ContrastSettings(p, 0), ContrastSettings(p, 0),
                    ContrastUseCase(p, 0),
                )
            }
            // The body tool: the body detector over the engine, and the shape and abdomen parameters.
            HomeViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                HomeViewModel(
                    c.processingScope.get(), FeatureDetector(c.nativeLibProvider.get()), ContrastSettings(p, 0),
                    ContrastUseCase(p, 0), SettingsStore2(p, 0), ContrastSettings(p, 0), ContrastSettings(p, 0),
                    SettingsStore2(p, 0),
                )
            }
            // The portrait bokeh tool: focus distance, blur amount and shape over the parameter store.
            BokehViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                BokehViewModel(
                    c.processingScope.get(),
                    EffectController(p, 0), AudioSender(p, 0), AudioSender(p, 0), AudioSender(p, 0),
                    EffectController(p, 0), AudioSender(p, 0), EffectController(p, 0), AudioSender(p, 0),
                    c.textResolver.get(),
                )
            }
            // The relight by depth tool: the engine's events, and the depth volume effect's amount,
            // depth and distance over the parameter store.
            ChatViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                ChatViewModel(
                    c.processingScope.get(), c.textResolver.get(), c.nativeLibProvider.get(),
                    ImageSource(p, 0), ContrastUseCase(p, 0), ImageSource(p, 0), SettingsStore2(p, 0), ImageSource(p, 0),
                    ContrastUseCase(p, 0), ContrastSettings(p, 0), ContrastUseCase(p, 0), ImageSource(p, 0), ImageSource(p, 0),
                )
            }
            // The enhance and vignette sliders: their amount over the parameter store.
            EnhanceViewModel::class.java -> EnhanceViewModel(c.processingScope.get(), ParameterSource(c.settingsRegistry.get(), 0))
            VignetteViewModel::class.java -> VignetteViewModel(c.processingScope.get(), ParameterSource(c.settingsRegistry.get(), 0))
            // The relight tool: its three lights (written through Light Depth's view model, which its panel hands it), with the sounds of a slider.
            EditorViewModel3::class.java -> EditorViewModel3(c.soundManager.get(), c.suspendFlow.get())
            // The presets panel: a card list of the bundled and the user's presets over the graph's
            // preset manager, with the sounds of a list with an amount slider.
            PresetViewModel::class.java -> {
                val membership = MembershipRepository(c.userSettingsStore.get(), DataStoreSettings(c.networkStateMonitor.get()))
                PresetViewModel(
                    c.soundManager.get(),
                    listOf(FilterSkySelectSound, ToolsSliderSound, ToolsBounceMaxSound, ToolsBounceMinSound),
                    c.presetManager.get(),
                    c.editHistory.get(),
                    c.analyticsReporter.get(),
                    membership,
                    PaywallFeature.PRESETS,
                    c.userPreferenceStore.get(),
                    ViewEventDelegate(),
                    c.presetsProcessor.get(),
                    ServiceHolder(c.stateHolder.get()).service as FavoriteEffectRepository,
                )
            }
            // The sky panel: the skies of the graph's sky repository (bundled, licensed and the
            // user's own), the saved skies among the favourites, the engine's sky detection and
            // events, and the sounds of a list; its adjustments work on the graph's sky replacement.
            SkyViewModel::class.java -> {
                val skies = c.sessionRepository.get()
                val holder = FlowUseCase<SkyRepository>(skies)
                val events = FlowUseCase(SkyEventSource(c.nativeLibProvider.get()))
                val tempFiles = FlowUseCase(SkyTempFiles())
                val preferences = c.userPreferenceStore.get()
                SkyViewModel(
                    FeatureDetector(c.nativeLibProvider.get()), SkyRuntimeHost(), skies, holder,
                    ServiceHolder(c.stateHolder.get()).service as FavoriteEffectRepository, skies, SkyEntries(), holder,
                    tempFiles, skies, events, events, holder, holder, tempFiles, MutationFlag(0),
                    PhotoFileSaver(c.applicationContextModule.applicationContext, c.storageProvider.get()),
                    c.analyticsReporter.get(), preferences, SkyPreview(), c.soundManager.get(), c.presetManager.get(),
                    c.editHistory.get(), preferences, ViewEventDelegate(),
                    MembershipRepository(c.userSettingsStore.get(), DataStoreSettings(c.networkStateMonitor.get())),
                ).also { it.adjustments.attach(c.editorController.get()) }
            }
            // The filters panel: the LUT filters of the app's and the Prime pack's folders and the
            // user's own filter files over one filter service, the signed-in user's favourites, and
            // the sliders' last values in the filters' preferences.
            FilterViewModel::class.java -> {
                val filters = FilterService(
                    c.nativeLibProvider.get(), c.assetsProvider.get(), c.storageProvider.get(),
                    c.effectsCatalogRepository.get(), c.networkStateMonitor.get(),
                )
                val favorites = ServiceHolder(c.stateHolder.get()).service as FavoriteEffectRepository
                val preferences = c.applicationContextModule.applicationContext
                    .getSharedPreferences("filters", android.content.Context.MODE_PRIVATE)
                val membership = MembershipRepository(c.userSettingsStore.get(), DataStoreSettings(c.networkStateMonitor.get()))
                FilterViewModel(
                    FlowUseCase(filters), FlowUseCase(filters), FlowUseCase(filters), SelectedFilterUseCase(filters),
                    FlowUseCase(filters), FlowUseCase(filters),
                    FloatPreference(preferences, "intensity"), FloatPreference(preferences, "amount"),
                    FloatPreference(preferences, "opacity"),
                    favorites, UserFilterStore(filters, favorites), favorites,
                    c.networkStateMonitor.get(), c.editorToastChannel.get(), FlowUseCase(filters),
                    c.analyticsReporter.get(), c.processingScope.get(), c.textResolver.get(),
                    c.soundManager.get(), c.presetManager.get(), c.editHistory.get(), c.userPreferenceStore.get(),
                    ViewEventDelegate(), membership,
                )
            }
            // The crop screen hands its creation callback (with its picture size) in the extras; the
            // callback takes the parts from the graph.
            CropViewModel::class.java ->
                extras[ScreenshotStateKt.initializerKey]?.invoke(CropViewModelFactory(c)) as CropViewModel?
            // The editor's history, copy and paste, and its custom presets; its messages go to the
            // editor's channel.
            EditorViewModel2::class.java -> EditorViewModel2(
                c.editHistory.get(),
                c.nativeLibProvider.get(),
                CustomPresetSaver(c.presetsProcessor.get()),
                c.analyticsReporter.get(),
                c.editorToastChannel.get(),
                c.textResolver.get(),
                c.dispatcherHolder.get(),
            )
            // The gallery and its catalog screen: the signed-in user's images (the thumbnail
            // repository), the importer, the user's settings and plan, and the cloud sync over the
            // graph's sync parts; its copy reads the images' table and puts the file's path on the
            // clipboard.
            CloudSyncViewModel::class.java -> {
                val context = c.applicationContextModule.applicationContext
                val settings = c.userSettingsStore.get()
                val holder = c.dispatcherHolder.get()
                val scheduler = CloudSyncScheduler(
                    c.localSettings.get(),
                    holder,
                    c.syncManager.get(),
                    context,
                    c.syncStore.get(),
                    c.syncSource.get(),
                    c.syncStatusTracker.get(),
                )
                val images = UseCase(c.syncSource.get())
                val cloud = UseCase(c.syncManager.get())
                val transfers = UseCase(c.syncStore.get())
                val events = CloudEventSource(scheduler)
                val navigation = NavigationDelegate()
                CloudSyncViewModel(
                    navigation,
                    images, cloud, images, cloud, cloud, transfers, transfers, cloud, transfers,
                    c.analyticsReporter.get(),
                    UseCase(c.localSettings.get()),
                    cloud,
                    UseCase(c.syncStatusTracker.get()),
                    transfers, transfers, images,
                    events,
                    UseCase(settings),
                    images,
                    SettingsUseCase(SettingsSource(settings)),
                    SettingsUseCase(SettingsSource(settings)),
                    UseCase(PremiumRepository(holder.observeUserAccess())),
                    events,
                    SettingsUseCase(SettingsSource(settings)),
                    UseCase(c.contentImporter.get()),
                    UseCase(c.contentImporter.get()),
                    StringResolver(context),
                    context,
                    c.soundManager.get(),
                    navigation,
                    events,
                    CloudSyncManagerFactory(holder, scheduler),
                    ImageImportCoordinatorFactory(),
                    ImageImportDelegateFactory(),
                    c.analyticsTracker.get(),
                ).also { model ->
                    // The catalog's paste: the exporter pastes the engine's copied edits onto each selected photo and stores them.
                    model.extras.editsPaster = EditsPaster { images, _ -> c.documentExporter.get().launchFiltered(images.map { it.id }, emptyList<String>()) }
                    // The catalog's revert: the exporter reverts the selected photos; its events tell the catalog (CatalogCollector
                    // kind 3), buffered so that no export waits on the catalog (its message waits for the catalog's screen).
                    model.extras.exporter = c.documentExporter.get()
                    model.viewModelScope.launch { model.extras.exporter.events.buffer(Channel.UNLIMITED).collect { CatalogCollector(model, null, 3)(it) } }
                }
            }
            // The survey prompt: its stores share the app's preferences.
            SurveyViewModel::class.java -> {
                val store = c.applicationContextModule.applicationContext.dataStore
                SurveyViewModel(
                    c.analyticsReporter.get(),
                    SubmitSurveyUseCase(store),
                    SkipSurveyUseCase(store),
                    SurveySettings(SurveySettingsRepository(UpsaleFlagStore(store))),
                    lazy<SurveyStore> { SurveyStoreImpl(store) },
                    NavigationDelegate(),
                )
            }
            // The login and signup screens: the stored profile, sign-in through the auth server (e-mail
            // logins signed with the md5 signer) and the settings the account is kept in.
            LoginViewModel::class.java -> {
                val settings = c.userSettingsStore.get()
                val auth = c.authRepository.get()
                val emailLogin = ServerEmailLogin(auth, Md5RequestSigner)
                LoginViewModel(
                    AuthStorage(StoredAuthRequest(settings)),
                    AccountSignIn(auth, settings),
                    AuthService(auth.api, emailLogin),
                    c.analyticsReporter.get(),
                    settings,
                    UserStore(UserStore.Local(UserStore.Storage(settings))),
                    auth,
                )
            }
            // The sign-up screen: registration through the auth server (signed with the md5 signer) of the
            // e-mail the login screen hands over.
            SignupViewModel::class.java -> SignupViewModel(
                c.authRepository.get(), Md5RequestSigner, c.userSettingsStore.get(), c.authRepository.get().signupEmail,
                "https://photoapp.example/terms", "https://photoapp.example/privacy",
            )
            // The editor shell: its tabs, its paywalls, its saving and sharing.
            EditorViewModel::class.java -> c.editorShell.editorViewModel()
            // The erase tool: the photo in the engine (its parameter store's reads, the engine held
            // for the input and the edit history for the result), the two modes as its features,
            // the user's access and the eraser from the graph; its canvas is its own (bound to no bitmap).
            // It is also the discardable editor's view model (the erase's discard question).
            EraseViewModel::class.java, DiscardableViewModel::class.java -> {
                val p = c.settingsRegistry.get()
                val photo = EnginePhotoRepository(c.nativeLibProvider.get())
                EraseViewModel(
                    androidx.compose.ui.graphics.Canvas(android.graphics.Canvas()),
                    ImageSource(p, 0), DependencyHolder { c.nativeLibProvider.get() }, ImageSource(p, 0), photo,
                    DependencyHolder { c.editHistory.get() }, photo, DependencyHolder { c.eraseAccess.get() },
                    EraseMode.GEN, EraseMode.CLASSIC, c.editHistory.get(), c.analyticsReporter.get(),
                    EventDispatcher().apply { bridge = c.nativeBridge.get() }, c.userSettingsStore.get(),
                    c.dispatcherHolder.get(), c.soundManager.get(), DependencyHolder { c.eraseController.get() },
                    IterableAction(),
                )
            }
            else -> c.accountViewModel(modelClass, extras)
        }
    }
}
