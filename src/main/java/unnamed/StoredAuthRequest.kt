package unnamed

import kotlinx.coroutines.flow.first

/**
 * The stored sign-in request: the profile of the user the settings keep (their id and e-mail), with
 * no provider or credential yet and no consent; the sign-in fills those in.
 */
class StoredAuthRequest(private val settings: UserSettingsStore) : AuthRequestStore() {
    override suspend fun readRequest(): AuthRequest {
        val preferences = SettingsDataStore.of(settings.context).data.first()
        val profile = UserProfile(
            preferences[settings.userId] as String?, preferences[settings.userEmail] as String?,
            null, null, null, null, false,
        )
        return AuthRequest(null, null, profile)
    }
}
