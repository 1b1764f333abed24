package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking

/**
 * Opens My Plan from MainActivity's start, signed in (as openCatalog is). No tap reaches settings' My Plan yet,
 * so My Plan's destination stands for the taps from the catalog.
 */
fun MainRule.openMyPlan() {
    openCatalog()
    runBlocking { activity.viewModel.sendDestination(NavDestination.MyPlanScreen) }
    waitForIdle()
}
