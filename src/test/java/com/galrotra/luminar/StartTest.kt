package com.galrotra.luminar

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.awaitStart

/**
 * Starts the program as its launcher does and prints what MainActivity's screen shows (README: the start command):
 * past the splash and the asset download, the navigation host shows the portfolio.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun mainActivityStartsAndShowsItsScreen() {
        rule.activity.awaitStart()
        rule.waitForIdle()
        assertEquals(Lifecycle.State.RESUMED, rule.activity.lifecycle.currentState)
        println("MainActivity screen:\n" + rule.onRoot(useUnmergedTree = true).printToString(maxDepth = 30))
        rule.onNodeWithText(rule.activity.getString(R.string.spaces)).assertExists()
    }

    @Test
    fun theAssetDownloadScreenShowsItsTexts() {
        rule.activity.awaitStart()
        rule.waitForIdle()
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.AssetsDeliveryScreen) }
        rule.waitForIdle()
        rule.onNodeWithText(rule.activity.getString(R.string.one_last_step)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.luminar_almost_ready)).assertExists()
    }
}
