package unnamed

import android.content.Context
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.mipl.NativeLib

/** The collaborators the tests use, taken from the app's graph as LuminarApplication builds it. */
class TestGraph(val context: Context) {
    private val component = (context.applicationContext as LuminarApplication).generatedComponent()

    val contextProvider: ContextProvider get() = component.contextProvider
    val userSettingsStore: UserSettingsStore get() = component.userSettingsStore.get()
    val dispatcherHolder: DispatcherHolder get() = component.dispatcherHolder.get()
    val analyticsReporter: AnalyticsReporter get() = component.analyticsReporter.get()
    val networkStateMonitor: AdaptyRepository get() = component.networkStateMonitor.get()
    val jsonCodec: JsonCodec get() = component.jsonCodec.get()
    val logReportApi: LogReportApi get() = component.logReportApi.get()
    val syncApi: SyncApi get() = component.syncApi.get()
    val logReportDao: LogReportDao get() = component.logReportStorage.get().logReportDao()
    val nativeLib: NativeLib get() = component.nativeLibProvider.get() as NativeLib
    val appInfoReporter: AppInfoReporter get() = component.appInfoReporter.get()
}
