package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Opens the settings from MainActivity's start, as the settings' tests begin. Until the first screen's settings
 * button is joined, the settings are asked for here.
 */
fun MainRule.openSettings() {
    activity.awaitStart()
    waitForIdle()
    runBlocking { activity.viewModel.sendDestination(NavDestination.SettingsScreen) }
    waitForIdle()
}

/** Waits until [check] holds (at most 30 s), the main looper served meanwhile; whether it holds. */
fun awaitTrue(check: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30000
    while (!check() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return check()
}
