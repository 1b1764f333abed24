@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package unnamed

import androidx.compose.foundation.background
import android.view.MotionEvent
import androidx.compose.runtime.composer.gapbuffer.changelist.Operations
import androidx.compose.ui.input.pointer.PointerEvent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil

/**
 * The compose runtime's change-list operation buffer, as GlanceRemoteViews' slot writers read it:
 * groupStack is the op-code stack, groupDepth its size, slots the object arguments and currentSlot
 * the number of object arguments pushed so far.
 */
typealias SlotTable = Operations

val Operations.groupStack: Array<androidx.compose.runtime.composer.gapbuffer.changelist.Operation> get() = opCodes

val Operations.groupDepth: Int get() = opCodesSize

val Operations.slots: Array<Any?> get() = objectArgs

val Operations.currentSlot: Int get() = objectArgsSize

/** How many object arguments the operation takes; the slot writers count back from the top by it. */
val androidx.compose.runtime.composer.gapbuffer.changelist.Operation.slotsStart: Int get() = objects

/** AndroidX core's insets, copied edge by edge into the compose foundation's insets values. */
typealias SourceRect = androidx.core.graphics.Insets

/** Compose foundation's four-edge insets values. */
typealias TargetRect = androidx.compose.foundation.layout.InsetsValues

/** Compose UI's pointer event; the MotionEvent it came from is read through getMotionEvent. */
typealias PointerInputEvent = PointerEvent

fun PointerEvent.getMotionEvent(): MotionEvent? = motionEvent

/** One paragraph of a multi-paragraph text layout, with its character and line ranges. */
typealias LineInfo = androidx.compose.ui.text.ParagraphInfo

/** A pair of glance alignment codes (0 start, 1 centre, 2 end), turned into one Gravity by toGravity. */
class TextContent(val horizontalAlignment: Int, val verticalAlignment: Int) {
    companion object {
        /** From glance's alignments (value classes over the same ints, so no second constructor). */
        operator fun invoke(horizontal: androidx.glance.layout.Alignment.Horizontal, vertical: androidx.glance.layout.Alignment.Vertical) =
            TextContent(codeOf(horizontal), codeOf(vertical))

        private fun codeOf(horizontal: androidx.glance.layout.Alignment.Horizontal): Int = when (horizontal) {
            androidx.glance.layout.Alignment.Horizontal.Start -> 0
            androidx.glance.layout.Alignment.Horizontal.CenterHorizontally -> 1
            androidx.glance.layout.Alignment.Horizontal.End -> 2
            else -> -1
        }

        private fun codeOf(vertical: androidx.glance.layout.Alignment.Vertical): Int = when (vertical) {
            androidx.glance.layout.Alignment.Vertical.Top -> 0
            androidx.glance.layout.Alignment.Vertical.CenterVertically -> 1
            androidx.glance.layout.Alignment.Vertical.Bottom -> 2
            else -> -1
        }
    }
}

object SharedExtensions {
    /** The drag handle of a modal bottom sheet (material3's BottomSheetDefaults.DragHandle). */
    @JvmField
    val sheetDragHandle: Function2<androidx.compose.runtime.Composer, Int, Unit> = SheetDragHandle

    /** The ApiException that play services builds for a failed Status. */
    @JvmStatic
    fun toApiException(status: Status): ApiException = ApiExceptionUtil.fromStatus(status)
}

object TextPreconditions {
    /** Throws IllegalArgumentException with message; text layout's require failures come here. */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object MessageBuilders {
    /** Starts a message: prefix, first, middle, second, suffix, left open for further appends. */
    @JvmStatic
    fun build(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)
}

/** Glance's app-widget view layouts, one per kind of element the translator inserts. */
typealias LayoutType = androidx.glance.appwidget.LayoutType

/** The colour helpers of AppUtils under the name the widget and sheet code gives them. */
typealias ComposeModifiers = AppUtils

/** The packed Compose Color of an ARGB value given as a long (Color(0xAARRGGBB)). */
fun AppUtils.colorFromLong(argb: Long): Long = colorOf(argb)

/** The packed Compose Color of an ARGB int. */
fun AppUtils.colorFromArgb(argb: Int): Long = colorOfInt(argb)

/** Linear blend of two packed colours at fraction. */
fun AppUtils.lerpColor(start: Long, stop: Long, fraction: Float): Long =
    androidx.compose.ui.graphics.lerp(
        androidx.compose.ui.graphics.Color(start.toULong()),
        androidx.compose.ui.graphics.Color(stop.toULong()),
        fraction,
    ).value.toLong()

/** Reads the form factor chosen for the window; see FormFactors. */
typealias FormFactorDetector = FormFactors

/** Rounded-corner shapes with corner sizes in dp. */
object Corners {
    /** All four corners rounded by radius dp. */
    @JvmStatic
    fun rounded(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))

