package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The signed-in account, as the scheduler observes it. */
typealias AccountProvider = LocalSettings

/** Whether a user is signed in. */
fun LocalSettings.observeAccount(): Flow<Boolean> = states().map { it is SessionState.Success }.distinctUntilChanged()
