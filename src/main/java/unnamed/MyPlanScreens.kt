@file:JvmName("MyPlanScreens")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import java.time.ZoneId

/**
 * The My Plan screen: the user's [plan] as myPlanOf builds it, one line for each of the web,
 * mobile and active plans (its term and end date, or no plan) and the Prime state, then the
 * platforms and course the plan covers. Without a plan known yet every line reads as no plan.
 */
@Composable
fun MyPlanScreen(plan: MyPlan?) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("My plan", style = MaterialTheme.typography.headlineSmall)
        PlanLine("Web", plan?.web ?: ScreenHolder.NoPlan)
        PlanLine("Mobile", plan?.mobile ?: ScreenHolder.NoPlan)
        PlanLine("Active", plan?.active ?: ScreenHolder.NoPlan)
        val state = plan?.state
        if (state is Activated) {
            PlanLine("Prime", ScreenHolder.Subscribed(state.term))
        } else {
            PlanLine("Prime", ScreenHolder.NoPlan)
        }
        Text(stringResource(R.string.my_plan_desktop_platforms), style = MaterialTheme.typography.bodyMedium)
        Text(stringResource(R.string.my_plan_prime_course), style = MaterialTheme.typography.bodyMedium)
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
