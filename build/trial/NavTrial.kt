/*
 * A trial, not a test of the suite: opens each navigation destination from MainActivity and prints what it shows,
 * to find what still stops at run time. Copy it to src/test/java/com/galrotra/luminar/ (do not commit it there) and
 * run `mvn -o -B test -pl build/app -Dtest=NavTrial`; the stack traces are in
 * build/app/target/surefire-reports/com.galrotra.luminar.NavTrial.txt.
 */
package com.galrotra.luminar

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.galrotra.luminar.feature.navigation.contract.destination.SettingsSectionKey
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

@RunWith(ParameterizedRobolectricTestRunner::class)
class NavTrial(private val index: Int) {
    companion object {
        val all = listOf<NavDestination>(NavDestination.LoginScreen, NavDestination.LoginScreen.SignupScreen, NavDestination.NewOnboardingScreen,
            NavDestination.AssetsDeliveryScreen, NavDestination.PaywallScreen("onboarding"), NavDestination.PaywallScreen.NeoUpsaleScreen,
            NavDestination.MyPlanScreen, NavDestination.CatalogScreen, NavDestination.MainScreen, NavDestination.MainScreen.CropScreen(100, 80),
            NavDestination.MainScreen.EraseScreen, NavDestination.PortfolioScreen, NavDestination.SettingsScreen,
            NavDestination.SettingsScreen.SettingsSectionScreen(SettingsSectionKey.APP_SETTINGS))
        @JvmStatic @ParameterizedRobolectricTestRunner.Parameters(name = "{0}") fun data() = all.indices.map { arrayOf<Any>(it) }
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun show() {
        rule.waitForIdle()
        val d = all[index]
        runBlocking { rule.activity.viewModel.sendDestination(d) }
        rule.waitForIdle()
        println("NAVTRIAL $d:\n" + rule.onRoot(useUnmergedTree = true).printToString(maxDepth = 4).lines().take(25).joinToString("\n"))
    }
}
