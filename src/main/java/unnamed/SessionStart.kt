package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Starts the signed-in user's component: follows the stored user id (setting 24) in the session's
 * scope and hands each change to the holder's switch (MultiStateSuspendLambda, body 7), which makes
 * the user's DatabaseComponent, or clears it on sign-out. The id's hash names the user's databases
 * (<id>_effects.db, <id>_states.db); a missing id (signed out) stays null.
 */
fun ScopedSession.startSession() {
    val settings: UserSettingsStore = repository.settings
    @Suppress("UNCHECKED_CAST")
    val switchUser = MultiStateSuspendLambda(7, null, this) as suspend (Any?) -> Any?
    scope.launch {
        StoreValueFlow(settings.context.settingsDataStore.data, settings, 24)
            .map { id -> (id as String?)?.hashCode() }
            .distinctUntilChanged()
            .collect { id -> switchUser(id) }
    }
}
