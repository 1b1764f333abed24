package unnamed

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString

/** Compose's semantics property keys (SemanticsProperties), by the names the lowered lambdas use. */
object PropertyKeys {
    /** The marker a text link's node carries (LinkTestMarker); its value is Unit. */
    @JvmField
    val markerKey: SemanticsPropertyKey<Unit> = SemanticsProperties.LinkTestMarker

    /** The node's text (Text). */
    @JvmField
    val text: SemanticsPropertyKey<List<AnnotatedString>> = SemanticsProperties.Text

    /** The node's vertical scroll range (VerticalScrollAxisRange). */
    @JvmField
    val scrollAxisRange: SemanticsPropertyKey<ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange
}
