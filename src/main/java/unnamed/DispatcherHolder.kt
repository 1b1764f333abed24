package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The user's settings as the repositories and reporters get them from the app component: the
 * [settings] store they read their values from. Its companion names the coroutines library's
 * dispatchers for the code that reads them through this class.
 */
class DispatcherHolder(@JvmField val settings: UserSettingsStore) {

    /** The device's connection as it changes (see observeConnectivity). */
    fun c(): kotlinx.coroutines.flow.Flow<LoadState> = observeConnectivity()

    companion object {
        @JvmField
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

        @JvmField
        val dispatcher: CoroutineDispatcher = Dispatchers.Default

        @JvmField
        val io: CoroutineDispatcher = Dispatchers.IO

        @JvmField
        val main: MainCoroutineDispatcher = Dispatchers.Main
    }
}
