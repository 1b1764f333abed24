package unnamed

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer

/**
 * Opens the settings from MainActivity's start by taps, as the settings' tests begin: the catalog ([openCatalog],
 * signed in against [server]), then its header's Settings; the sections' list shows.
 */
fun MainRule.openSettings(server: LocalServer = LocalServer().start().install()) {
    openCatalog(server)
    onAllNodesWithText(activity.getString(R.string.settings)).onFirst().performClick()
    waitFor { onAllNodesWithText("App settings").fetchSemanticsNodes().isNotEmpty() }
}
