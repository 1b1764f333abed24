@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.LocalSelectionRegistrar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.roundToIntRect
import androidx.core.os.bundleOf
import kotlin.coroutines.CoroutineContext
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Names the shared Dispatch companion's composables use: the arc slider's recorders and
// handlers, the basic-text pieces (annotations, inline content, links), and the small UI helpers.

// The arc slider.

object AnimatorFactory {
    /** A float animatable starting at [initial]. */
    @JvmStatic
    fun animatorOf(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)
}

/**
 * A coroutine scope bound to a composition (rememberCoroutineScope): remembered as it is, and
 * cancelled when the composition forgets or abandons it.
 */
class CompositionCoroutineScope(private val scope: CoroutineScope) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}

/** A closed range of floats. */
class FloatBounds(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}

object IntStateFactory {
    /** A new int state holding [initial], remembered at the slot the caller read empty (the slot is not read again). */
    @JvmStatic
    fun rememberIntState(initial: Int, composer: Composer): MutableIntState {
        val state = mutableIntStateOf(initial)
        composer.updateRememberedValue(state)
        return state
    }

    /** Sets the node's composite key hash through [setter] when inserting or when it changed. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Any?, @Suppress("UNUSED_PARAMETER") applier: Composer) {
        NodeUpdater.set(composer, hash, setter as Function2<Any?, Any?, Any?>)
    }
}

/** Records the placed size of a layout into width and height states (kind 0). */
class SizeRecorder(
    private val width: MutableIntState,
    private val height: MutableIntState,
    @JvmField val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        width.intValue = coordinates.size.width
        height.intValue = coordinates.size.height
    }
}

/** Records the placed height of a layout into a state (kind 0). */
class HeightRecorder(private val height: MutableIntState, @JvmField val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.intValue = coordinates.size.height
    }
}

/** Calls onTap on each tap (kind 0). */
class TapHandler(@JvmField val kind: Int, private val onTap: Function0<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onTap.invoke() })
    }
}

/**
 * The arc slider's drag: the value follows the horizontal drag across the slider's width, kept in
 * range; the animator shows it at once, onValueChange hears each value, onValueChangeFinished the
 * last one when the drag ends or is cancelled.
 */
class ArcDragHandler(
    private val scope: CoroutineScope,
    private val onDragStart: Function0<*>,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val range: ClosedFloatingPointRange<Float>,
    private val onValueChange: Function1<*, *>,
    private val onValueChangeFinished: Function1<*, *>,
    private val width: MutableIntState,
    private val value: State<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var current = (value.value as Float)
        val finish = {
            (onValueChangeFinished as Function1<Any?, Any?>).invoke(current)
            Unit
        }
        detectDragGestures(
            onDragStart = {
                current = value.value as Float
                onDragStart.invoke()
            },
            onDragEnd = finish,
            onDragCancel = finish,
        ) { change, dragAmount ->
            change.consume()
            val span = width.intValue
            if (span > 0) {
                current = (current + dragAmount.x / span * (range.endInclusive - range.start))
                    .coerceIn(range.start, range.endInclusive)
                val next = current
                scope.launch { animator.snapTo(next) }
                (onValueChange as Function1<Any?, Any?>).invoke(next)
            }
        }
    }
}

/**
 * Where the arc slider's thumb sits (kind 0): across the slider in proportion to the animated
 * value, and along the arc of the image below it, highest in the middle.
 */
class ThumbOffset(
    private val animator: Animatable<Float, AnimationVector1D>,
    @Suppress("unused") private val value: State<Any?>,
    private val imageHeight: MutableIntState,
    private val width: MutableIntState,
    private val height: MutableIntState,
    private val thumbWidth: MutableIntState,
    @JvmField val kind: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val fraction = animator.value.coerceIn(0f, 1f)
        val x = fraction * (width.intValue - thumbWidth.intValue)
        val base = (height.intValue - imageHeight.intValue).toFloat()
        val y = base + imageHeight.intValue * (1f - sin(PI.toFloat() * fraction))
        return IntOffset(x.roundToInt(), (y - thumbWidth.intValue / 2f).roundToInt())
    }
}

