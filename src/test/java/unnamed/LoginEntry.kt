package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking

/**
 * Opens the login screen from MainActivity's start, as the sign-in tests begin. Until the start's routes lead
 * there, the login destination is asked for through the app's navigation channel here.
 */
fun MainRule.openLogin() {
    activity.awaitStart()
    waitForIdle()
    runBlocking { activity.viewModel.sendDestination(NavDestination.LoginScreen) }
    waitForIdle()
}
