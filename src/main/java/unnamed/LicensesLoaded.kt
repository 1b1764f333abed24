package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Where the licence session stands: null until the licences are loaded, then [LicensesLoaded]. */
class SessionStateHolder {
    @JvmField
    val flow: MutableStateFlow<LicensesLoaded?> = MutableStateFlow(null)
}

/** The session's licences, once loaded (SuspendTaskRunner kind 23). */
class LicensesLoaded(@JvmField val licenses: List<*>)
