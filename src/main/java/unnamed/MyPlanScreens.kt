@file:JvmName("MyPlanScreens")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.galrotra.luminar.LuminarApplication
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import java.time.ZoneId

/**
 * The My Plan screen: the user's plan (the one given, else the one [rememberMyPlan] computes), one line for
 * each of the web, mobile and active plans (its term and end date, or no plan) and the Prime state (with its
 * label, PrimeStatusLabel), then the platforms and course the plan covers. Until the plan is known only the title shows.
 */
@Composable
fun MyPlanScreen(given: MyPlan?) {
    val plan = given ?: rememberMyPlan()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("My plan", style = MaterialTheme.typography.headlineSmall)
        if (plan != null) {
            PlanLine("Web", plan.web)
            PlanLine("Mobile", plan.mobile)
            PlanLine("Active", plan.active)
            val state = plan.state
            PlanLine("Prime", if (state is Activated) ScreenHolder.Subscribed(state.term) else ScreenHolder.NoPlan)
            PrimeBadgeKt.PrimeStatusLabel(0, currentComposer, Modifier, state is Activated)
            Text(stringResource(R.string.my_plan_desktop_platforms), style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(R.string.my_plan_prime_course), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun PlanLine(name: String, holder: ScreenHolder) {
    val text = when (holder) {
        is ScreenHolder.Subscribed -> {
            val term = holder.term
            val end = term?.termEndAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
            val parts = listOfNotNull(term?.interval?.name?.lowercase())
            formatActivationLabel(parts, end).ifEmpty { "Subscribed" }
        }
        else -> "No plan"
    }
    Text("$name: $text", style = MaterialTheme.typography.bodyLarge)
}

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
