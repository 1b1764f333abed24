package unnamed

/**
 * Signs in by e-mail and password through the auth server's login call, signed by [signer] over the
 * fields it sends. A refused e-mail or password (a 4xx answer) is [InvalidCredentials]; no answer, or
 * any other, is a [NetworkFailure].
 */
class ServerEmailLogin(private val repository: AuthRepository, private val signer: RequestSigner) : EmailLogin {
    override suspend fun logIn(request: EmailLoginRequest): LoginResult {
        val response = try {
            val client = repository.deviceInfo.buildClientInfo()
            val fields = listOf(
                request.email, request.password, client.deviceId, client.deviceName, client.bundleId, client.appVersion,
                client.language, client.platform,
            )
            repository.api.login(
                request.email, request.password, client.deviceId, client.deviceName, client.bundleId, client.appVersion,
                client.language, client.platform, signer.sign(fields),
            )
        } catch (e: java.io.IOException) {
            return LoginFailure(NetworkFailure.instance)
        }
        val body = response.body()
        val token = body?.getToken()
        if (response.isSuccessful && body != null && !token.isNullOrBlank()) {
            return LoginSuccess(UserAccount(token, body.getId().toString(), body.getEmail() ?: request.email, true))
        }
        return LoginFailure(if (response.code() in 400..499) InvalidCredentials.instance else NetworkFailure.instance)
    }
}