/** The thumb's content: the thumb sized thumbSize dp, its width recorded, tapping calls onTap. */
class ThumbContent(
    private val thumbSize: Float,
    @Suppress("unused") private val animator: Animatable<Float, AnimationVector1D>,
    private val onTap: Function0<*>,
    private val content: ComposableBlock,
    private val thumbWidth: MutableIntState,
    @Suppress("unused") private val value: State<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val sized = androidx.compose.foundation.layout.b.p(EmptyModifier.INSTANCE, thumbSize)
        val recorded = UiSupport.onPlaced(sized, WidthRecorder(thumbWidth))
        val tappable = PointerInputModifiers.pointerInput(recorded, Unit, TapHandler(0, onTap))
        Dispatch.arcSliderThumb(tappable, content, composer, 0)
    }
}

/** Records the placed width of a layout into a state. */
class WidthRecorder(private val width: MutableIntState) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        width.intValue = coordinates.size.width
    }
}

/** What the arc slider labels: the label's text resource id. */
interface LabelSpec {
    fun id(): Int
}

enum class PopupPosition { ABOVE, BELOW }

object OffsetModifiers {
    /** [modifier] offset by the pixel offset [offset] gives (Modifier.offset { }). */
    @JvmStatic
    fun offset(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)
}

// Basic text.
typealias AnnotatedText = AnnotatedString
typealias AnnotationRange = AnnotatedString.Range<Any?>
internal typealias StringAnnotationValue = androidx.compose.ui.text.StringAnnotation
typealias InlineContent = InlineTextContent
typealias LayoutResult = TextLayoutResult
typealias MeasurableItem = Measurable
typealias Direction = LayoutDirection
/** The selection of a text (Compose's SelectionController). */
class TextSelectionController internal constructor(internal val controller: androidx.compose.foundation.text.modifiers.SelectionController)

/** The path around the characters from [start] to [end]. */
fun TextLayoutResult.pathForRange(start: Int, end: Int): Path = getPathForRange(start, end)

/** The annotations of the text, or null when it has none. */
val AnnotatedString.ranges: List<AnnotatedString.Range<out Any?>>? get() = annotations

/** The parent data of a measurable. */
fun Measurable.parentData(): Any? = parentData

/** The bounds of a path. */
fun Path.bounds(): Rect = getBounds()

fun IntRect.width(): Int = width

fun IntRect.height(): Int = height

/**
 * The annotated-text layout element (TextAnnotatedStringElement) from the arguments in the order
 * the text composables hold them.
 */
fun textAnnotatedElement(
    text: AnnotatedString,
    style: TextStyle,
    fontResolver: FontFamily.Resolver,
    onTextLayout: Function1<*, *>?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    placeholders: List<*>?,
    onPlaceholderLayout: Function1<*, *>?,
    selectionController: TextSelectionController?,
    onShowTranslation: Function1<*, *>?,
): Modifier = TextAnnotatedStringElement(
    text, style, fontResolver, onTextLayout as ((TextLayoutResult) -> Unit)?,
    androidx.compose.ui.text.style.TextOverflow(overflow), softWrap, maxLines, minLines,
    placeholders as List<AnnotatedString.Range<Placeholder>>?, onPlaceholderLayout as ((List<Rect?>) -> Unit)?,
    selectionController?.controller, null, null, onShowTranslation as ((TextAnnotatedStringNode.TextSubstitutionValue) -> Unit)?,
)

/** The plain-text layout element (TextStringSimpleElement), the overflow given as its int value. */
fun textSimpleElement(
    text: String,
    style: TextStyle,
    fontResolver: FontFamily.Resolver,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
): Modifier = TextStringSimpleElement(
    text, style, fontResolver, androidx.compose.ui.text.style.TextOverflow(overflow), softWrap, maxLines, minLines,
)

object Shared {
    /** Whether the whole text holds a link annotation. */
    @JvmStatic
    fun hasLinks(text: AnnotatedString): Boolean = text.hasLinkAnnotations(0, text.length)
}

object RangeMath {
    /** Whether [lStart, lEnd) and [rStart, rEnd) overlap, an empty range touching the other counting. */
    @JvmStatic
    fun intersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        (baseStart <= targetStart && targetEnd <= baseEnd) &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

object LineValidation {
    @JvmStatic
    fun validateMinMaxLines(minLines: Int, maxLines: Int) {
        require(minLines > 0 && maxLines > 0) {
            "both minLines $minLines and maxLines $maxLines must be greater than zero"
        }
        require(minLines <= maxLines) {
            "minLines $minLines must be less than or equal to maxLines $maxLines"
        }
    }
}

object SelectionLocals {
    @JvmField
    val REGISTRAR: androidx.compose.runtime.CompositionLocal<Any?> =
        LocalSelectionRegistrar as androidx.compose.runtime.CompositionLocal<Any?>
}

object Locals {
    @JvmField
    val FONT_RESOLVER = LocalFontFamilyResolver

