package unnamed

import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 4: the token a sign-in stores is what the API clients send; a token the servers refuse ends
 * the session (no token and no account left), and a blank token counts as signed out.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext)
    private val settings = graph.userSettingsStore

    // id 13
    private val tokens = graph.jsonCodec

    @After
    fun signOut() = runBlocking { settings.clearSession() }

    @Test
    fun storedTokenIsSentUntilTheServerRefusesIt() = runBlocking {
        settings.saveCredentials("token-1", "user-1", "a@b.example")
        assertEquals("token-1", tokens.currentToken())
        assertNull(tokens.refreshToken())
        assertNull(tokens.currentToken())
        val stored = SettingsDataStore.of(activity.applicationContext).data.first()
        assertNull(stored[settings.userEmail])
        assertNull(stored[settings.userId])
    }

    @Test
    fun blankTokenCountsAsSignedOut() = runBlocking {
        settings.saveCredentials(" ", "user-1", "a@b.example")
        assertNull(tokens.currentToken())
    }
}
