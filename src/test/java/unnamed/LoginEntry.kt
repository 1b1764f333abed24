package unnamed

import androidx.compose.ui.test.onAllNodesWithText
import com.galrotra.luminar.R

/**
 * Opens the login screen from MainActivity's start, as the sign-in tests begin: past the download and the onboarding
 * ([awaitStart]), the start's routes show a signed-out user the login.
 */
fun MainRule.openLogin() {
    activity.awaitStart()
    waitFor { onAllNodesWithText(activity.getString(R.string.enter_your_email)).fetchSemanticsNodes().isNotEmpty() }
}
