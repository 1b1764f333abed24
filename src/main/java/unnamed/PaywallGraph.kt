package unnamed

import android.content.Context
import com.dornetia.sdk.analytics.dornetia.DornetiaEvent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * The paywall delegate's collaborators as the graph binds them: the user's sign-in session, the
 * paywall's event and presentation holders and the store's products.
 */

/** Whether someone is signed in, as the stored account says. */
sealed interface SessionState {
    /** No account is stored. */
    object SignedOut : SessionState {
        override fun toString(): String = "SignedOut"
    }

    /** An account with a token is stored. */
    data class Success(val userId: String?, val email: String?) : SessionState
}

/**
 * The signed-in session read from the user settings: signed in once a login stored the user's
 * token, signed out again when the session is cleared.
 */
class LocalSettings(@JvmField val context: Context) {
    private val settings = UserSettingsStore(context)

    fun states(): Flow<SessionState> =
        SettingsDataStore.of(context).data.map { preferences ->
            val token = preferences[settings.userToken] as String?
            if (token.isNullOrBlank()) {
                SessionState.SignedOut
            } else {
                SessionState.Success(preferences[settings.userId] as String?, preferences[settings.userEmail] as String?)
            }
        }.distinctUntilChanged()

    suspend fun currentState(): SessionState = states().first()
}

/** The session as the paywall delegate waits for it. */
typealias SessionRepository = LocalSettings

/** What the paywall delegate takes part in: the paywall flow it answers for. */
interface PaywallCoordinator

/**
 * The paywall's event handling, as the graph binds it: [handler] is the job the paywall view model
 * starts when it opens; the paywall's own work runs in the view model's jobs under it.
 */
class PaywallEvents {
    @JvmField
    val handler: kotlinx.coroutines.Job = kotlinx.coroutines.Job()
}

/** The paywall's presentation, as the graph binds it. */
/**
 * The paywall's pending start: a lazily started job ([e]) that a presentation starts ([d] and [e]) and waits for
 * before it registers a placement.
 */
class PaywallPresentation {
    @JvmField
    var e: Job? = null

    /** Whether the pending job is there and not started yet. */
    fun d(): Boolean = e?.let { !it.isActive && !it.isCompleted } ?: false

    /** Starts the pending job. */
    fun e() {
        e?.start()
    }
}

typealias PaywallNavigator = PaywallEvents

typealias PaywallLauncher = PaywallPresentation

/** The store's products, as the paywall delegate is given them. */
class SavedStateProvider(@JvmField val context: Context)

/** Jobs for the scopes the paywall and the session hold: a failed child does not end the others. */
object JobFactory {
    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun newSupervisorJob(): CompletableJob = SupervisorJob()
}

/**
 * A one-time product bought on the paywall: once the session is ready, the purchases are restored
 * from the store so the profile takes the product up, and the payment data is read again. The
 * store decides: a restore that finds no access leaves the user unpaid.
 */
suspend fun AppDornetiaDelegate.restoreProSubscription(event: DornetiaEvent.NonRecurringProductPurchase) {
    awaitReady()
    settings.restorePurchases()
    repository.fetchPaymentData(forceRefresh = true)
}

/** The first value of the flow that [predicate] accepts. */
suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T = first(predicate)

/**
 * The app's configuration as the paywall and the survey read it: whether the paywall's screens go
 * by their alternate ids (they do not in this build).
 */
class AppConfig(@JvmField val useAlternateIds: Boolean) : FeatureFlagsSource {
    /** The configuration as the editor reads its flags. */
    val source: FeatureFlagsSource get() = this

    /** The preset manager the editor reaches through its flags (a CustomPresetManager), as given. */
    @JvmField var manager: Any? = null

    /** The flags by name. */
    override val flags: Map<String, Boolean> get() = mapOf("useAlternateIds" to useAlternateIds)

    companion object {
        @JvmField
        val current: AppConfig = AppConfig(useAlternateIds = false)
    }
}
