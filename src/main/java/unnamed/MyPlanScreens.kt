@file:JvmName("MyPlanScreens")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.galrotra.luminar.LuminarApplication
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.ZoneId

/**
 * The My Plan screen: the user's plan (the one given, else the one [rememberMyPlan] computes). Until the plan is
 * known only the title shows; then the Prime card (ComposeBlock2 kind 11, with the Prime plan's term) while Prime
 * is activated, the mobile plan (its platforms, ComposeContentLambda2 kind 14, and its term) while the user has one,
 * and the desktop section (kind 7: activated with Prime, whose badge it shows; else its platforms, Get Desktop and
 * the web button, which open the paywall from "MyPlan_Desktop" and "MyPlan_Desktop_Web": DispatchFunction3 kind 24).
 */
@Composable
fun MyPlanScreen(given: MyPlan?) {
    val plan = given ?: rememberMyPlan()
    val theme = AppTheme.current(currentComposer)
    val viewModel: MyPlanViewModel = graphViewModel()
    val navState = NavStates.local.current
    LaunchedEffect(viewModel, navState) { viewModel.navigationEvents.collect { navState?.navigate(it) } }
    val getDesktop = DispatchFunction3(viewModel, 24)
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("My plan", style = MaterialTheme.typography.headlineSmall)
        if (plan != null) {
            val state = plan.state
            if (state is Activated) {
                section(ComposeBlock2(theme.typography, theme.colors, termLabel(state.term), 11))
            }
            val mobile = plan.mobile
            if (mobile is ScreenHolder.Subscribed) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { ComposeContentLambda2(14).invoke(this, currentComposer, 1) }
                PlanSections.details(ActivePlan(PlanActivation(termParts(mobile.term), mobile.term?.termEndAt)))
            }
            val desktop = if (state is Activated) ActivePlan(PlanActivation(termParts(state.term), state.term.termEndAt)) else InactivePlan(false)
            section(ComposeBlock2(desktop, { getDesktop(false) }, { getDesktop(true) }, 7))
        }
    }
}

/** Draws [block], one of ComposeBlock2's column sections, in this column. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ColumnScope.section(block: ComposeBlock2) {
    (block as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 1)
}

private fun termParts(term: PlanTerm?): List<String> = listOfNotNull(term?.interval?.name?.lowercase())

/** "yearly · 30 Jun 2027": the term's interval and end date. */
private fun termLabel(term: PlanTerm): String =
    formatActivationLabel(termParts(term), term.termEndAt?.atZone(ZoneId.systemDefault())?.toLocalDate())

/**
 * The signed-in user's plan as myPlanOf computes it from the store's payment data (asked afresh) and the
 * stored licence details and Prime flag; null until they are read or when the store answers nothing.
 * Nothing in the files marks a device as a reviewer's, so none is.
 */
@Composable
fun rememberMyPlan(): MyPlan? {
    val context = LocalContext.current
    return produceState<MyPlan?>(null) {
        val component = (context.applicationContext as LuminarApplication).generatedComponent()
        val store = component.userSettingsStore.get()
        val data = store.context.settingsDataStore.data
        val userData = component.networkStateMonitor.get().getProfile(true).getOrNull() ?: return@produceState
        value = myPlanOf(userData, StoreValueFlow(data, store, 20).first() as LicenseDetails, false, StoreValueFlow(data, store, 16).first() as Boolean)
    }.value
}