    @JvmField
    val LAYOUT_DIRECTION = LocalLayoutDirection

    @JvmField
    val DENSITY = LocalDensity
}

/** Measures a text's paragraph on a background thread (kind 0), so its first layout is quicker. */
class BackgroundMeasureTask(
    @JvmField val kind: Int,
    private val style: TextStyle,
    private val direction: LayoutDirection,
    private val text: String,
    private val density: Density,
    private val fontResolver: FontFamily.Resolver,
    private val softWrap: Boolean,
) : Runnable {
    override fun run() {
        val intrinsics = androidx.compose.ui.text.ParagraphIntrinsics(
            text, resolveDefaults(style, direction), emptyList(), density, fontResolver, emptyList(),
        )
        if (softWrap) intrinsics.minIntrinsicWidth else intrinsics.maxIntrinsicWidth
    }
}

/** A text's value provider that always gives the same text. */
class FixedValue(private val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}

/**
 * Sets a state from a callback's argument: kind 2 shows a text substitution (the substitution
 * while shown, the original text otherwise), any other kind stores the argument itself.
 */
class StateSetter(private val state: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    private val original: Any? = (state as? State<*>)?.value

    /** The setter of [kind] for [state], as ItemsOverlay's tabs make it (kind 1). */
    constructor(kind: Int, state: Any?) : this(state, kind)

    override fun invoke(value: Any?) {
        val target = state as MutableState<Any?>
        when (kind) {
            2 -> {
                val substitution = value as TextAnnotatedStringNode.TextSubstitutionValue
                target.value = if (substitution.isShowingSubstitution) substitution.substitution else original
            }
            else -> target.value = value
        }
    }
}

/** Hands each text layout to the link scope, then to onTextLayout (kind 0). */
class LayoutResultForwarder(
    private val linkScope: LinkScope?,
    private val onTextLayout: Function1<*, *>?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(layout: Any?) {
        linkScope?.setLayout(layout as TextLayoutResult)
        (onTextLayout as Function1<Any?, Any?>?)?.invoke(layout)
    }
}

/** Whether the links are to be measured (kinds 0 and 1): only with a link scope that asks for it. */
class LinkMeasurer(private val linkScope: LinkScope?, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = linkScope?.shouldMeasureLinks() ?: false
}

/** The text's measure policy, measuring links when asked. */
fun TextMeasurePolicy(shouldMeasureLinks: Function0<*>): androidx.compose.ui.layout.MeasurePolicy =
    androidx.compose.foundation.text.TextMeasurePolicy(shouldMeasureLinks as () -> Boolean, { null })

/** The text's measure policy with inline content placed where the layout put its placeholders (kind 1). */
fun InlineTextMeasurePolicy(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    shouldMeasureLinks: Function0<*>,
    placements: Function0<*>,
): androidx.compose.ui.layout.MeasurePolicy =
    androidx.compose.foundation.text.TextMeasurePolicy(shouldMeasureLinks as () -> Boolean, placements as () -> List<Rect?>?)

/** A link's measured size and where it is placed. */
class LinkMeasureSpec(@JvmField val width: Int, @JvmField val height: Int, @JvmField val place: Function0<*>)

/** A link placed at the origin (kinds 2 and 3). */
class ZeroOffset(@JvmField val kind: Int) : () -> IntOffset {
    override fun invoke(): IntOffset = IntOffset.Zero
}

/** A link placed at its bounds' top left (kind 25). */
class BoundsOffset(private val bounds: IntRect, @JvmField val kind: Int) : () -> IntOffset {
    override fun invoke(): IntOffset = bounds.topLeft
}

/** What a link's layout child carries: its link entry. */
class LinkParentData(@JvmField val entry: LinkEntry)

/** A link of a text: its scope and its annotation range. */
class LinkEntry(@JvmField val scope: LinkScope, @JvmField val range: AnnotatedString.Range<*>)

object ConstraintsFactory {
    /** Packed constraints of the bounds; a set bit of mask (1, 2, 4, 8) leaves that bound at its default (TextLinesInput.build). */
    @JvmStatic
    fun build(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        TextLinesInput.build(minWidth, maxWidth, minHeight, maxHeight, mask)

    /** size (width high, height low) brought within packed constraints (TextLinesInput.constrain). */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long = TextLinesInput.constrain(constraints, size)

    /** Constraints between the given bounds (Constraints). */
    @JvmStatic
    fun fixed(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
}

object ContentScales {
    @JvmField
    val FILL_WIDTH: ContentScale = ContentScale.FillWidth

    /** An image's default scaling: fitted inside its bounds (ContentScale.Fit). */
    @JvmField
    val DEFAULT: ContentScale = ContentScale.Fit

    /** Fitted inside its bounds (ContentScale.Fit). */
    @JvmField
    val fit: ContentScale = ContentScale.Fit
}

object Geometry {
    /** A tween; bit 1 of mask means no delay, bit 2 the standard easing. */
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        AnimationSpecs.tween(duration, delay, easing, mask)

    @JvmStatic
    fun roundToIntRect(rect: Rect): IntRect = rect.roundToIntRect()

    /** The rectangle at [offset] sized [size] (both packed, x or width in the high 32 bits). */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect = Rect(
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt())),
        androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits((size and 0xffffffffL).toInt())),
    )
}

