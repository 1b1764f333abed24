package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.GoogleAuthorizationStandIn
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * By taps on the login screen against the sign-in server's stand-in: sign-up registers the account and
 * signs it in; a wrong password shows the app's message and the right one signs in; the Google button signs in
 * with the Google stand-in's answer. Each good sign-in leaves the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthSessionTest {
    private val server = LocalServer().start().install()

    // The settings' store outlives a test in this JVM: each test starts signed out, before MainActivity starts.
    private val signedOut = runBlocking { TestGraph(RuntimeEnvironment.getApplication()).userSettingsStore.clearSession() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun readServerBase() {
        ServerBase.read(rule.activity)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(rule.activity)
    }

    private fun text(id: Int) = rule.activity.getString(id)

    private fun shows(id: Int) = rule.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty()

    /** The token and e-mail the app keeps for the signed-in user. */
    private fun stored(): Pair<String?, String?> = runBlocking {
        val settings = TestGraph(rule.activity).userSettingsStore
        val data = SettingsDataStore.of(rule.activity).data.first()
        data[settings.userToken] as String? to data[settings.userEmail] as String?
    }

    /** Signed in as [email] with the token the server gave it, and the login screen has gone. */
    private fun assertSignedInAs(email: String) {
        assertTrue(rule.waitFor { stored() == server.accounts[email]?.token to email && !shows(R.string.continue_with_google) })
    }

    @Test
    fun signUpRegistersTheAccountAndMovesOn() {
        rule.openLogin()
        rule.onNodeWithText(text(R.string.enter_your_email)).performTextInput("ann@mail.example")
        rule.onNodeWithText(text(R.string.signup_button_title)).performClick()
        assertTrue(rule.waitFor { shows(R.string.signup_title) })
        rule.onNodeWithText(text(R.string.password_title)).performTextInput("secret12")
        rule.onNodeWithText(text(R.string.receive_emails_text)).performClick()
        rule.onNodeWithText(text(R.string.signup_button_title)).performClick()
        assertTrue(rule.waitFor { server.accounts["ann@mail.example"] != null })
        assertEquals("secret12", server.accounts["ann@mail.example"]!!.password)
        assertSignedInAs("ann@mail.example")
    }

    @Test
    fun wrongPasswordShowsTheMessageAndTheRightOneSignsIn() {
        server.accounts["bob@mail.example"] = LocalServer.Account(1, "bob@mail.example", "secret12", "old-token")
        rule.openLogin()
        rule.onNodeWithText(text(R.string.enter_your_email)).performTextInput("bob@mail.example")
        rule.onNodeWithText(text(R.string.password_title)).performTextInput("secret")
        rule.onNodeWithText(text(R.string.continue_text)).performClick()
        assertTrue(rule.waitFor { shows(R.string.wrong_email_or_password) })
        assertEquals(null, stored().first)
        rule.onNodeWithText(text(R.string.password_title)).performTextInput("12")
        rule.onNodeWithText(text(R.string.continue_text)).performClick()
        assertSignedInAs("bob@mail.example")
    }

    @Test
    fun googleButtonSignsInWithTheStandInsAnswer() {
        rule.openLogin()
        rule.onNodeWithText(text(R.string.continue_with_google)).performClick()
        val key = "google:${GoogleAuthorizationStandIn.ACCESS_TOKEN}"
        assertTrue(rule.waitFor { server.accounts.values.any { it.social == key } })
        assertSignedInAs(server.accounts.values.single { it.social == key }.email)
    }
}
