package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics

/*
 * The semantics of a duration label (SelectableItems.SelectableItem): the click surface over the
 * label carries its text, so the label's own semantics are cleared and set anew by an ItemLambda.
 */

/** The label's modifier: its semantics cleared, then set by [properties] (Modifier.clearAndSetSemantics). */
class LambdaModifier(@JvmField val properties: Function1<*, *>) :
    Modifier by Modifier.clearAndSetSemantics(propertiesOf(properties))

@Suppress("UNCHECKED_CAST")
private fun propertiesOf(properties: Function1<*, *>): SemanticsPropertyReceiver.() -> Unit =
    properties as SemanticsPropertyReceiver.() -> Unit

/**
 * The properties a label sets once its semantics are cleared: [kind] 0 sets none, so a reader
 * reads the label only through the click surface around it.
 */
class ItemLambda(@JvmField val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> Unit
            else -> throw IllegalStateException("No label semantics of kind $kind")
        }
    }
}