// Small UI helpers.
object UiSupport {
    /** [animation] run [iterations] times, each run starting as [mode] says (Compose's repeatable). */
    @JvmStatic
    fun repeatable(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>, mode: androidx.compose.animation.core.RepeatMode, iterations: Int) =
        androidx.compose.animation.core.repeatable(iterations, animation, mode)

    /** Sets [value] on the node a Layout emits through [setter] when the node is new or the value changed (Updaters.set). */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        Updaters.set(composer, value, setter)
    }

    /** Reconciles the node after its key hash is set (Updaters.updateKeyHash). */
    @JvmStatic
    fun reconcileNode(composer: Composer) {
        Updaters.updateKeyHash(composer)
    }

    /** Whether a push's "itbl" payload marks it a ghost push (one that shows nothing). */
    @JvmStatic
    fun isGhostPush(extras: android.os.Bundle): Boolean {
        val payload = extras.getString("itbl") ?: return false
        return try {
            org.json.JSONObject(payload).optBoolean("isGhostPush", false)
        } catch (e: org.json.JSONException) {
            false
        }
    }

    /**
     * The notification channel of pushes with the sound [soundName]: the package's own channel
     * without one; [isNew] names the current form of a sound's channel, false its former form.
     */
    @JvmStatic
    fun channelId(context: android.content.Context, soundName: String?, isNew: Boolean): String {
        val base = context.packageName
        if (soundName == null) return base
        return if (isNew) "${base}_$soundName" else "$base$soundName"
    }

    /** The small icon of pushes: the manifest's "iterable_notification_icon", else the app's icon. */
    @JvmStatic
    fun smallIcon(context: android.content.Context): Int {
        val metaData = PushMetaData.read(context)
        val icon = metaData?.getInt("iterable_notification_icon", 0) ?: 0
        return if (icon != 0) icon else context.applicationInfo.icon
    }

    /** Whether pushes show a badge on the launcher icon ("iterable_notification_badging", true unless set false). */
    @JvmStatic
    fun showBadge(context: android.content.Context): Boolean =
        PushMetaData.read(context)?.getBoolean("iterable_notification_badging", true) ?: true

    /**
     * An info dialog ([InfoAlertView]): the title [titleRes], the text [textRes] and the closing
     * button [buttonRes]; [changed] is the lowered caller's flags.
     */
    @JvmStatic
    fun infoDialog(modifier: Modifier, titleRes: Int, textRes: Int, buttonRes: Int, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        InfoDialogCalls.infoDialog(modifier, titleRes, textRes, buttonRes, onDismiss, composer)

    /**
     * A dialog asking to confirm an action ([ConfirmChoiceView]); [changed], [changed1] and
     * [defaults] are the lowered caller's flags.
     */
    @JvmStatic
    fun confirmDialog(
        title: String, confirmText: String, dismissRes: Int, modifier: Modifier?, message: String?, iconRes: Int, iconTint: Long,
        textAlign: Int, properties: androidx.compose.ui.window.DialogProperties?, onDismiss: Function0<*>, onConfirm: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = InfoDialogCalls.confirmDialog(title, confirmText, dismissRes, modifier, message, iconRes, iconTint, textAlign, properties,
        onDismiss, onConfirm, composer)

    /** A coroutine scope of the composition, cancelled when the composition forgets it. */
    @JvmStatic
    fun createCompositionScope(context: CoroutineContext, composer: Composer): CompositionCoroutineScope =
        CompositionCoroutineScope(androidx.compose.runtime.createCompositionCoroutineScope(context, composer))

    /** [modifier] calling [onPlaced] with the layout's coordinates once placed. */
    @JvmStatic
    fun onPlaced(modifier: Modifier, onPlaced: Function1<*, *>): Modifier =
        modifier.onPlaced(onPlaced as (LayoutCoordinates) -> Unit)

    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): pb1 =
        ComposableLambdas.rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Any?) {
        ComposableLambdas.launchedEffect(composer, key, block as Function2<Any?, Any?, Any?>)
    }

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}

