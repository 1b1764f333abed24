package unnamed

/**
 * Signs a request in and keeps the account in the settings: an e-mail request (its credential the
 * password, the e-mail from its profile) through [emailLogin], any other provider through the auth
 * server's social login with the provider's token and the profile's consent. A failed sign-in throws,
 * its message what the login screen shows.
 */
class AccountSignIn(
    private val repository: AuthRepository,
    private val settings: UserSettingsStore,
    private val emailLogin: EmailLogin,
) : AuthSignIn {
    override suspend fun signIn(request: AuthRequest) {
        val credential = request.credential ?: throw IllegalArgumentException("No credential to sign in with")
        if (request.provider == AuthProvider.EMAIL) {
            val email = request.profile.email ?: throw IllegalArgumentException("No e-mail to sign in with")
            when (val result = emailLogin.logIn(EmailLoginRequest(email, credential))) {
                is LoginSuccess -> settings.saveCredentials(result.account.token, result.account.id, result.account.email)
                is LoginFailure -> throw IllegalStateException(result.error.javaClass.simpleName)
            }
            return
        }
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
