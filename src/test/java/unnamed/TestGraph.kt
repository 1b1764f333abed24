/*
 * Gives tests the app's own collaborators, read from LuminarApplication's generated component, so
 * the context must belong to that application. Each property is a getter that asks the component
 * again on every read rather than keeping a value. signIn stores credentials through the settings
 * store, then polls the state holder until that user's databases are open.
 */
package unnamed

import android.content.Context
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.mipl.NativeLib
import kotlinx.coroutines.runBlocking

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
    /**
     * The cast throws unless the provider yields a NativeLib.
     */
    val nativeLib: NativeLib get() = component.nativeLibProvider.get() as NativeLib
    val appInfoReporter: AppInfoReporter get() = component.appInfoReporter.get()
    val soundManager: SoundManager get() = component.soundManager.get()

    /** The signed-in user's databases. */
    val user: DatabaseComponent get() = component.stateHolder.get().instance!!

    /** Signs [id] in as the login does (credentials saved) and waits until the user's databases are open. */
    fun signIn(id: String): DatabaseComponent {
        runBlocking { component.userSettingsStore.get().saveCredentials("token", id, "$id@mail.example") }
        val deadline = System.currentTimeMillis() + 10000
        // Polls every 20 ms, for up to 10 s, until the open databases' id equals id.hashCode(). A
        // timeout ends the loop without failing.
        while (component.stateHolder.get().instance?.databaseId != id.hashCode() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // After a timeout this returns whichever databases are open, and the !! throws if none
        // are.
        return component.stateHolder.get().instance!!
    }
}
