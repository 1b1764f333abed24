package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * The account, paywall, licence, settings and rating view models as the graph builds them, and the
 * creation callback the paywall screen hands its view model's screen name and origin through.
 */

/** The paywall view model of a screen name and an origin, with the rest from the graph. */
class PaywallViewModelFactory(private val c: AppComponentImpl) {
    fun create(screenName: String, origin: String): PaywallViewModel {
        val context = c.applicationContextModule.applicationContext
        val settings = c.dispatcherHolder.get()
        val billing = c.networkStateMonitor.get()
        val user = UserRepository(settings, c.purchaseHelper())
        return PaywallViewModel(
            PaywallSession(settings),
            screenName,
            origin,
            user,
            billing,
            c.analyticsTracker.get(),
            NetworkStateMonitor(context),
            c.elkLogSender.get(),
            c.paywallEvents.get(),
            PaywallSession(settings),
            EntitlementStore(billing, settings),
            AppConfig.current,
            FlagStore(billing),
            FlagStore(billing),
            FlagStore(billing),
            c.userSettingsStore.get(),
            FlagStore(billing),
            c.paywallEvents.get(),
            user,
            FlagStore(billing),
            c.productCatalog.get(),
            c.stateHolder.get(),
            PromoTracker(),
            user,
            c.paywallPresentation.get(),
            c.soundManager.get(),
        ).also {
            it.repository = c.subscriptionRepository.get()
            it.analytics = c.analyticsReporter.get()
        }
    }
}

/** The creation extras' key of a view model's creation callback. */
object ScreenshotStateKt {
    @JvmField
    val initializerKey: CreationExtras.Key<Function1<Any?, Any?>> = object : CreationExtras.Key<Function1<Any?, Any?>> {}
}

/** A view model's creation callback as the screen puts it in the creation extras ([kind] 6). */
class ExtrasFactory(private val callback: Function1<*, *>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(factory: Any?): Any? = (callback as (Any?) -> Any?).invoke(factory)
}

/** The paywall screen's creation callback ([kind] 5): the paywall view model of its two ids. */
class ScreenLambda(private val kind: Int, private val screenName: String, private val origin: String?) : (Any?) -> Any? {
    // A paywall opened without a sku (PaywallScreen's default) has no origin.
    override fun invoke(factory: Any?): Any? = (factory as PaywallViewModelFactory).create(screenName, origin ?: "")
}

/** The account parts' view models; null for any other class. */
fun AppComponentImpl.accountViewModel(modelClass: Class<*>, extras: CreationExtras): ViewModel? {
    val c = this
    val context = c.applicationContextModule.applicationContext
    return when (modelClass) {
        PaywallViewModel::class.java -> {
            val factory = PaywallViewModelFactory(c)
            val callback = extras[ScreenshotStateKt.initializerKey]
            (callback?.invoke(factory) ?: factory.create("Upgrade", "")) as PaywallViewModel
        }
        PmfRateViewModel::class.java -> {
            val preferences = c.userPreferenceStore.get()
            PmfRateViewModel(
                FeedbackRepository(c.analyticsReporter.get()),
                preferences,
                preferences,
                preferences,
                AppConfig.current,
                c.analyticsReporter.get(),
            )
        }
        SubscriptionViewModel::class.java -> {
            val session = c.localSettings.get()
            val userSettings = c.userSettingsStore.get()
            val settings = c.dispatcherHolder.get()
            SubscriptionViewModel(
                c.presetManager.get(),
                c.soundManager.get(),
                ProfileInteractor(session),
                SettingsInteractor(session),
                SettingsInteractor(session),
                ToggleInteractor(userSettings),
                StorageInteractor(settings),
                UserRepository(settings, c.purchaseHelper()),
                c.subscriptionRepository.get(),
                userSettings,
                BillingRepository(c.productRepository()),
                c.analyticsReporter.get(),
                ToggleInteractor(userSettings),
                ProfileInteractor(session),
                SettingsInteractor(session),
                SettingsInteractor(session),
                ToggleInteractor(userSettings),
            )
        }
        LicenseViewModel::class.java -> {
            val billing = c.networkStateMonitor.get()
            val settings = c.dispatcherHolder.get()
            val userSettings = c.userSettingsStore.get()
            LicenseViewModel(
                DistributionProvider(context),
                SettingsAccessor(userSettings),
                c.nativeLibProvider.get(),
                DefaultSubscriptionStore(billing, c.productCatalog.get()),
                c.purchaseHelper(),
                AdaptyClientHolder(AdaptyClient(billing)),
                c.userPreferenceStore.get(),
                AdaptyClientHolder(AdaptyClient(billing)),
                billing,
                AppConfig.current,
                SettingsAccessor(userSettings),
                PreferenceSource(settings),
                FlagUpdater(settings),
                c.analyticsReporter.get(),
                AppConfig.current,
                c.paywallPresentation.get(),
                ViewEventDelegate(),
            )
        }
        else -> null
    }
}
