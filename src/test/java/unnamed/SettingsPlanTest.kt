package unnamed

import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 26: the settings' plan section shows what the user's payment data entitles them to: free
 * without premium, else the months, lifetime or web licence that the plan's source and type say.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPlanTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val context = activity.applicationContext
    private val graph = TestGraph(context)

    // As the graph's account view models build it (ids 43, 53, 54, 39, 7, 6 and 0).
    private val viewModel = run {
        val session = LocalSettings(context)
        val userSettings = graph.userSettingsStore
        val settings = graph.dispatcherHolder
        val billing = graph.networkStateMonitor
        SubscriptionViewModel(
            HapticFeedback(context, WrappedSource(settings, 1)),
            SoundManager(context, WrappedSource(settings, 3)),
            ProfileInteractor(session),
            SettingsInteractor(session),
            SettingsInteractor(session),
            ToggleInteractor(userSettings),
            StorageInteractor(settings),
            UserRepository(settings, BillingClient2(billing)),
            SubscriptionRepository(
                ProductCatalog(),
                BillingClient2(billing),
                EntitlementStore(billing, settings),
                AnalyticsTracker(),
                DesktopSync(settings, 6)
            ),
            userSettings,
            BillingRepository(SavedStateProvider(context)),
            graph.analyticsReporter,
            ToggleInteractor(userSettings),
            ProfileInteractor(session),
            SettingsInteractor(session),
            SettingsInteractor(session),
            ToggleInteractor(userSettings),
        )
    }

    private fun plan(premium: Boolean, source: LicenseSource, type: String?) = runBlocking {
        viewModel.resolvePlanStatus(
            UserPaymentData("adapty-1", null, isPremium = premium, licenseSource = source, subscriptionType = type)
        )
    }

    @Test
    fun planShownFollowsThePaymentData() {
        assertSame(FreemiumLicense, viewModel.licenseState.value)
        assertSame(FreemiumLicense, plan(false, LicenseSource.ADAPTY, "12 Months"))
        assertEquals(MonthlyLicense(12), plan(true, LicenseSource.ADAPTY, "12 Months"))
        assertSame(LifetimeLicense, plan(true, LicenseSource.LICENSE_MANAGER, "Lifetime"))
        assertSame(WebLicense, plan(true, LicenseSource.ADAPTY, "web"))
    }
}
