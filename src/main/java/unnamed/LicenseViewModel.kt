/*
 * Holds license and purchase state for screens and keeps it current. Creation launches startup
 * coroutines in viewModelScope. fetchLicenseStatus asks the license checker, reports payment
 * analytics on success and on failure, and returns only the active flag. The companion helpers
 * write into purchasedState: restartLicenseCheck cancels updateJob and fetches again, while
 * checkLicenseWithTimeout waits up to licenseTimeout and otherwise stores the Adapty client's
 * premium status and starts updateJob with the pending check. syncUserIdentity links the stored
 * user id to Adapty and raises the onboarding flag.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adapty.Adapty
import com.galrotra.luminar.mipl.NativeLibProvider
import org.json.JSONObject

class LicenseViewModel(
    val distributionProvider: DistributionProvider,
    val settingsAccessor: SettingsAccessor,
    val nativeLibProvider: NativeLibProvider,
    val subscriptionStore: SubscriptionStore,
    val licenseChecker: LicenseChecker,
    val profileClientHolder: AdaptyClientHolder,
    val appPreferences: AppPreferences,
    val paywallClientHolder: AdaptyClientHolder,
    val integrationIdUpdater: IntegrationIdUpdater,
    val featureFlags: FeatureFlags,
    val userSettingsAccessor: SettingsAccessor,
    val onboardingPreferences: PreferenceSource,
    val onboardingFlagUpdater: FlagUpdater,
    val analytics: AnalyticsReporter,
    val remoteFlags: FeatureFlags,
    val screenRouter: ScreenRouter,
    val eventDelegate: ViewEventDelegate
) : ViewModel(), ViewEventHost {

    /**
     * Holds the job launched after a timed-out check; restartLicenseCheck cancels it before
     * fetching again.
     */
    var updateJob: RunningTask? = null

    val infoState = mutableStateStream(null)
    val info = asReadOnly(infoState)
    val purchasedState = mutableStateStream(null)
    val purchased = asReadOnly(purchasedState)
    val pendingState = mutableStateStream(null)
    val subscriptionState = (subscriptionStore as DefaultSubscriptionStore).purchases
    val billingAvailableState = mutableStateStream(false)
    val isBillingAvailable = billingAvailableState
    val debouncer = Debouncer(17)
    val selectionState = mutableStateStream(null)
    val reviewState = mutableStateStream(null)
    val review = reviewState
    val proStatus = mutableStateStream(false)
    @JvmField val sessionState = SessionStateHolder()
    /**
     * Combines selection, offers, review and pro status into one stream held in viewModelScope.
     */
    val isLoading = stateStreamIn(
        CombinedFlow(
            7,
            arrayOf<DataStream>(selectionState, (subscriptionStore as DefaultSubscriptionStore).offers, review, proStatus),
            LoadingCombiner(5, 1, null)
        ),
        viewModelScope,
        DefaultSharing,
        true
    )
    val lazyResource = lazyValue(ValueFactory(29))
    val lazyOptions = lazyValue(LicenseValueFactory(0))

    /**
     * Seven coroutines start here in viewModelScope, so they end when the view model is cleared;
     * one of them runs on WorkDispatcher.
     */
    init {
        launchJob(viewModelScope, block = StartupTask(14, null, this))
        launchJob(viewModelScope, block = LicenseViewModelTask(this, null, 4))
        launchJob(viewModelScope, block = LicenseViewModelTask(this, null, 5))
        launchJob(viewModelScope, block = LicenseViewModelTask(this, null, 3))
        launchJob(viewModelScope, block = LicenseViewModelTask(this, null, 0))
        launchJob(viewModelScope, WorkDispatcher, block = ScopedTask(18, null, this))
        launchJob(viewModelScope, block = LicenseViewModelTask(this, null, 1))
    }

    suspend fun fetchLicenseStatus(refresh: Boolean): Result<Boolean> {
        // A refresh is requested only for store distributions; other distributions pass false
        // whatever refresh is.
        val result = licenseChecker.checkLicense(distributionProvider.current() is StoreDistribution && refresh)
        result.onSuccess { info ->
            val active = info.isActive
            // Prime is reported only for an active license, so an inactive prime license is sent
            // as not prime.
            sendPaymentAnalytics(active, info.isTrial, info.isNeoOwner, info.licenseAlias, info.isPrime && active, info.primeSku)
        }
        result.onFailure {
            // A failed check is reported like an inactive user: status Freemium, no alias and an
            // empty prime SKU.
            sendPaymentAnalytics(false, false, false, null, false, null)
        }
        // A failure passes through unchanged, while success becomes the active flag.
        return result.map { it.isActive }
    }

    fun sendPaymentAnalytics(
        isActive: Boolean,
        isTrial: Boolean,
        isNeoOwner: Boolean,
        licenseAlias: String?,
        isPrime: Boolean,
        primeSku: String?
    ) {
        // An inactive trial still maps to Freemium; only active licenses are split into Trial and
        // Full.
        val status = if (isActive && isTrial) "Trial" else if (isActive) "Full" else "Freemium"
        val properties = JSONObject()
            .put("is_prime", isPrime)
            .put("prime_sku", primeSku ?: "")
        analytics.trackEvent(UserProperty.PaymentStatus, label = status, params = properties)
        analytics.trackEvent(UserProperty.NeoOwner, label = if (isNeoOwner) "Yes" else "No")
        analytics.trackEvent(UserProperty.LicenseAlias, label = licenseAlias)
    }

    override fun attachEvents(model: ViewModel, owner: EventOwner) {
        eventDelegate.attachEvents(model, owner)
    }

    override fun eventState(): EventState = eventDelegate.state as EventState

    companion object {
        @JvmStatic
        suspend fun restartLicenseCheck(viewModel: LicenseViewModel) {
            viewModel.updateJob?.cancel(null)
            val state = viewModel.purchasedState
            val result = viewModel.fetchLicenseStatus(false)
            // A failed fetch stores false.
            state.set(result.getOrDefault(false))
        }

        @JvmStatic
        suspend fun checkLicenseWithTimeout(viewModel: LicenseViewModel) {
            val deferred = startAsync(viewModel.viewModelScope, block = LicenseViewModelTask(viewModel, null, 2))
            val result = withTimeoutOrNullDuration(licenseTimeout, AwaitResultTask(1, null, deferred)) as Result<Any?>?
            val state = viewModel.purchasedState
            if (result != null) {
                // A failed result still counts as an answer and stores false without trying the
                // client fallback.
                state.set(result.getOrDefault(false))
                return
            }
            // No answer in time: fall back to the client and keep waiting in the background
            val status = (viewModel.profileClientHolder.client as AdaptyClient).loadPremiumStatus()
            state.set(status)
            viewModel.updateJob = launchJob(viewModel.viewModelScope, block = ScopedTask(deferred, viewModel, null, 17))
        }

        @JvmStatic
        suspend fun syncUserIdentity(viewModel: LicenseViewModel) {
            val userId = firstValue(viewModel.userSettingsAccessor.repository.userIdFlow()) as String?
            if (userId == null || userId.length == 0) {
                return
            }
            logMessage(UserIdMessage(userId, 1))
            Adapty.setIntegrationIdentifier("amplitude_user_id", userId, IdentifierCallback(7))
            val store = viewModel.onboardingPreferences.repository.preferenceStore
            val data = dataStoreOf(store.context).data
            val flag = firstValue(MappedFlow(data, store, 8))
            // Only an explicit false sets the flag; a null value leaves it unchanged.
            if (flag == false) {
                viewModel.onboardingFlagUpdater.holder.store.setFlag(true)
            }
        }
    }
}
