package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.shape
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.semantics.traversalIndex

/*
 * The semantics blocks of the library lambdas (Image, dialogs, sheets, tooltips) name the receiver
 * and the property setters by their own names; these hand them to Compose's semantics API.
 */

/** The receiver of a `semantics { }` block. */
typealias Receiver = SemanticsPropertyReceiver

/** The semantics property setters, by the names the lowered lambdas call them. */
object Registry {
    /** [receiver]'s vertical scroll range (Compose's verticalScrollAxisRange), from [range]. */
    @JvmStatic
    fun setScrollAxisRange(receiver: SemanticsPropertyReceiver, range: AxisScrollRange) {
        receiver.verticalScrollAxisRange = androidx.compose.ui.semantics.ScrollAxisRange(range.value, range.maxValue, range.reverseScrolling)
    }

    /** Roles by their position in Compose's Role values (0 Button ... 5 Image ... 8 Carousel). */
    private val roles: List<Role> = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel,
    )

    /** `contentDescription = description` */
    @JvmStatic
    fun bindKey(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** `contentDescription = description` */
    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** `shape = shape` (a graphics layer reports the shape it clips its content to). */
    @JvmStatic
    fun setShape(receiver: SemanticsPropertyReceiver, shape: androidx.compose.ui.graphics.Shape) {
        receiver.shape = shape
    }

    /** `paneTitle = title` (dialogs, sheets and tooltips name their pane). */
    @JvmStatic
    fun bindValue(receiver: SemanticsPropertyReceiver, title: String) {
        receiver.paneTitle = title
    }

    /** `liveRegion = mode`: 0 is Polite, 1 Assertive. */
    @JvmStatic
    fun bindLong(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** `traversalIndex = index` */
    @JvmStatic
    fun bindFloat(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }

    /** `role = Role(value)`: 5 is Image. */
    @JvmStatic
    fun bindInt(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = roles[value]
    }

    /** `progressBarRangeInfo = info` (a progress indicator's semantics). */
    @JvmStatic
    fun assign(receiver: SemanticsPropertyReceiver, info: ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }

    /** `role = Role(value)`: 0 is Button. */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = roles[value]
    }

    /** `progressBarRangeInfo = info` (a progress value shown by a slider or indicator). */
    @JvmStatic
    fun setProgressRange(receiver: SemanticsPropertyReceiver, info: ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }

    /**
     * The delegated semantics properties' metadata that the lowered blocks read before a setter
     * and then drop; none of them is a delegate here, so it holds none.
     */
    @JvmField
    val lambdaIds: Array<PropertyMetadata> = emptyArray()
}