    /**
     * Each corner by its own dp size; bit 1 of mask leaves topStart at 0, bit 2 topEnd, bit 4
     * bottomEnd and bit 8 bottomStart, as the shape's default arguments do.
     */
    @JvmStatic
    fun roundedCorners(
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        mask: Int,
    ): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(
            androidx.compose.ui.unit.Dp(if (mask and 1 != 0) 0f else topStart),
            androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else topEnd),
            androidx.compose.ui.unit.Dp(if (mask and 4 != 0) 0f else bottomEnd),
            androidx.compose.ui.unit.Dp(if (mask and 8 != 0) 0f else bottomStart),
        )
}

/** A text shadow: its colour, its offset and its blur radius. */
typealias TextStyleValue = androidx.compose.ui.graphics.Shadow

/** A text shadow from a packed colour, a packed offset (x in the high 32 bits) and a blur radius. */
fun TextStyleValue(color: Long, offset: Long, blurRadius: Float): androidx.compose.ui.graphics.Shadow =
    androidx.compose.ui.graphics.Shadow(
        androidx.compose.ui.graphics.Color(color.toULong()),
        androidx.compose.ui.geometry.Offset(offset),
        blurRadius,
    )

/** Linear blend of two colours at fraction. */
fun AppUtils.lerpColor(
    start: androidx.compose.ui.graphics.Color,
    stop: androidx.compose.ui.graphics.Color,
    fraction: Float,
): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.lerp(start, stop, fraction)

/** Linear blend of two offsets at fraction. */
fun OffsetMath.lerp(
    start: androidx.compose.ui.geometry.Offset,
    stop: androidx.compose.ui.geometry.Offset,
    fraction: Float,
): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.lerp(start, stop, fraction)

/** The collection helpers of CollectionUtils (sizeOrDefault and the rest) under another name. */
typealias CollectionSizes = CollectionUtils

/** A mutable int passed by reference (a count one call fills in for its caller). */
class IntHolder @JvmOverloads constructor(@JvmField var value: Int = 0)

/** Throws NullPointerException with the message, for a required value found null. */
object NullChecks {
    @JvmStatic
    fun report(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun failNull(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)
}

/** A quiz question as the skin sheet shows it: its title, its answers and how they are laid out. */
typealias SheetState2 = QuizQuestion

/** The string resource an answer card shows and is told apart by. */
val QuizAnswer.titleRes: Int get() = textRes

/** A compose state read for its current value. */
typealias ObservedValue = androidx.compose.runtime.State<Any?>

/** Runs block in a coroutine while key stays the same (LaunchedEffect); see Effects.launchedEffect. */
fun Effects.launched(composer: androidx.compose.runtime.Composer, key: Any?, block: Function2<*, *, *>) {
    launchedEffect(composer, key, block)
}

object ValueErrors {
    /** Fails on a value no branch expects: IllegalStateException with message followed by the value. */
    @JvmStatic
    fun throwUnexpected(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

object GridPreconditions {
    /** Fails a grid argument check with IllegalArgumentException. */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The two ends of a packed text range (start in the high 32 bits, end in the low 32 bits). */
object FormattingUtils {
    @JvmStatic
    fun rangeStart(packedRange: Long): Int = (packedRange shr 32).toInt()

    @JvmStatic
    fun rangeEnd(packedRange: Long): Int = (packedRange and 0xffffffffL).toInt()
}

object BuildSettings {
    /** Whether this build of play services accepts apps signed with debug (test) keys. */
    @JvmStatic
    fun honorsDebugCertificates(context: android.content.Context): Boolean =
        com.google.android.gms.common.GooglePlayServicesUtilLight.honorsDebugCertificates(context)
}

/** The list helpers of CollectionsHelper under another name. */
typealias ListBuilders = CollectionsHelper

/** A read-only list of elements, in order. */
fun <T> CollectionsHelper.listOfElements(elements: Array<out T>): List<T> = listOf(*elements)

/** The weight modifier of a row or column child: weight, and whether the child fills its share. */
fun TextFit(fill: Boolean, weight: Float): androidx.compose.ui.Modifier =
    androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)

/** A background painted with brush in shape. */
fun BackgroundElement(
    shape: androidx.compose.ui.graphics.Shape,
    brush: BrushBase,
): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.background(brush.brush, shape)
