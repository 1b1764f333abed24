/*
 * Builds the app's dependency graph as a table of providers, each field pairing a binding type
 * with an integer id that SwitchingProvider switches on to build it. Fields made through singleton
 * cache their first instance, and the two made through unscoped do not. Construction follows
 * source order: the server setting is read, every provider field is created, the editor shell
 * graph receives this component, and last the cloudApiProvider and storageProvider that this class
 * assigns but does not declare are set. A provider builds nothing until its get() is called, so
 * any binding built later already sees the server setting read.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

import android.content.ContentResolver
import android.content.Context
import com.google.android.play.core.assetpacks.AssetPackManager
import com.galrotra.luminar.feature.logreporting.data.storage.LogReportStorage
import com.galrotra.luminar.mipl.NativeLib
import com.galrotra.luminar.mipl.NativeLibProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The application's singleton component: one provider per binding, each a [SwitchingProvider]
 * that builds its binding by id. Shared bindings are scoped, so their first get() builds the
 * instance and later ones return it; the context, the content resolver and the view-model
 * bindings are built on every get().
 *
 * The server setting is read here, when the graph is built: see [ServerBase].
 */
class AppComponentImpl(applicationContextModule: ApplicationContextModule) : ApplicationComponent(applicationContextModule), ViewModelFactorySource {

    /** The application's factory of the graph's view models, for an owner outside any activity. */
    override fun viewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        AppViewModelFactory(this, delegate)

    /**
     * This block sits above every provider field, and Kotlin runs init blocks and property
     * initializers in source order, so the server setting is read before any provider exists and
     * therefore before any binding can be built.
     */
    init {
        ServerBase.read(applicationContextModule.applicationContext)
    }

    /**
     * Returns the switching provider itself with no cache, so each get() builds the binding again;
     * only contextProvider (1) and contentResolverProvider (61) are made this way.
     */
    private fun <T> unscoped(id: Int): ValueProvider<T> = SwitchingProvider(this, id)

    /**
     * scoped wraps the switching provider so the first get() builds the binding and later ones
     * return that instance. Each call makes a wrapper of its own, so fields that share a type
     * under different ids are cached separately, such as payloadSerializer (20) and
     * assetPayloadSerializer (85), or toastChannel (55) and editorToastChannel (88).
     */
    private fun <T> singleton(id: Int): ValueProvider<T> = scoped(SwitchingProvider(this, id))

