/*
 * Drives a paywall screen. On creation it starts background work that picks the paywall variant
 * from the screen name, a feature lookup, a stored flag and a stored promo target, and it caches
 * that choice in paywallResult. All UI state lives in one MutableStateFlow that SDK callbacks,
 * profile reads and the profile collector update by copying. One-off navigate and close events go
 * out through a shared flow, and eventState keeps the latest of them. dismiss acts only once and
 * starts follow-up work on the process lifecycle scope, so that work outlives this view model.
 * emitNextStep reads the cached variant, so resolveEntryState must have run first.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.adapty.models.AdaptyProfile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.PaywallScreen
import io.sentry.android.core.k0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The base class receives the screen tracker and the four tracked paywall events: open, close,
 * purchase and restore.
 */
class PaywallViewModel(
    sessionManager: PaywallSession,
    private val screenName: String,
    private val origin: String,
    private val userRepository: UserRepository,
    private val purchaseManager: PurchaseManager,
    private val analyticsTracker: AnalyticsTracker,
    val settingsStore: NetworkStateMonitor,
    private val logger: AppLogger,
    eventDispatcher: PaywallEvents,
    private val productCatalog: PaywallSession,
    val entitlementStore: EntitlementChecker,
    private val configProvider: ConfigProvider,
    private val remoteFlags: FlagStore,
    private val localFlags: FlagStore,
    uiEventPolicy: FlagPolicy,
    appSettings: AppSettings,
    purchaseState: FlagPolicy,
    paywallNavigator: PaywallEvents,
    profileRepository: UserRepository,
    sessionStore: FlagStore,
    catalog: Catalog,
    stateHolder: StateHolder,
    promoTracker: PromoTracker,
    subscriptionRepository: UserRepository,
    resultHandler: ResultHandler,
    screenTracker: ScreenTracker,
) : BaseViewModel(
    screenTracker,
    setOf(TrackedPaywallOpen, TrackedPaywallClose, TrackedPurchase, TrackedRestore),
) {
    private val uiEventPolicy: FlagPolicy = uiEventPolicy
    private val purchaseState: FlagPolicy = purchaseState
    private val paywallNavigator: PaywallEvents = paywallNavigator
    private val profileRepository: UserRepository = profileRepository
    val sessionStore: FlagStore = sessionStore
    val catalogHolder: Catalog = catalog
    private val stateHolder: StateHolder = stateHolder
    private val promoTracker: PromoTracker = promoTracker
    private val subscriptionRepository: UserRepository = subscriptionRepository
    val resultHandler: ResultHandler = resultHandler

    /** The subscription status's repository and the analytics the paywall's load reports to (the factory sets them). */
    lateinit var repository: SubscriptionRepository
    lateinit var analytics: AnalyticsReporter

    /** The screen the paywall opened from, as the paywall's analytics name it; the sku it opened for, if any. */
    val source: String get() = screenName
    /**
     * Example: an empty origin gives null, and any other string is returned unchanged.
     */
    val sku: String? get() = origin.ifEmpty { null }

    init {
        sessionManager.repository.observeState().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    private val holderState = stateHolder.stateView

    /**
     * The screen starts with a purchase marked in progress; only dismiss clears the flag.
     */
    private val uiStateFlow = MutableStateFlow(
        PaywallUiState(
            isPurchaseInProgress = true,
            priceDisplayMode = emptyList(),
            restoreState = emptyMap(),
            shouldPromptSubscription = false,
        ),
    )
    val uiState = uiStateFlow

    /**
     * There is no replay or buffer, so emit waits for the collectors. Because eventState collects
     * eagerly from creation, an event emitted before the UI subscribes is still kept as the latest
     * value.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    /** The latest of [eventFlow]'s events, as the screen's controller effect follows it; null before any. */
    @JvmField
    val eventState: StateFlow<Any?> = eventFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The device's connection, as the screen's load state container shows it. */
    @JvmField
    val loadState: Flow<LoadState> = sessionManager.repository.observeConnectivity()

    val profileFlow = settingsStore.observeState()

    /**
     * This caches the chosen variant. resolveEntryState fills it, while emitNextStep and
     * resetState branch on it; it is null until the first resolution.
     */
    private var paywallResult: PaywallVariant? = null
    private val eventSink = PaywallEventSink()
    private val productCallback = ProductCallback(this)
    /**
     * This guards dismiss so that its state change, restore reload, promo handover and final task
     * run at most once per view model.
     */
    private var dismissed = false
    private var retryCount = 0

    init {
        // Both tasks run on the IO dispatcher in viewModelScope, so they start as soon as the view
        // model is built and are cancelled when it is cleared.
        viewModelScope.launch(
            context = Dispatchers.IO,
            block = PaywallTask(this, null, 0),
        )
        viewModelScope.launch(
            context = Dispatchers.IO,
            block = SharedTask(8, null, this),
        )
        eventDispatcher.handler.start()
    }

    /**
     * The checks run in this order: the cached variant, then a feature named by the screen, then
     * skipPrompt, then the Upsale bundle, then the stored flag. Example: screenName "Export" with
     * the flag off resolves to DefaultPaywall, and with the flag on and no promo it resolves to
     * EXPORT. Every branch stores its result in paywallResult.
     */
    private suspend fun resolveEntryState(
        skipPrompt: Boolean,
        forceRefresh: Boolean,
    ): PaywallVariant? {
        // The cached variant is reused unless a refresh is forced
        if (!forceRefresh) {
            // Any non-null cache returns early, including one set by an earlier call with
            // different arguments.
            paywallResult?.let { current -> return current }
        }

        // Only three screen names have their own flow, and any other name, including an empty one,
        // falls back to UPGRADE.
        val baseFlow = when (screenName) {
            "Export" -> StandardPaywall.EXPORT
            "Upsale" -> StandardPaywall.BUNDLE
            "Second_Paywall" -> StandardPaywall.SECOND_PAYWALL
            else -> StandardPaywall.UPGRADE
        }

        val feature = PaywallFeature.fromName(screenName)
        val promoPreferences = sessionStore.preferences
        // The promo target is read on every call, even when the feature or skipPrompt branch wins.
        // firstOrNull gives null if the preference flow completes without emitting.
        val promoTarget = PaywallPreferenceFlow<PromoTarget?>(
            promoPreferences.context.paywallDataStore.data,
            promoPreferences,
            0,
        ).firstOrNull()

        return when {
            feature != null -> {
                val newResult = FeaturePaywall(feature).also { paywallResult = it }
                newResult
            }

            skipPrompt ->
                SkipPromptPaywall.also { paywallResult = it }

            // This branch is reached only when skipPrompt is false, so "Upsale" goes straight to
            // the bundle without reading the flag.
            !skipPrompt && baseFlow == StandardPaywall.BUNDLE ->
                baseFlow.also { paywallResult = it }

            else -> {
                val flagPreferences = localFlags.preferences
                // first() throws NoSuchElementException if the flow completes without emitting, so
                // the flag must be readable here.
                val isEnabled = PaywallPreferenceFlow<Boolean>(
                    flagPreferences.context.paywallDataStore.data,
                    flagPreferences,
                    1,
                ).first()

                // A disabled flag wins over any promo target. Example: with the flag on and a
                // TABLET target the result is TABLET_PROMO, and with the flag on and no target it
                // is the screen's base flow.
                val flow: PaywallVariant = when {
                    !isEnabled -> DefaultPaywall
                    promoTarget != null -> when (promoTarget) {
                        PromoTarget.TABLET -> PromoPaywall.TABLET_PROMO
                    }
                    else -> baseFlow
                }

                paywallResult = flow
                flow
            }
        }
    }

    private suspend fun emitNextStep(skipPrompt: Boolean) {
        when {
            // A null cache falls to the else branch below and just closes.
            paywallResult is DefaultPaywall -> {
                // The default paywall is marked as shown before any event is emitted, whichever
                // event follows.
                uiEventPolicy.preferences.setShown(true)
                when {
                    !skipPrompt -> {
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        when {
                            // For a key that is unknown or not yet fetched, Remote Config returns
                            // false, which leads to a plain close.
                            remoteConfig.getBoolean("onboarding_2nd_paywall_enabled") ->
                                eventChannel.emit(NavigateEvent(PaywallScreen("Second_Paywall")))
                            else ->
                                eventChannel.emit(CloseEvent)
                        }
                    }

                    else ->
                        eventChannel.emit(CloseEvent)
                }
            }

            else -> {
                when {
                    // Only feature paywalls for presets, filters or skies set the profile
                    // preference, and only when the prompt was not skipped; every other variant
                    // goes straight to the close.
                    paywallResult is FeaturePaywall && !skipPrompt -> {
                        when (PaywallFeature.fromName(screenName)) {
                            PaywallFeature.PRESETS,
                            PaywallFeature.FILTERS,
                            PaywallFeature.SKIES,
                                -> profileRepository.dataSource.preferences.setEnabled(true)

                            else -> Unit
                        }
                    }
                }
                eventChannel.emit(CloseEvent)
            }
        }
    }

    suspend fun fetchUserProfile(isPurchaseChange: Boolean) {
        // Example: a purchase change on a tablet state asks getProfile with true, while the same
        // change in any other state asks with false.
        val isTablet = settingsStore.currentState() is TabletState
        purchaseManager.getProfile(
            isPurchaseChange && isTablet,
        ).onSuccess { result ->
            Log.d("gq6", "Adapty User profile data retrieved successfully")
            // On success, follow-up work carrying the profile's access flag runs on IO in
            // viewModelScope. On failure the error is only logged and the UI state is left
            // unchanged.
            viewModelScope.launch(
                context = Dispatchers.IO,
                block = ProfileResultTask(this, result.hasAccess, null),
            )
        }.onFailure { err ->
            k0.d("gq6", "Adapty User profile data retrieve failed: ${err.message}")
        }
    }

    fun reloadProducts() {
        // Unlike the init tasks, this runs on viewModelScope's default main dispatcher.
        viewModelScope.launch(block = PaywallTask(this, null, 1))
    }

    fun dismiss(restored: Boolean) {
        if (dismissed) return
        dismissed = true
        // This clears the in-progress flag before any follow-up work is launched.
        uiStateFlow.update {
            it.copy(isPurchaseInProgress = false)
        }

        if (restored) {
            // The process lifecycle scope outlives this view model, so the restore reload finishes
            // even after the screen is gone.
            ProcessLifecycleOwner
                .get()
                .lifecycleScope
                .launch(context = Dispatchers.IO, block = PaywallTask(this, null, 2))
        }

        // Hand a pending promo event over to the active slot
        promoTracker.pending
            .getAndUpdate { null }
            ?.let { tracker ->
                promoTracker.active.value = tracker

                // Example: on "Prime_Education" the promo still moves to the active slot, but no
                // task is launched for it.
                if (screenName != "Prime_Education") {
                    ProcessLifecycleOwner
                        .get()
                        .lifecycleScope
                        .launch(block = PaywallTask(this, null, 3))
                }
            }

        // This task runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch(
            block = BooleanTask(
                this,
                restored,
                null,
                8,
            ),
        )
    }

    /** The paywall SDK has shown the registered placement's paywall. */
    fun presentWeakWrapper() {
        // Both flags are set in one atomic update, so collectors never see presenting and
        // presented together.
        uiStateFlow.update { it.copy(isPresenting = false, isPresented = true) }
    }

    /** The SDK's paywall was closed. */
    fun dismissWeakWrapper() = dismiss(false)

    /** The SDK showed no paywall for the placement ([result] says why). */
    fun skipWeakWrapper(result: Any?) = dismiss(false)

    /** The SDK failed to show the paywall. */
    fun errorWeakWrapper(error: Throwable) = resetState()

    /**
     * A failed SDK display closes feature paywalls through dismiss, whose once-only guard applies.
     * Other paywalls stay open and only hide the close dialog.
     */
    fun resetState() {
        when {
            paywallResult is FeaturePaywall -> dismiss(false)
            else -> uiStateFlow.update { it.copy(isCloseDialogVisible = false) }
        }
    }

    /**
     * The subscription counts as active whenever activeAccessLevel finds an access level in the
     * profile, and inactive when it returns null.
     */
    fun onProfileReceived(newProfile: AdaptyProfile) {
        uiStateFlow.update { currentState ->
            currentState.copy(
                hasActiveSubscription = activeAccessLevel(newProfile) != null,
            )
        }
    }

    companion object {
        private const val VERSION = 0

        /** The next step after the paywall closed, as the lowered tasks call it. */
        @JvmStatic
        suspend fun emitNextStep(viewModel: PaywallViewModel, skipPrompt: Boolean) = viewModel.emitNextStep(skipPrompt)

        /** The paywall to show, as the lowered tasks call it. */
        @JvmStatic
        suspend fun resolveEntryState(viewModel: PaywallViewModel, skipPrompt: Boolean, forceRefresh: Boolean) =
            viewModel.resolveEntryState(skipPrompt, forceRefresh)

        /**
         * The view model's background tasks: 0 chooses and loads the paywall when it opens, 1 chooses
         * and loads it again from fresh flags, 2 reads the store profile again after a restore, 3 records the promotion
         * handed over on close as shown.
         */
        @JvmStatic
        suspend fun runTask(viewModel: PaywallViewModel, kind: Int) {
            // Kind 3 and every other value fall to the last branch. That branch does nothing when
            // the active promo slot is null or holds a value other than ViewConfigState.
            when (kind) {
                0 -> viewModel.loadPaywall(isRetry = false)
                1 -> viewModel.loadPaywall(isRetry = true)
                2 -> viewModel.fetchUserProfile(true)
                else -> (viewModel.promoTracker.active.value as? ViewConfigState)?.let { viewModel.purchaseManager.showPaywall(it) }
            }
        }

        /** Keeps the subscription shown in step with the profiles the store repository settles on. */
        @JvmStatic
        suspend fun followProfiles(viewModel: PaywallViewModel) {
            // collect suspends for as long as the delegate flow is active. States other than
            // Completed are ignored, so the shown subscription keeps its last value meanwhile.
            viewModel.purchaseManager.stateDelegate.collect { state ->
                if (state is PaywallState.Completed) {
                    viewModel.uiStateFlow.update { it.copy(hasActiveSubscription = state.data.isPremium) }
                }
            }
        }

        /**
         * A profile read: the subscription shown follows it. Access doesn't close the paywall: a paid user's My Plan
         * opens it on purpose (Get Desktop).
         */
        @JvmStatic
        fun applyProfileAccess(viewModel: PaywallViewModel, hasAccess: Boolean) {
            // The value overwrites whatever was shown before. update retries its compare-and-set,
            // so a call from an IO task does not lose a concurrent change.
            viewModel.uiStateFlow.update { it.copy(hasActiveSubscription = hasAccess) }
        }
    }
}
