package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What the subscription section shows at its head: the plan's [title] and, when known, its [subtitle]. */
class SubscriptionState(@JvmField val title: String, @JvmField val subtitle: String?)

/** Where the subscription section hands the row the user picked. */
fun interface EventSinkDelegate {
    fun onSelected(item: Any?)
}

/** A click of the subscription section. */
interface ClickCallback : Function0<Unit>

/** The subscription section's row picked: handed to [delegate] (for [viewModel]'s section, [kind] 25). */
class SubscriptionItemSelect(
    @JvmField val kind: Int,
    @JvmField val viewModel: SubscriptionViewModel,
    @JvmField val delegate: EventSinkDelegate,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        if (kind != 25) throw IllegalStateException("No subscription select of kind $kind")
        delegate.onSelected(item)
    }
}

/** The subscription section's head tapped ([kind] 26): the upgrade is opened from [viewModel]. */
class SubscriptionAction(@JvmField val viewModel: SubscriptionViewModel, @JvmField val kind: Int) : ClickCallback {
    override fun invoke() {
        if (kind != 26) throw IllegalStateException("No subscription action of kind $kind")
        viewModel.openScreen(AnalyticsEvent2.Upgrade)
    }
}

/** The subscription section of the settings. */
object ContentLambdaHolder2 {
    /**
     * [state]'s title and subtitle (a tap calls [onClick]) on [modifier], and while [isExpanded]
     * each of [items] as a row below, which a tap hands to [onSelect].
     */
    @JvmStatic
    fun render(
        state: SubscriptionState, isExpanded: Boolean, onSelect: Function1<Any?, *>, onClick: Function0<*>,
        modifier: Modifier, items: List<*>, composer: Composer, changed: Int,
    ) = composeWith(composer, 404218517) {
        Column(modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(16.dp)) {
                Text(state.title, style = MaterialTheme.typography.titleMedium)
                state.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            if (isExpanded) {
                items.forEach { item ->
                    Text(
                        item.toString(), Modifier.fillMaxWidth().clickable { onSelect.invoke(item) }.padding(16.dp, 12.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