    /**
     * Ids run from 0 to 104 and each appears once; 33 is not used by a field here but by
     * storageProvider in the last init block. A field's id must be the one SwitchingProvider
     * builds the declared type for, since ValueProvider's type parameter is erased and is not
     * checked when the value comes back.
     */
    @JvmField val analyticsReporter: ValueProvider<AnalyticsReporter> = singleton(0)
    /**
     * Also handed to cloudApiProvider in the last init block, so both go through this same
     * unscoped provider.
     */
    @JvmField val contextProvider: ValueProvider<Context> = unscoped(1)
    @JvmField val deviceInfoProvider: ValueProvider<DeviceInfoProvider> = singleton(2)
    @JvmField val reporterStorage: ValueProvider<ReporterStorage> = singleton(3)
    @JvmField val reporterState: ValueProvider<ReporterState> = singleton(4)
    @JvmField val analyticsClient: ValueProvider<AnalyticsClient> = singleton(5)
    @JvmField val dispatcherHolder: ValueProvider<DispatcherHolder> = singleton(6)
    @JvmField val userSettingsStore: ValueProvider<UserSettingsStore> = singleton(7)
    @JvmField val appInfoReporter: ValueProvider<AppInfoReporter> = singleton(8)
    @JvmField val elkLogSender: ValueProvider<ElkLogSender> = singleton(9)
    @JvmField val logReportApi: ValueProvider<LogReportApi> = singleton(10)
    /**
     * Each Retrofit binding sits beside an OkHttpClient binding with the next id: log 11/12, auth
     * 15/16, storage 27/28, producer 79/80 and portfolio 96/97. Both are typed only by the library
     * class, so only the id tells one server's client from another's; downloadHttpClient (81) has
     * no Retrofit beside it.
     */
    @JvmField val logServiceClient: ValueProvider<Retrofit> = singleton(11)
    @JvmField val logHttpClient: ValueProvider<OkHttpClient> = singleton(12)
    @JvmField val jsonCodec: ValueProvider<JsonCodec> = singleton(13)
    @JvmField val accountApi: ValueProvider<AccountApi> = singleton(14)
    @JvmField val authServiceClient: ValueProvider<Retrofit> = singleton(15)
    @JvmField val authHttpClient: ValueProvider<OkHttpClient> = singleton(16)
    /** The subscription state that network-dependent and premium features read. */
    @JvmField val networkStateMonitor: ValueProvider<AdaptyRepository> = singleton(17)
    /**
     * Callers get a RetryConfig from this field, just as they get a SourceDownloader from
     * syncStore, a ThumbnailRepository from syncSource and a HapticFeedback from presetManager;
     * the declared type, not the field name, says what get() returns.
     */
    @JvmField val logReportDao: ValueProvider<RetryConfig> = singleton(18)
    @JvmField val logReportStorage: ValueProvider<LogReportStorage> = singleton(19)
    @JvmField val payloadSerializer: ValueProvider<PayloadSerializer> = singleton(20)
    @JvmField val preferenceAnalytics: ValueProvider<PreferenceAnalytics> = singleton(21)
    @JvmField val userPreferenceStore: ValueProvider<UserPreferenceStore> = singleton(22)
    /** The upload worker's factory. */
    @JvmField val uploadWorkerFactory: ValueProvider<InjectingFactory> = singleton(23)
    @JvmField val syncManager: ValueProvider<SyncManager> = singleton(24)
    @JvmField val syncStore: ValueProvider<SourceDownloader> = singleton(25)
    @JvmField val syncApi: ValueProvider<SyncApi> = singleton(26)
    @JvmField val storageServiceClient: ValueProvider<Retrofit> = singleton(27)
    @JvmField val storageHttpClient: ValueProvider<OkHttpClient> = singleton(28)
    @JvmField val syncSource: ValueProvider<ThumbnailRepository> = singleton(29)
    @JvmField val stateHolder: ValueProvider<StateHolder> = singleton(30)
    @JvmField val nativeLibProvider: ValueProvider<NativeLibProvider> = singleton(31)
    @JvmField val nativeBridge: ValueProvider<NativeBridge> = singleton(32)
    @JvmField val appResources: ValueProvider<AppResources> = singleton(34)
    @JvmField val scopedSession: ValueProvider<ScopedSession> = singleton(35)
    @JvmField val paywallManager: ValueProvider<PaywallManager> = singleton(36)
    @JvmField val paywallAnalytics: ValueProvider<PaywallAnalytics> = singleton(37)
    @JvmField val paywallDelegate: ValueProvider<AppDornetiaDelegate> = singleton(38)
    @JvmField val subscriptionRepository: ValueProvider<SubscriptionRepository> = singleton(39)
    @JvmField val productCatalog: ValueProvider<ProductCatalog> = singleton(40)
    @JvmField val authRepository: ValueProvider<AuthRepository> = singleton(41)
    @JvmField val analyticsTracker: ValueProvider<AnalyticsTracker> = singleton(42)
    @JvmField val localSettings: ValueProvider<LocalSettings> = singleton(43)
    @JvmField val paywallEvents: ValueProvider<PaywallEvents> = singleton(44)
    @JvmField val paywallPresentation: ValueProvider<PaywallPresentation> = singleton(45)
    @JvmField val sourceObserver: ValueProvider<SourceObserver> = singleton(46)
    @JvmField val assetsAvailability: ValueProvider<AssetsAvailability> = singleton(47)
    @JvmField val assetsProvider: ValueProvider<AssetsDeliveryManager> = singleton(48)
    @JvmField val assetPackManager: ValueProvider<AssetPackManager> = singleton(49)
    @JvmField val primeAssetsDelivery: ValueProvider<PrimeAssetsDelivery> = singleton(50)
    @JvmField val processingScope: ValueProvider<ProcessingScope> = singleton(51)
    @JvmField val suspendFlow: ValueProvider<SuspendFlow> = singleton(52)
    @JvmField val soundManager: ValueProvider<SoundManager> = singleton(53)
    @JvmField val presetManager: ValueProvider<HapticFeedback> = singleton(54)
    @JvmField val toastChannel: ValueProvider<ToastChannel> = singleton(55)
    /** The image processor that the tools' parameter accessors read and write through. */
    @JvmField val settingsRegistry: ValueProvider<ImageProcessor> = singleton(56)
    @JvmField val preferencesObserver: ValueProvider<PreferencesObserver> = singleton(57)
    @JvmField val exportProcessor: ValueProvider<ExportProcessor> = singleton(58)
    @JvmField val appStrings: ValueProvider<AppStrings> = singleton(59)
    @JvmField val contentImporter: ValueProvider<ContentImporter> = singleton(60)
    @JvmField val contentResolverProvider: ValueProvider<ContentResolver> = unscoped(61)
    @JvmField val syncCoordinator: ValueProvider<SyncCoordinator> = singleton(62)
    @JvmField val syncStatusTracker: ValueProvider<SyncStatusTracker> = singleton(63)
    @JvmField val nativeAssetsLoader: ValueProvider<NativeAssetsLoader> = singleton(64)
    @JvmField val shortcutsRepository: ValueProvider<ShortcutsRepository> = singleton(65)
    @JvmField val shortcutsDialogPrefs: ValueProvider<ShortcutsDialogPrefs> = singleton(66)
    @JvmField val editHistory: ValueProvider<EditHistory> = singleton(67)
    @JvmField val reportSubmitter: ValueProvider<ReportSubmitter> = singleton(68)
    @JvmField val textResolver: ValueProvider<TextResolver> = singleton(69)
    @JvmField val nativeRenderer: ValueProvider<NativeRenderer> = singleton(70)
    @JvmField val photoExporter: ValueProvider<PhotoExporter> = singleton(71)
    @JvmField val photoFileSaver: ValueProvider<PhotoFileSaver> = singleton(72)
    @JvmField val nativePreviewRenderer: ValueProvider<NativePreviewRenderer> = singleton(73)
    /** The curves chart's channels, one for the app: the chart opened again and the history's curve steps share them. */
    @JvmField val curveChannelViewModel: ValueProvider<CurveChannelViewModel> = singleton(74)
    @JvmField val selectionState: ValueProvider<SelectionState> = singleton(75)
    @JvmField val enhanceProcessor: ValueProvider<EnhanceProcessor> = singleton(76)
    @JvmField val imageEventStream: ValueProvider<ImageEventStream> = singleton(77)
    @JvmField val serviceConfig: ValueProvider<ServiceConfig> = singleton(78)
    @JvmField val producerServiceClient: ValueProvider<Retrofit> = singleton(79)
    @JvmField val producerHttpClient: ValueProvider<OkHttpClient> = singleton(80)
    @JvmField val downloadHttpClient: ValueProvider<OkHttpClient> = singleton(81)
    @JvmField val effectsProcessor: ValueProvider<EffectsProcessor> = singleton(82)
    @JvmField val effectsCatalogRepository: ValueProvider<EffectsCatalogRepository> = singleton(83)
    @JvmField val assetJsonLoader: ValueProvider<AssetJsonLoader> = singleton(84)
    @JvmField val assetPayloadSerializer: ValueProvider<PayloadSerializer> = singleton(85)
    @JvmField val groupHolder: ValueProvider<GroupHolder> = singleton(86)
    @JvmField val modelVariant: ValueProvider<ModelVariant> = singleton(87)
    @JvmField val editorToastChannel: ValueProvider<ToastChannel> = singleton(88)
    @JvmField val nativeEffectsEngine: ValueProvider<NativeEffectsEngine> = singleton(89)
    @JvmField val presetsProcessor: ValueProvider<PresetsProcessor> = singleton(90)
    @JvmField val editorController: ValueProvider<EditorController> = singleton(91)
    /** The sky and background replacement processor that the editor's sources read from. */
    @JvmField val sessionRepository: ValueProvider<ReplacementProcessor> = singleton(92)
    @JvmField val mediaResources: ValueProvider<MediaResources> = singleton(93)
    @JvmField val accountListFetcher: ValueProvider<AccountListFetcher> = singleton(94)
    @JvmField val portfolioApi: ValueProvider<PortfolioApi> = singleton(95)
    @JvmField val portfolioServiceClient: ValueProvider<Retrofit> = singleton(96)
    @JvmField val portfolioHttpClient: ValueProvider<OkHttpClient> = singleton(97)
    @JvmField val nativeEventHandler: ValueProvider<NativeEventHandler> = singleton(98)
    @JvmField val keyedValueStore: ValueProvider<KeyedValueStore> = singleton(99)
    @JvmField val keyedValue: ValueProvider<KeyedValue> = singleton(100)
    /**
     * cropEditor (101) is the last field set before editorShell is built with this. While
     * EditorShellGraph's constructor runs, eraseController, eraseAccess and documentExporter below
     * are still null.
     */
    @JvmField val cropEditor: ValueProvider<CropEditor> = singleton(101)
    /** The editor shell's bindings and view model. */
    @JvmField val editorShell = EditorShellGraph(this)
    /** The erase tool's engine calls (classic and generative erase, undo, redo, reset). */
    @JvmField val eraseController: ValueProvider<EraseController> = singleton(102)
    /** Whether the user's plan lets them erase. */
    @JvmField val eraseAccess: ValueProvider<SettingsEraseAccess> = singleton(103)
    /** Exports, saves and shares the library's photos with their edits. */
    @JvmField val documentExporter: ValueProvider<DocumentExporter> = singleton(104)

    /**
     * Runs after every field above is set; if this block were placed higher, contextProvider could
     * still be null when copied.
     */
    init {
        // cloudApiProvider receives the contextProvider object itself, not a value from it, so it
        // stays unscoped.
        cloudApiProvider = contextProvider
        // Id 33 is made scoped like the other singletons, so storageProvider caches its first
        // instance; no field of this class holds it.
        storageProvider = singleton(33)
    }
}
