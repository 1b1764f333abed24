package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics

/** Modifiers the screens' lowered code chains by these names. */
object Modifiers {
    /**
     * [modifier] whose content's own semantics are replaced by what [properties] sets (an empty
     * block hides a picture from accessibility services).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withHandler(modifier: Modifier, properties: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)
}
