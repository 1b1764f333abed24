package unnamed

/**
 * Signs a social request in and keeps the account in the settings: the auth server's social login
 * with the provider's token and the profile's consent (an e-mail sign-in goes through lambda 24 of
 * SuspendTask3). A failed sign-in throws, its message what the login screen shows.
 */
class AccountSignIn(
    private val repository: AuthRepository,
    private val settings: UserSettingsStore,
) : AuthSignIn {
    override suspend fun signIn(request: AuthRequest) {
        val credential = request.credential ?: throw IllegalArgumentException("No credential to sign in with")
        val client = repository.deviceInfo.buildClientInfo()
        val type = (request.provider ?: AuthProvider.GOOGLE).name.lowercase()
        val response = repository.api.appSocialLogin(
            type, credential, if (request.profile.consentGiven) 1 else 0, client.deviceId, client.deviceName,
            client.appVersion, client.language, client.bundleId, client.platform,
        )
        val body = response.body()
        val token = body?.getToken()
        if (!response.isSuccessful || body == null || token.isNullOrBlank()) {
            throw IllegalStateException("Sign-in failed: " + response.code())
        }
        settings.saveCredentials(token, body.getId().toString(), body.getEmail() ?: request.profile.email.orEmpty())
    }
}
