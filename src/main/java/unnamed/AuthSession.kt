package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/*
 * The signed-in user's token as the API clients' interceptors add it, and the auth repository the
 * sign-in screens call.
 */

/**
 * The user's token store: the token the last sign-in stored in the user settings. The auth server
 * offers no call the app can renew a token with, so a token the servers refuse ends the session:
 * it is dropped and no token is returned, and the user signs in again.
 */
class JsonCodec(
    @JvmField val api: AuthApi,
    @JvmField val deviceInfo: DeviceInfoProvider,
    @JvmField val billing: AdaptyRepository,
    @JvmField val settings: DispatcherHolder,
) : TokenProvider {
    /** The stored token, or null when no one is signed in. */
    override suspend fun currentToken(): String? {
        val store = settings.settings
        return (SettingsDataStore.of(store.context).data.first()[store.userToken] as String?)?.takeIf { it.isNotBlank() }
    }

    /** The token refused: the stored session ends; null, as there is no new token. */
    override suspend fun refreshToken(): String? {
        settings.settings.clearSession()
        return null
    }
}

/** Where the API clients' interceptors get the user's token from. */
interface TokenProvider {
    suspend fun currentToken(): String?

    suspend fun refreshToken(): String?
}

/** Loads the stored token for [AuthInterceptor2]. */
class CurrentTokenLoader(private val interceptor: AuthInterceptor2, private val completion: Any?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = interceptor.tokenProvider.currentToken()
}

/** Asks for a new token for [AuthInterceptor2] after a refusal. */
class RefreshedTokenLoader(private val interceptor: AuthInterceptor2, private val completion: Any?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = interceptor.tokenProvider.refreshToken()
}

/** Loads the stored token for [AuthInterceptor]. */
class CachedTokenLambda(private val interceptor: AuthInterceptor, private val completion: Any?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = interceptor.tokenProvider.currentToken()
}

/** Asks for a new token for [AuthInterceptor] after a refusal. */
class RefreshTokenLambda(private val interceptor: AuthInterceptor, private val completion: Any?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = interceptor.tokenProvider.refreshToken()
}

/** The sign-in screens' access to the auth server, the device's description and the token store. */
class AuthRepository(
    @JvmField val context: Context,
    @JvmField val api: AuthApi,
    @JvmField val deviceInfo: DeviceInfoProvider,
    @JvmField val tokens: JsonCodec,
) {
    /** The e-mail the login screen hands to the sign-up screen (the two screens' view models are not shared). */
    @Volatile
    @JvmField
    var signupEmail: String = ""
}
