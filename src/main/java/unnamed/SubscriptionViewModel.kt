/*
 * Backs a settings screen showing subscription and account state. It maps three toggle keys to
 * their flows for the base toggle model and turns repository flows into StateFlows in
 * viewModelScope. It also keeps dialog, license, loading and event state. Toggle changes come back
 * through handleEvent and are written to the matching store. resolvePlanStatus turns a payment
 * record into a license value, asking Google Play for a description when that is the vendor.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.Continuation

class SubscriptionViewModel(
    dependencies: SettingsDependencies,
    environment: SettingsEnvironment,
    profile: ProfileInteractor,
    statusSettings: SettingsInteractor,
    toggleSettings: SettingsInteractor,
    linkedToggles: ToggleInteractor,
    storage: StorageInteractor,
    val userRepository: UserRepository,
    val subscriptionRepository: SubscriptionRepository,
    val settings: UserSettingsStore,
    val billing: BillingRepository,
    val analytics: AnalyticsReporter,
    val toggleInteractor: ToggleInteractor,
    val profileInteractor: ProfileInteractor,
    val primarySettings: SettingsInteractor,
    val linkedSettings: SettingsInteractor,
    val linkedToggleInteractor: ToggleInteractor,
) : SettingsToggleViewModel(
    dependencies,
    environment,
    analytics,
    ImmutableMapBuilder(ImmutableMap.EMPTY).apply {
        /**
         * Each key is paired with the flow that reports its current state, and the linked key also
         * carries the primary toggle flow. These reads come from these interactors, while
         * handleEvent writes through other constructor parameters.
         */
        putAll(
            arrayOf(
                PrimaryToggle to toggleSettings.repository.toggleFlow(),
                LinkedToggle(toggleSettings.repository.toggleFlow()) to linkedToggles.source.toggleFlow(),
                SoundToggle to linkedToggles.source.soundFlow(),
            )
        )
    }.build()
) {

    val displayName: StateFlow<String>
    val preferenceEnabled: StateFlow<Boolean>
    @JvmField val pendingDialog: MutableStateFlow<Any?>
    val licenseState: MutableStateFlow<Any>
    val dialogVisible: StateFlow<Boolean>
    val loadingState: MutableStateFlow<Boolean>
    val events: MutableSharedFlow<Any?>
    val eventFlow: EventStream

    /** Whether the merge-accounts modal is shown; the merge row switches it on and off. */
    val mergeModalShowing = MutableStateValue(false)

    init {
        // Every property declared without an initializer is assigned here, in an order that
        // matters. pendingDialog and events exist before the flows built from them, and the
        // startup job that receives this is launched only after all of them are set.
        displayName = MappingFlow(profile.repository.displayTextFlow(), 8)
            .stateIn(viewModelScope, StateSharing.started, "")
        // Kept local because only dialogVisible reads it; like the other StateFlows here, it reads
        // false until upstream emits.
        val status = statusSettings.repository.statusFlow()
            .stateIn(viewModelScope, StateSharing.started, false)
        val preferences = storage.store.preferences
        val data = preferences.context.preferencesStore.data
        preferenceEnabled = TransformedFlow(data, preferences, 6).distinctUntilChanged()
            .stateIn(viewModelScope, StateSharing.started, false)
        pendingDialog = MutableStateFlow(null)
        licenseState = MutableStateFlow(FreemiumLicense)
        val combineTransform = CombineTransform(3, 1, null)
        dialogVisible = CombinedFlow(pendingDialog, status, combineTransform, 1)
            .stateIn(viewModelScope, StateSharing.started, false)
        loadingState = MutableStateFlow(false)
        // With no replay and one extra buffer slot, a value emitted while a subscriber is
        // collecting goes out without suspending; with no subscriber it is dropped.
        events = MutableSharedFlow(extraBufferCapacity = 1)
        val latest = LatestTransformFlow(EmptyContext, events, EventTransform(3, null))
        eventFlow = EventStream(12, MappingFlow(latest, 7).distinctUntilChanged(), this)
        viewModelScope.launch(block = SettingsStartupJob(5, null, this))
    }

    suspend fun resolvePlanStatus(status: UserPaymentData): Any {
        // Non-premium users get FreemiumLicense whatever the vendor.
        if (!status.isPremium) return FreemiumLicense

        return when (status.licenseSource) {
            VendorId.ADAPTY, VendorId.LICENSE_MANAGER -> {
                // Looks in the lowercased type for digits, optional spaces and then "mont" or
                // "month". "12 Months" yields 12 and MonthlyLicense(12); "Lifetime" has no number
                // and falls to the lifetime check; anything else becomes WebLicense.
                val cleaned = status.subscriptionType?.lowercase(Locale.ROOT)
                    ?.let {
                        Regex("(\\d+)\\s*month?").find(it)
                            ?.groupValues
                            ?.getOrNull(1)
                    }
                    ?.toIntOrNull()

                if (cleaned != null) {
                    MonthlyLicense(cleaned)
                } else if (status.subscriptionType?.contains(
                        other = "lifetime",
                        ignoreCase = true
                    ) == true
                ) {
                    LifetimeLicense
                } else {
                    WebLicense
                }
            }

            VendorId.GOOGLE_PLAY -> {
                // With no subscription type, no billing client is built and the label is
                // "Premium".
                val cleaned = status.subscriptionType
                val description = cleaned?.let {
                    // A new BillingClient is built on each call, and the coroutine stays suspended
                    // until BillingConnectionListener resumes the continuation; a null result also
                    // falls back to "Premium".
                    suspendCoroutine<String?> { continuation ->
                        val client = BillingClient.newBuilder(billing.source.context)
                            .setListener(PurchaseUpdateListener.instance)
                            .enablePendingPurchases(
                                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                            )
                            .build()
                        client.startConnection(BillingConnectionListener(it, client, continuation))
                    }
                }
                CustomLicense(description ?: "Premium")
            }
        }
    }

    // Maps each toggle key to its store write; any other key throws Errors.UNSUPPORTED.
    override suspend fun handleEvent(event: SettingToggle, allowed: Boolean): Any? {
        return when (event) {
            is PrimaryToggle -> primarySettings.repository.store.setPrimaryEnabled(allowed)
            is LinkedToggle -> linkedSettings.repository.store.setLinkedEnabled(allowed)
            is SoundToggle -> settings.setSoundEnabled(allowed)
            else -> throw Errors.UNSUPPORTED
        }
    }

    fun onHelpItemClicked(context: Context, item: HelpItem) {
        // The item is opened before any tracking. Support, UserGuide and About only record their
        // event, AccountDelete goes through openScreen for tracking plus navigation, and other
        // items record nothing.
        openHelpItem(context, item.key)
        when (item) {
            HelpItem.Support -> analytics.trackEvent(AnalyticsEvent2.Support)
            HelpItem.UserGuide -> analytics.trackEvent(AnalyticsEvent2.UserGuide)
            HelpItem.About -> analytics.trackEvent(AnalyticsEvent2.About)
            HelpItem.AccountDelete -> openScreen(AnalyticsEvent2.AccountDelete)
            else -> {
            }
        }
    }

    /** Signs the user out: the stored session ends, then [signedOut] runs. */
    fun signOut(signedOut: () -> Unit) {
        // The event is recorded at once; signedOut runs only after clearSession returns, and never
        // if viewModelScope is cancelled first.
        analytics.trackEvent(AnalyticsEvent2.LogOut)
        viewModelScope.launch {
            settings.clearSession()
            signedOut()
        }
    }

    fun openScreen(event: AnalyticsEvent2) {
        // Tracks the event, sends a navigation event, then launches the follow-up action job in
        // viewModelScope, in that order.
        analytics.trackEvent(event)
        sendEvent(SettingsNavigationEvent())
        viewModelScope.launch(block = SettingsActionJob(this, null, 2))
    }


    companion object {
        /**
         * resolvePlanStatus in the form its lowered frame (SuspendResultContinuation) calls it: with
         * a status it runs the suspending call with [continuation] as its completion; the frame
         * calls it again with a null status when that call resumes, and gets the result it holds.
         */
        @JvmStatic
        fun resolvePlanStatus(owner: SubscriptionViewModel, status: UserPaymentData?, continuation: Continuation<Any?>): Any? {
            if (status == null) {
                return (continuation as SuspendResultContinuation).result
            }
            return CoroutineBuilders.callSuspend(continuation) { owner.resolvePlanStatus(status) }
        }
    }
}
