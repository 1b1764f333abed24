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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Each settings section shows its own rows (About the app's version); Account shows the signed-in user's
 * e-mail and the licence the app computes (Free for this unpaid user), and signs out, the login in place of the back
 * stack. The settings are reached by taps: the catalog header's Settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsPlanTest {
    // The settings' store outlives a test in this JVM: each test starts signed out, before MainActivity starts.
    private val signedOut = runBlocking { TestGraph(RuntimeEnvironment.getApplication()).userSettingsStore.clearSession() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = rule.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()

    /** On a tablet the sections stay beside the shown one: a tap on each shows its own rows and no other's. */
    private val version: String
        get() = rule.activity.packageManager.getPackageInfo(rule.activity.packageName, 0).let { "${it.versionName} (${it.longVersionCode})" }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun eachSectionShowsItsOwnRowsAndAccountSignsOut() {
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
            assertTrue(section, rule.waitFor { shown(row) })
            assertEquals(section, listOf(row), rows.values.filter { shown(it) })
        }
        // The login of openSettings signs in the server's first account: Account shows its e-mail and signs out.
        rule.onAllNodes(hasText("Account") and hasClickAction()).onFirst().performClick()
        assertTrue(rule.waitFor { shown("user-1@mail.example") && shown(rule.activity.getString(R.string.license_freemium_title)) })
        rule.onNodeWithText(rule.activity.getString(R.string.sign_out)).performClick()
        val session = LocalSettings(rule.activity.applicationContext)
        assertTrue(rule.waitFor { runBlocking { session.currentState() } == SessionState.SignedOut })
        // The login shows in place of the back stack: Back leads to no signed-out catalog.
        assertTrue(rule.waitFor { shown(rule.activity.getString(R.string.enter_your_email)) })
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertFalse(shown(rule.activity.getString(R.string.catalog_empty_action)) || shown("Account"))
    }
}
