package unnamed

import android.content.Context
import com.amplitude.android.utilities.AndroidLoggerProvider
import java.util.HashSet
import java.util.concurrent.Executors
import com.galrotra.luminar.feature.logreporting.data.storage.LogReportStorage
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The few collaborators the tests need, built by hand with the same arguments as the graph's
 * SwitchingProvider builds them (its ids are named at each), since the app component does not
 * compile yet.
 */
class TestGraph(val context: Context) {
    val contextProvider: ContextProvider = object : ValueProvider<Context> {
        override fun get(): Context = context
    }

    // ids 7, 6, 2
    val userSettingsStore = UserSettingsStore(context)
    val dispatcherHolder = DispatcherHolder(userSettingsStore)
    fun deviceInfo() = DeviceInfoProvider(context)

    // id 5
    val analyticsClient: AnalyticsClient by lazy {
        val autocapture = SetFactory.of(TrackingOption.SESSIONS)
        val storageProvider = ConfigDefaults.storageProvider
        val loggerProvider = AndroidLoggerProvider()
        val region = Region.US
        val trackingSettings = TrackingSettings().apply { disabledFields = HashSet() }
        val interceptorStorageProvider = ConfigDefaults.interceptorStorageProvider
        val identityStorageProvider = ConfigDefaults.identityStorageProvider
        val planConfig = PlanConfig()
        val baseConfig: ContextualConfig = AnalyticsConfig(
            context, 30, 30000, "\$default_instance", storageProvider, loggerProvider,
            5, region, trackingSettings,
            true, 300000L, autocapture, 30000L, interceptorStorageProvider,
            identityStorageProvider, true, java.lang.Boolean.FALSE, planConfig,
            true, true
        )
        val config = ContextualConfig(
            context, 30, 30000, "\$default_instance", storageProvider, loggerProvider,
            5, region, trackingSettings,
            true, 300000L, baseConfig.autocapture, 30000L, interceptorStorageProvider,
            identityStorageProvider, true, baseConfig.offline, planConfig,
            true, true
        )
        AnalyticsClient(
            config,
            PluginTimeline(),
            CommonUtils2.scopeOf(RuntimeFactories.newJob()),
            Executors.newCachedThreadPool().asCoroutineDispatcher(),
            Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        )
    }

    // id 0, with ids 3 and 4
    val analyticsReporter: AnalyticsReporter by lazy {
        AnalyticsReporter(
            contextProvider,
            deviceInfo(),
            EntryMap.create(
                2,
                arrayOf<Any>(
                    AnalyticsDestination.GALROTRA,
                    AnalyticsSender(context, deviceInfo()),
                    AnalyticsDestination.AMPLITUDE,
                    EventForwarder2(analyticsClient, dispatcherHolder)
                ),
                null
            ),
            ReporterStorage(context),
            ReporterState()
        )
    }

    // id 17
    val networkStateMonitor by lazy { AdaptyRepository(context, dispatcherHolder) }

    // ids 16, 15, 14 (the server addresses are resolved when the graph is built: ServerBase.read)
    val accountApi: AccountApi by lazy {
        val authHttpClient = OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(deviceInfo()))
            .addInterceptor(
                HttpLoggingInterceptor(
                    HttpLogger(23)
                ).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                    redactHeader("Authorization")
                }
            )
            .build()
        ServiceBuilder().apply {
            baseUrl("https://auth.imagingtools.example/")
            addConverterFactory(ConverterFactories.create())
            client = authHttpClient
        }.build().create(AccountApi::class.java)
    }

    // id 13
    val jsonCodec by lazy { JsonCodec(accountApi, deviceInfo(), networkStateMonitor, dispatcherHolder) }

    // ids 12, 11, 10
    val logReportApi: LogReportApi by lazy {
        val logHttpClient = OkHttpClient.Builder().addInterceptor(LogAuthInterceptor(jsonCodec))
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
        ServiceBuilder().apply {
            baseUrl("https://log.photoapp.example/")
            addConverterFactory(ConverterFactories.create())
            client = logHttpClient
        }.build().create(LogReportApi::class.java)
    }

    // ids 28, 27, 26
    val syncApi: SyncApi by lazy {
        val storageHttpClient = OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(deviceInfo()))
            .addInterceptor(StorageAuthInterceptor(jsonCodec))
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
        ServiceBuilder().apply {
            baseUrl("https://storage.photoapp.example/api/v1/")
            addConverterFactory(ConverterFactories.create())
            client = storageHttpClient
        }.build().create(SyncApi::class.java)
    }

    // ids 19 and 18
    val logReportDao: LogReportDao by lazy {
        val lock = LogReportStorage.lock
        (LogReportStorage.instance ?: synchronized(lock) {
            val storage = RuntimeFactories.databaseBuilder(
                context.applicationContext,
                LogReportStorage::class.java,
                "log_report_db"
            ).build() as LogReportStorage
            LogReportStorage.instance = storage
            storage
        }).logReportDao()
    }

    // ids 8, 9 and 20
    val appInfoReporter: AppInfoReporter by lazy {
        AppInfoReporter(context, ElkLogSender(logReportApi), logReportDao, PayloadSerializer(), deviceInfo(), dispatcherHolder)
    }
}