object IconViews {
    @JvmStatic
    fun icon(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier, tint: Long,
        composer: Composer, changed: Int, mask: Int,
    ) {
        IconHelpers.icon(painter, contentDescription, modifier, tint, composer, changed, mask)
    }

    /** An icon of [painter] tinted [tint]; a null [modifier] is the plain Modifier. */
    @JvmStatic
    fun painterIcon(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, mask: Int,
    ) {
        IconHelpers.icon(painter, contentDescription, modifier ?: Modifier, tint, composer, changed, mask)
    }

    /** An icon of the vector [image] tinted [tint]; a null [modifier] is the plain Modifier. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun vectorIcon(
        image: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, mask: Int,
    ) {
        composeWith(composer, -1320870409) {
            androidx.compose.material3.Icon(image, contentDescription, modifier ?: Modifier, androidx.compose.ui.graphics.Color(tint.toULong()))
        }
    }
}

object Images {
    @JvmStatic
    fun image(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier,
        alignment: androidx.compose.ui.Alignment?, contentScale: ContentScale, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) {
        ImageComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)
    }
}

typealias AlignedBoxScope = BoxScopeImpl

/** Activity-result contracts the import menu launches: 1 documents, 2 photos, 8 a camera picture. */
fun ActivityContract(kind: Int): ActivityResultContract<*, *> = when (kind) {
    1 -> ActivityResultContracts.OpenMultipleDocuments()
    2 -> ActivityResultContracts.PickMultipleVisualMedia()
    8 -> ActivityResultContracts.TakePicture()
    else -> throw IllegalArgumentException("No activity contract of kind $kind")
}

object ResultLaunchers {
    /** A launcher of [contract] remembered in the composition, handing each result to [onResult]. */
    @JvmStatic
    fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer): androidx.activity.result.ActivityResultLauncher<Any?> =
        DispatchComposeCalls.rememberLauncher(contract, onResult, composer)
}

/** Uris picked for import go to onPhotoImported (mode 0 photos, 1 documents); the menu then hides. */
class PhotoResultHandler(
    private val onPhotoImported: Function2<*, *, *>,
    private val hideMenu: Function0<*>,
    @JvmField val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uris = result as List<Uri>
        if (uris.isNotEmpty()) {
            (onPhotoImported as Function2<Any?, Any?, Any?>).invoke(uris, mode)
        }
        hideMenu.invoke()
    }
}

/** A taken picture at targetUri goes to onPhotoImported; the menu then hides (kind 9). */
class CameraResultHandler(
    private val targetUri: Uri?,
    private val onPhotoImported: Function2<*, *, *>,
    private val hideMenu: Function0<*>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result == true && targetUri != null) {
            (onPhotoImported as Function2<Any?, Any?, Any?>).invoke(listOf(targetUri), kind)
        }
        hideMenu.invoke()
    }
}

/** The import menu's launchers and the uri a camera picture is taken to. */
class ImportLaunchers(
    @JvmField val targetUri: Uri?,
    @JvmField val pick: androidx.activity.result.ActivityResultLauncher<Any?>,
    @JvmField val capture: androidx.activity.result.ActivityResultLauncher<Any?>,
    @JvmField val documents: androidx.activity.result.ActivityResultLauncher<Any?>,
)
