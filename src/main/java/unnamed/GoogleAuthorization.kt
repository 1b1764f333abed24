package unnamed

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import java.util.UUID

/** Where a Google sign-in request is. */
enum class RequestStatus {
    IDLE,
    IN_PROGRESS,
}

/** The Google sign-in's options ([kind] 2 in GoogleSignInScopes); nothing reads them. */
class SignInOptions(@JvmField val kind: Int)

/** The options a Google authorization client is made with; it takes none. */
class AuthClientOptions

/** The Play services features an authorization call needs. */
object IdentityFeatures {
    @JvmField
    val AUTHORIZATION = ApiFeature("auth_api_credentials_authorize", 1L)
}

/** A Google authorization client for [context]; its calls carry its own [sessionId]. */
class IdentityAuthClient(@JvmField val context: Context, @JvmField val options: AuthClientOptions) {
    @JvmField
    val sessionId: String = UUID.randomUUID().toString()

    /** Runs [call] (a read when [kind] is 0) and answers its task. */
    fun execute(kind: Int, call: ApiCall): Task<AuthorizationResult> = call.runner!!.run(this)
}

/** One call of a Google API: the features it needs, what runs it, and its method key. */
class ApiCall(
    @JvmField val features: Array<ApiFeature>,
    @JvmField val runner: AuthorizeCallRunner?,
    @JvmField val autoResolveMissingFeatures: Boolean,
    @JvmField val methodKey: Int,
)

/** Builds an [ApiCall]. */
class ApiCallBuilder private constructor() {
    @JvmField
    var features: Array<ApiFeature> = emptyArray()
    @JvmField
    var runner: AuthorizeCallRunner? = null
    @JvmField
    var autoResolveMissingFeatures = true
    @JvmField
    var methodKey = 0

    fun build(): ApiCall {
        checkNotNull(runner) { "execute parameter required" }
        return ApiCall(features, runner, autoResolveMissingFeatures, methodKey)
    }

    companion object {
        @JvmStatic
        fun create(): ApiCallBuilder = ApiCallBuilder()
    }
}

/**
 * What an authorization call runs: [kind] 19 asks Play services to authorize [request] (its stand-in here, as
 * this host has no Play services).
 */
class AuthorizeCallRunner(@JvmField val kind: Int, @JvmField val client: IdentityAuthClient, @JvmField val request: AuthorizationRequest) {
    fun run(caller: IdentityAuthClient): Task<AuthorizationResult> = when (kind) {
        19 -> com.galrotra.luminar.stubs.GoogleAuthorizationStandIn.authorize(request)
        else -> throw IllegalStateException("No authorization call of kind $kind")
    }
}

/** A failed task's listener: [kind] 16 logs a failed Google authorization. */
class FailureListenerAdapter(@JvmField val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            16 -> Log.e("Login", "Google authorization failed", e)
            else -> throw IllegalStateException("No failure listener of kind $kind")
        }
    }
}

/**
 * An authorization request's resource parameters (Play services' AuthorizationRequest.ResourceParameter) by their
 * 1-based ordinal, as the lowered code walks them, and the key each is stored under in a request's bundle.
 */
object ParameterKeys {
    /** The ordinals of the first [count] parameters (fewer when the library has fewer). */
    @JvmStatic
    fun ordinals(count: Int): IntArray {
        val known = AuthorizationRequest.ResourceParameter.values().size
        return IntArray(minOf(count, known)) { it + 1 }
    }

    /** The bundle key of parameter [ordinal], as the library writes it into a request. */
    @JvmStatic
    fun keyName(ordinal: Int): String {
        val parameter = AuthorizationRequest.ResourceParameter.values()[ordinal - 1]
        val probe = AuthorizationRequest.builder()
            .setRequestedScopes(listOf(Scope("openid")))
            .addResourceParameter(parameter, "")
            .build()
        return probe.resourceParameters!!.keySet().single()
    }
}

/** Authorization requests rebuilt from their fields, through the library's public builder. */
object AuthorizationRequests {
    /**
     * Whether [request] asks for an ID token with its server client id. Only the library's own hidden builder
     * methods ask for one; the public builder, which the app's requests come from, never does.
     */
    @JvmStatic
    fun idTokenRequested(request: AuthorizationRequest): Boolean = false

    /** The trailing flag of newer library versions; this version has no such field. */
    @JvmStatic
    fun trailingFlag(request: AuthorizationRequest): Boolean = false

    /**
     * A request of [scopes] with the other fields given. The ID token flag [idToken], the [sessionId] and
     * [trailing] cannot be set through the public builder: the authorization client sets its own session id.
     */
    @JvmStatic
    fun create(
        scopes: List<Scope>?, serverClientId: String?, offlineAccess: Boolean, idToken: Boolean, account: Account?,
        hostedDomain: String?, sessionId: String?, forceCodeForRefreshToken: Boolean, parameters: Bundle?,
        optOutIncludingGrantedScopes: Boolean, trailing: Boolean,
    ): AuthorizationRequest {
        val builder = AuthorizationRequest.builder().setRequestedScopes(scopes!!)
        if (offlineAccess && serverClientId != null) {
            builder.requestOfflineAccess(serverClientId, forceCodeForRefreshToken)
        }
        if (account != null) builder.setAccount(account)
        if (hostedDomain != null) builder.filterByHostedDomain(hostedDomain)
        if (parameters != null) {
            for (ordinal in ParameterKeys.ordinals(Int.MAX_VALUE)) {
                val value = parameters.getString(ParameterKeys.keyName(ordinal)) ?: continue
                builder.addResourceParameter(AuthorizationRequest.ResourceParameter.values()[ordinal - 1], value)
            }
        }
        builder.setOptOutIncludingGrantedScopes(optOutIncludingGrantedScopes)
        return builder.build()
    }
}
