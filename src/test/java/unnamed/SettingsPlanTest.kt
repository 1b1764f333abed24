package unnamed

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 26: each settings section shows its own rows; About shows the app's version; Account shows the signed-in
 * user's e-mail and signs out. The settings' plan section shows what the user's payment data entitles them to: free
 * without premium, else the months, lifetime or web licence that the plan's source and type say.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsPlanTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = rule.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()

    /** On a tablet the sections stay beside the shown one: a tap on each shows its own rows and no other's. */
    private val version: String
        get() = rule.activity.packageManager.getPackageInfo(rule.activity.packageName, 0).let { "${it.versionName} (${it.longVersionCode})" }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun eachSectionShowsItsOwnRows() {
        rule.openSettings()
        val rows = linkedMapOf(
            "Account" to rule.activity.getString(R.string.sign_out),
            "Education" to rule.activity.getString(R.string.user_guide),
            "App settings" to rule.activity.getString(R.string.sounds),
            rule.activity.getString(R.string.keyboard_shortcuts) to rule.activity.getString(R.string.shortcut_original),
            "Help" to rule.activity.getString(R.string.support),
            "About" to version,
        )
        for ((section, row) in rows) {
            rule.onAllNodes(hasText(section) and hasClickAction()).onFirst().performClick()
            assertTrue(section, awaitTrue { shown(row) })
            assertEquals(section, listOf(row), rows.values.filter { shown(it) })
        }
    }

    @Test
    fun aboutShowsTheVersion() {
        rule.openSettings()
        rule.onNodeWithText("About").performClick()
        assertTrue(rule.activity.packageManager.getPackageInfo(rule.activity.packageName, 0).versionName!!.isNotEmpty())
        rule.onNodeWithText(version).assertExists()
    }

    @Test
    fun accountShowsTheEmailAndSignsOut() {
        val graph = TestGraph(rule.activity.applicationContext)
        graph.signIn("settings-user")
        rule.openSettings()
        rule.onNodeWithText("Account").performClick()
        assertTrue(awaitTrue { shown("settings-user@mail.example") })
        rule.onNodeWithText(rule.activity.getString(R.string.sign_out)).performClick()
        val session = LocalSettings(rule.activity.applicationContext)
        assertTrue(awaitTrue { runBlocking { session.currentState() } == SessionState.SignedOut })
        assertTrue(awaitTrue { !shown("settings-user@mail.example") })
    }

    private val activity by lazy { rule.activity }
    private val context by lazy { activity.applicationContext }
    private val graph by lazy { TestGraph(context) }

    // As the graph's account view models build it (ids 43, 53, 54, 39, 7, 6 and 0).
    private val viewModel by lazy {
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
