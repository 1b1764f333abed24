/*
 * Builds the app's dependencies on demand. Each SwitchingProvider carries an integer id, and get()
 * switches on that id to construct one object, taking every collaborator it needs from the shared
 * AppComponentImpl's providers and a few of its methods. Several groups of neighbouring ids follow
 * the same layering: an OkHttp client with interceptors, then a service builder that takes a
 * client from the component, then an API interface created from a service client, then a class
 * that takes the API. Most branches construct a new object on each call, while id 19 keeps one
 * database in a static field. Ids outside the handled ranges throw AssertionError.
 */
package unnamed

import android.app.Application

import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.galrotra.luminar.feature.logreporting.data.storage.LogReportStorage
import com.galrotra.luminar.mipl.NativeLib

import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executors


import okhttp3.OkHttpClient
import com.amplitude.android.utilities.AndroidLoggerProvider
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The id is fixed at construction and selects the one branch that every get() on this provider
 * runs. The component is only read here, to obtain collaborators through its provider fields and
 * methods.
 */
class SwitchingProvider<T>(
    @JvmField val component: AppComponentImpl,
    @JvmField val id: Int,
) : Provider<T> {

    /**
     * Nothing is cached here, so unless the component wraps this provider, each call constructs
     * again. Every `as T` is an unchecked cast on an erased type parameter. If an id is paired
     * with the wrong T, the ClassCastException appears where the caller uses the value, not inside
     * this method.
     */
    override fun get(): T {
        // Ids are grouped by hundreds; each group is resolved in its own branch.
        return if (id / 100 == 0) {
            when (id) {
                0 -> {
                    // The context provider is passed unresolved rather than through get(), so the
                    // reporter receives a handle it can resolve later instead of an instance taken
                    // now.
                    val contextProvider = component.contextProvider
                    val deviceInfo = component.deviceInfoProvider.get()
                    val reporterStorage = component.reporterStorage.get()
                    val reporterState = component.reporterState.get()
                    // The destination map is built from a flat array that lists each
                    // AnalyticsDestination followed by its sender, two pairs in all. The first
                    // sender is built inline from the application context and device info. The
                    // second wraps the analytics client and dispatcher holder taken from the
                    // component.
                    AnalyticsReporter(
                        contextProvider,
                        deviceInfo,
                        EntryMap.create(
                            2,
                            arrayOf<Any>(
                                AnalyticsDestination.GALROTRA,
                                AnalyticsSender(component.applicationContextModule.applicationContext,
                                    component.deviceInfoProvider.get()),
                                AnalyticsDestination.AMPLITUDE,
                                EventForwarder2(component.analyticsClient.get(),
                                    component.dispatcherHolder.get())
                            ),
                            null
                        ),
                        reporterStorage,
                        reporterState
                    ) as T
                }

                1 -> component.applicationContextModule.applicationContext as T
                2 -> DeviceInfoProvider(component.applicationContextModule.applicationContext) as T
                3 -> ReporterStorage(component.applicationContextModule.applicationContext) as T
                4 -> ReporterState() as T
                5 -> {
                    val context = component.applicationContextModule.applicationContext
                    // Session tracking is the only autocapture option given. This set reaches the
                    // final config only through baseConfig.autocapture below.
                    val autocapture = SetFactory.of(TrackingOption.SESSIONS)
                    val storageProvider = ConfigDefaults.storageProvider
                    val loggerProvider = AndroidLoggerProvider()
                    val region = Region.US
                    // disabledFields starts as an empty set, so no tracking field is turned off.
                    val trackingSettings = TrackingSettings().apply { disabledFields = HashSet() }
                    val interceptorStorageProvider = ConfigDefaults.interceptorStorageProvider
                    val identityStorageProvider = ConfigDefaults.identityStorageProvider
                    val planConfig = PlanConfig()
                    // Only two values are read back from this object: autocapture and offline. The
                    // remaining arguments are repeated verbatim in the second call, so a change
                    // made only in this list never reaches config, which is the object the client
                    // receives.
                    val baseConfig: ContextualConfig = AnalyticsConfig(
                        context, 30, 30000, "\$default_instance", storageProvider, loggerProvider,
                        5, region, trackingSettings,
                        true, 300000L, autocapture, 30000L, interceptorStorageProvider,
                        identityStorageProvider, true, java.lang.Boolean.FALSE, planConfig,
                        true, true
                    )
                    // Both calls pass the same twenty arguments in the same order. Here offline
                    // comes from baseConfig.offline instead of the literal FALSE, so the client
                    // gets whatever AnalyticsConfig exposes for that argument.
                    val config = ContextualConfig(
                        context, 30, 30000, "\$default_instance", storageProvider, loggerProvider,
                        5, region, trackingSettings,
                        true, 300000L, baseConfig.autocapture, 30000L, interceptorStorageProvider,
                        identityStorageProvider, true, baseConfig.offline, planConfig,
                        true, true
                    )
                    // The client gets three coroutine dispatchers made here: one on a cached
                    // thread pool and two on their own single-thread executors. Every call of this
                    // branch therefore starts new executors.
                    AnalyticsClient(
                        config,
                        PluginTimeline(),
                        CommonUtils2.scopeOf(RuntimeFactories.newJob()),
                        Executors.newCachedThreadPool().asCoroutineDispatcher(),
                        Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
                        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
                    ).also {
                        try {
                            // The hook is registered with the JVM runtime, which keeps a reference
                            // to the new client for the life of the process.
                            Runtime.getRuntime().addShutdownHook(ShutdownHook(it, 0))
                        } catch (_: IllegalStateException) {
                            // no-op: thrown when the shutdown hook is added after the VM has initiated shutdown
                        }
                        // The client registers its own activity lifecycle callbacks when it is built.
                    } as T
                }

                // The dispatcher holder is built from the user settings store. Many branches below
                // call component.dispatcherHolder for their dispatchers.
                6 -> DispatcherHolder(component.userSettingsStore.get()) as T
                7 -> UserSettingsStore(component.applicationContextModule.applicationContext) as T
                // The sender, DAO and serializer for reports all come from the component,
                // alongside the shared device info and dispatchers.
                8 -> AppInfoReporter(
                    component.applicationContextModule.applicationContext,
                    component.elkLogSender.get(),
                    component.logReportDao.get(),
                    component.payloadSerializer.get(),
                    component.deviceInfoProvider.get(),
                    component.dispatcherHolder.get()
                ) as T

                // The log-report layers sit at ids 12, 11, 10 and 9. Id 12 is an OkHttp client and
                // id 11 a service builder that takes component.logHttpClient. Id 10 is an API
                // created from component.logServiceClient, and id 9 is the sender that wraps
                // component.logReportApi.
                9 -> ElkLogSender(component.logReportApi.get()) as T
                10 -> component.logServiceClient.get().create(LogReportApi::class.java) as T
                11 -> ServiceBuilder().apply {
                    baseUrl("https://log.photoapp.example/")
                    addConverterFactory(ConverterFactories.create())
                    client = component.logHttpClient.get()
                }.build() as T

                // OkHttp calls application interceptors in the order they are added, so the auth
                // interceptor changes the request before the logging interceptor sees it.
                // redactHeader keeps the Authorization value out of the log, while Level.BODY
                // still logs full request and response bodies.
                12 -> OkHttpClient.Builder().addInterceptor(LogAuthInterceptor(component.jsonCodec.get()))
                    .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY; redactHeader("Authorization") })
                    .build() as T

                // JsonCodec is built from the account API, device info, network state and
                // dispatchers. Several auth interceptors in this switch take component.jsonCodec
                // as their only argument.
                13 -> JsonCodec(
                    component.accountApi.get(),
                    component.deviceInfoProvider.get(),
                    component.networkStateMonitor.get(),
                    component.dispatcherHolder.get()
                ) as T

                // Same layering as the log chain: id 16 is the client, 15 the builder using
                // component.authHttpClient, and 14 the AccountApi.
                14 -> component.authServiceClient.get().create(AccountApi::class.java) as T
                15 -> ServiceBuilder().apply {
                    baseUrl("https://auth.imagingtools.example/")
                    addConverterFactory(ConverterFactories.create())
                    client = component.authHttpClient.get()
                }.build() as T

                // This client adds device headers and then logs through HttpLogger(23) instead of
                // the default logger. It redacts Authorization like the others, although no auth
                // interceptor is added here.
                16 -> OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(component.deviceInfoProvider.get()))
                    .addInterceptor(
                        HttpLoggingInterceptor(
                            HttpLogger(23)
                        ).apply {
                            level = HttpLoggingInterceptor.Level.BODY
                            redactHeader("Authorization")
                        }
                    )
                    .build() as T

                17 -> AdaptyRepository(component.applicationContextModule.applicationContext, component.dispatcherHolder.get()) as T
                // The DAO comes from the database returned by component.logReportStorage.
                // requireNonNullProvision is called inside also, which hands back the DAO itself
                // whatever the check returns.
                18 -> component.logReportStorage.get().logReportDao()
                    .also { ProvisionChecks.requireNonNullProvision(it) } as T

                19 -> {
                    val context = component.applicationContextModule.applicationContext
                    // The instance is read once without the lock for the common case. Only when it
                    // is null does a thread take the lock and read again, so two threads that both
                    // saw null still build the database once: the second finds the first one's
                    // instance.
                    val lock = LogReportStorage.lock
                    (LogReportStorage.instance ?: synchronized(lock) {
                        LogReportStorage.instance ?: run {
                            val storage = RuntimeFactories.databaseBuilder(
                                context.applicationContext,
                                LogReportStorage::class.java,
                                "log_report_db"
                            ).build() as LogReportStorage
                            // Assigning before returning lets later calls, from this provider or
                            // any other reader of LogReportStorage.instance, take the unlocked
                            // path above.
                            LogReportStorage.instance = storage
                            storage
                        }
                    }) as T
                }

                20 -> PayloadSerializer() as T
                21 -> PreferenceAnalytics(component.analyticsReporter.get(), component.userPreferenceStore.get()) as T
                22 -> UserPreferenceStore(component.applicationContextModule.applicationContext) as T
                // The factory receives this provider object, whose id is 23, rather than the
                // component.
                23 -> InjectingFactory(this) as T
                24 -> SyncManager(component.syncStore.get(), component.syncSource.get(), component.deviceInfoProvider.get()) as T
                25 -> SourceDownloader(component.syncApi.get(), component.analyticsReporter.get()) as T
                26 -> component.storageServiceClient.get().create(SyncApi::class.java) as T
                27 -> ServiceBuilder().apply {
                    baseUrl("https://storage.photoapp.example/api/v1/")
                    addConverterFactory(ConverterFactories.create())
                    client = component.storageHttpClient.get()
                }.build() as T

                // Four interceptors run in this order: device headers, storage auth, request
                // timeout and logging. The log therefore shows the request as the first three left
                // it.
                28 -> OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(component.deviceInfoProvider.get()))
                    .addInterceptor(StorageAuthInterceptor(component.jsonCodec.get()))
                    .addInterceptor(RequestTimeoutInterceptor())
                    .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY; redactHeader("Authorization") })
                    .build() as T

                29 -> ThumbnailRepository(
                    component.stateHolder.get(),
                    component.nativeLibProvider.get(),
                    component.storageProvider.get(),
                    component.dispatcherHolder.get()
                ) as T

                30 -> StateHolder(MutationFlag(component, 18)) as T
                // NativeLib receives component.nativeBridge without get(), while NativeBridge
                // below is built from an instance taken from component.nativeLibProvider. Passing
                // the unresolved provider means constructing the library does not itself construct
                // a bridge.
                31 -> NativeLib(component.nativeBridge) as T
                32 -> NativeBridge(component.nativeLibProvider.get()) as T
                // StorageProvider takes the context provider unresolved, as the analytics reporter
                // does in branch 0.
                33 -> StorageProvider(component.contextProvider, component.dispatcherHolder.get()) as T
                34 -> AppResources(component.applicationContextModule.applicationContext) as T
                35 -> ScopedSession(component.dispatcherHolder.get(), component.stateHolder.get()) as T
                36 -> PaywallManager(
                    component.applicationContextModule.applicationContext,
                    component.paywallAnalytics.get(),
                    component.paywallDelegate.get()
                ) as T
                37 -> PaywallAnalytics(
                    component.applicationContextModule.applicationContext,
                    component.analyticsClient.get(),
                    component.dispatcherHolder.get(),
                    component.analyticsReporter.get()
                ) as T

                // productRepository() and purchaseHelper() are methods on the component, not
                // provider fields. The Application comes from ButtonStyles.getApplication applied
                // to the application context.
                38 -> AppDornetiaDelegate(
                    ButtonStyles.getApplication(component.applicationContextModule.applicationContext),
                    component.subscriptionRepository.get(),
                    component.productRepository(),
                    component.purchaseHelper(),
                    component.localSettings.get(),
                    component.paywallEvents.get(),
                    component.paywallPresentation.get()
                ) as T

                // EntitlementStore and DesktopSync are built inline, so each subscription
                // repository gets its own instances. Its other collaborators come from the
                // component.
                39 -> SubscriptionRepository(
                    component.productCatalog.get(),
                    component.purchaseHelper(),
                    EntitlementStore(component.networkStateMonitor.get(), component.dispatcherHolder.get()),
                    component.analyticsTracker.get(),
                    DesktopSync(component.dispatcherHolder.get(), 6)
                ) as T

                // The catalog's state is set to ColorCurve.DEFAULT inside apply, so callers never
                // receive it before that assignment.
                40 -> ProductCatalog().apply { state = ColorCurve.DEFAULT } as T
                41 -> AuthRepository(
                    component.applicationContextModule.applicationContext,
                    component.accountApi.get(),
                    component.deviceInfoProvider.get(),
                    component.jsonCodec.get()
                ) as T

                42 -> AnalyticsTracker() as T
                43 -> LocalSettings(component.applicationContextModule.applicationContext) as T
                44 -> PaywallEvents() as T
                45 -> PaywallPresentation() as T
                46 -> SourceObserver(
                    SourceCallback(component.syncSource.get(), 1)
                ) as T

                47 -> AssetsAvailability(component.networkStateMonitor.get(), component.assetsProvider.get()) as T
                48 -> AssetsDeliveryManager(
                    ButtonStyles.getApplication(component.applicationContextModule.applicationContext),
                    component.assetPackManager.get(),
                    component.primeAssetsDelivery.get(),
                    component.nativeLibProvider.get(),
                    component.dispatcherHolder.get(),
                    component.analyticsReporter.get()
                ) as T

                // AssetPackManagerFactory is the Play Core entry point and needs the Application
                // from ButtonStyles.getApplication. Branch 50 below takes
                // component.assetPackManager for prime asset delivery.
                49 -> AssetPackManagerFactory.getInstance(
                    ButtonStyles.getApplication(component.applicationContextModule.applicationContext)
                ) as T
                50 -> PrimeAssetsDelivery(component.assetPackManager.get()) as T
                51 -> ProcessingScope(
                    component.suspendFlow.get(),
                    component.analyticsReporter.get(),
                    component.soundManager.get(),
                    component.presetManager.get(),
                    component.toastChannel.get(),
                    EffectController(
                        component.settingsRegistry.get(),
                        28
                    )
                ) as T

                // The tools' name (SuspendFlow) for the one edit history (67) the editor and its tools share.
                52 -> component.editHistory.get() as T
                53 -> SoundManager(
                    component.applicationContextModule.applicationContext, WrappedSource(
                        component.dispatcherHolder.get(),
                        3
                    )
                ) as T

                54 -> HapticFeedback(
                    component.applicationContextModule.applicationContext, WrappedSource(
                        component.dispatcherHolder.get(),
                        1
                    )
                ) as T

                // ToastChannel and PayloadSerializer each appear under two ids (55 and 88, 20 and
                // 85). Each id builds its own object, so consumers reached through different ids
                // do not share one.
                55 -> ToastChannel() as T
                56 -> ImageProcessor(component.nativeLibProvider.get()) as T
                57 -> PreferencesObserver(component.userPreferenceStore.get()) as T
                58 -> ExportProcessor(
                    component.nativeLibProvider.get(),
                    component.storageProvider.get(),
                    component.dispatcherHolder.get()
                ) as T

                59 -> AppStrings(component.applicationContextModule.applicationContext) as T
                60 -> ContentImporter(
                    component.contextProvider,
                    component.contentResolverProvider,
                    component.storageProvider.get()
                ) as T

                // The content resolver is read from the application context on each call, not
                // constructed.
                61 -> component.applicationContextModule.applicationContext.contentResolver as T
                62 -> SyncCoordinator(
                    component.localSettings.get(),
                    component.dispatcherHolder.get(),
                    component.syncManager.get(),
                    component.applicationContextModule.applicationContext,
                    component.syncStore.get(),
                    component.syncSource.get(),
                    component.syncStatusTracker.get()
                ) as T

                63 -> SyncStatusTracker(component.syncStore.get(), component.syncSource.get()) as T
                64 -> NativeAssetsLoader(
                    component.nativeLibProvider.get(),
                    component.dispatcherHolder.get(),
                    component.applicationContextModule.applicationContext
                ) as T

                65 -> ShortcutsRepository(component.shortcutsDialogPrefs.get()) as T
                66 -> ShortcutsDialogPrefs(component.applicationContextModule.applicationContext) as T
                67 -> EditHistory(component.analyticsReporter.get(), component.nativeLibProvider.get()) as T
                68 -> ReportSubmitter(component.appInfoReporter.get()) as T
                69 -> TextResolver(component.applicationContextModule.applicationContext) as T
                70 -> NativeRenderer(component.nativeLibProvider.get()) as T
                71 -> PhotoExporter(component.photoFileSaver.get()) as T
                72 -> PhotoFileSaver(component.applicationContextModule.applicationContext, component.storageProvider.get()) as T
                73 -> NativePreviewRenderer(component.nativeLibProvider.get()) as T
                74 -> CurveChannelViewModel(
                    component.presetManager.get(),
                    component.analyticsReporter.get(),
                    component.suspendFlow.get(),
                    SettingsStore2(
                        component.settingsRegistry.get(),
                        2
                    )
                ) as T

                75 -> SelectionState() as T
                76 -> EnhanceProcessor(
                    component.nativeLibProvider.get(),
                    component.imageEventStream.get()
                ) as T

                // The download client is wrapped in an HttpClientHolder created here, next to the
                // service config and codec taken from the component.
                77 -> ImageEventStream(
                    component.serviceConfig.get(),
                    HttpClientHolder(component.downloadHttpClient.get()),
                    component.jsonCodec.get(),
                    component.applicationContextModule.applicationContext
                ) as T

                78 -> component.producerServiceClient.get().create(ServiceConfig::class.java) as T
                79 -> ServiceBuilder().apply {
                    baseUrl("https://producer.photoapp.example/")
                    addConverterFactory(ConverterFactories.create())
                    client = component.producerHttpClient.get()
                }.build() as T

                80 -> OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(component.deviceInfoProvider.get()))
                    .addInterceptor(AuthInterceptor(component.jsonCodec.get()))
                    .addInterceptor(
                        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY; redactHeader("Authorization") }
                    ).build() as T

                // Unlike the other clients, this one logs at BASIC, which records request and
                // response lines without bodies. It sets the read timeout to 0, which OkHttp
                // treats as no read timeout.
                81 -> OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(component.deviceInfoProvider.get()))
                    .addInterceptor(
                        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
                    )
                    .readTimeout(0L, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .build() as T

                82 -> EffectsProcessor(
                    component.nativeLibProvider.get(),
                    component.assetsProvider.get(),
                    component.storageProvider.get(),
                    component.effectsCatalogRepository.get(),
                    component.networkStateMonitor.get()
                ) as T

                83 -> EffectsCatalogRepository(component.assetJsonLoader.get()) as T
                84 -> AssetJsonLoader(
                    Objects.requireNonNull(component.applicationContextModule.applicationContext.assets),
                    component.assetPayloadSerializer.get()
                ) as T

                85 -> PayloadSerializer() as T
                86 -> GroupHolder(component.stateHolder.get()) as T
                // The cast makes the first element of ListSnapshot.EMPTY nullable. When
                // firstOrNull() yields null, ModelVariant.DEFAULT is returned instead.
                87 -> ((ListSnapshot.EMPTY.firstOrNull() as ModelVariant?)
                    ?: ModelVariant.DEFAULT) as T

                88 -> ToastChannel() as T
                89 -> NativeEffectsEngine(component.nativeLibProvider.get()) as T
                90 -> PresetsProcessor(
                    component.nativeLibProvider.get(),
                    component.assetsProvider.get(),
                    component.storageProvider.get(),
                    component.effectsCatalogRepository.get(),
                    component.networkStateMonitor.get()
                ) as T

                // The locals resolve the editor's collaborators in declaration order before the
                // constructor runs. The constructor takes them in a different order, so argument
                // positions must follow EditorController's parameters, not the order of these
                // locals.
                91 -> {
                    val textResolver = component.textResolver.get()
                    // component.sessionRepository is fetched twice, once for the selector and once
                    // for the adapter below.
                    val sourceSelector = SourceSelector(
                        component.sessionRepository.get(),
                        2
                    )
                    val settingWrapper = SettingWrapper(
                        EffectController(
                            component.settingsRegistry.get(),
                            12
                        ),
                        14
                    )
                    val sourceAdapter = SourceAdapter(
                        component.sessionRepository.get(),
                        2
                    )
                    val analyticsReporter = component.analyticsReporter.get()
                    val suspendFlow = component.suspendFlow.get()
                    val mediaResources = component.mediaResources.get()
                    val toastChannel = component.editorToastChannel.get()
                    EditorController(
                        settingWrapper,
                        sourceSelector,
                        sourceAdapter,
                        toastChannel,
                        analyticsReporter,
                        mediaResources,
                        suspendFlow,
                        textResolver
                    ) as T
                }

                92 -> ReplacementProcessor(
                    component.nativeLibProvider.get(),
                    component.storageProvider.get(),
                    component.assetsProvider.get(),
                    component.effectsCatalogRepository.get(),
                    component.networkStateMonitor.get(),
                    component.applicationContextModule.applicationContext
                ) as T

                93 -> MediaResources(
                    component.soundManager.get(),
                    component.presetManager.get()
                ) as T

                94 -> AccountListFetcher(component.portfolioApi.get()) as T
                95 -> component.portfolioServiceClient.get().create(PortfolioApi::class.java) as T
                96 -> ServiceBuilder().apply {
                    baseUrl("https://storage.photoapp.example/api/portfolio/v1/")
                    addConverterFactory(ConverterFactories.create())
                    client = component.portfolioHttpClient.get()
                }.build() as T

                // Portfolio layering repeats the storage chain: id 97 is the client, 96 the
                // builder using component.portfolioHttpClient, 95 the PortfolioApi, and 94 its
                // fetcher.
                97 -> OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(component.deviceInfoProvider.get()))
                    .addInterceptor(PortfolioAuthInterceptor(component.jsonCodec.get()))
                    .addInterceptor(
                        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY; redactHeader("Authorization") }
                    )
                    .build() as T

                // The dispatcher's bridge is set inside apply before the dispatcher is wrapped, so
                // the handler never holds a dispatcher without a bridge.
                98 -> NativeEventHandler(EventDispatcher().apply { bridge = component.nativeBridge.get() }) as T
                // KeyedValueStore wraps component.keyedValue. The KeyedValue class itself is built
                // in branch 100.
                99 -> KeyedValueStore(component.keyedValue.get()) as T
                else -> throw AssertionError(id)
            }
        } else {
            // Only the hundreds group 1 is defined, which covers ids 100 to 103. Any other id
            // throws AssertionError, because it means the component and this switch disagree.
            when (id / 100) {
                // Within hundreds group 1, ids 100 to 104 each have a branch, and 105 and above
                // reach the AssertionError.
                1 -> when (id) {
                    100 -> KeyedValue(component.applicationContextModule.applicationContext) as T

                    101 -> CropEditor(component.nativeLibProvider.get()) as T
                    102 -> EraseController(component.nativeLibProvider.get(), component.imageEventStream.get()) as T
                    103 -> SettingsEraseAccess(component.dispatcherHolder.get()) as T
                    // The same objects fill several constructor slots below. The session is passed
                    // twice and folders is passed twice directly and once inside
                    // RenderedImageWriter, so those roles share one state per exporter.
                    104 -> {
                        // The exporter reads the library's photos and their edits through the
                        // thumbnails' repository, opens them in the engine, and writes the renders
                        // through the photo file saver in its settings.
                        val context = component.applicationContextModule.applicationContext
                        val engine = component.nativeLibProvider.get()
                        // This value is component.syncSource. The image store, the edit session
                        // and the export pacer all share it.
                        val thumbnails = component.syncSource.get()
                        val saver = component.photoFileSaver.get()
                        val folders = SaverFolderAccess(saver)
                        val photos = PhotoLibraryImageStore(thumbnails, engine)
                        val session = EngineEditSession(engine, photos, thumbnails)
                        // With a SupervisorJob, a failing child coroutine does not cancel its
                        // siblings or the scope. The scope is created here, so each exporter gets
                        // its own.
                        DocumentExporter(
                            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob()),
                            ExportStateStore(),
                            EditsFolderExporter(component.storageProvider.get()),
                            photos,
                            context,
                            component.dispatcherHolder.get(),
                            ExportSettings(ImageFormat.JPEG, 85),
                            saver,
                            ThumbnailExportPacer(thumbnails),
                            RenderedImageWriter(saver, folders),
                            folders,
                            component.networkStateMonitor.get(),
                            session,
                            session,
                            folders,
                            component.analyticsReporter.get(),
                            DocumentHandle(context, null)
                        ) as T
                    }
                    else -> throw AssertionError(id)
                }

                else -> throw AssertionError(id)
            }
        }
    }
}
