package unnamed

import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlin.math.roundToInt

/*
 * The remaining short names of ComposeParcelUtils: text-direction lookups on a text layout, the
 * registry of named key templates, number and unit helpers, and the restart lambdas that run its
 * composables again with the same arguments when their scope recomposes.
 */

/** A box with [modifier] (nothing when null) and no content. */
fun yl0.a(modifier: Modifier?, composer: Composer, changed: Int) = yl0.a(modifier ?: Modifier, composer, changed)

/** [modifier] (none when null) sized to [width] by [height] dp. */
fun androidx.compose.foundation.layout.b.r(modifier: Modifier?, width: Float, height: Float): Modifier =
    androidx.compose.foundation.layout.b.r(modifier ?: Modifier, width, height)

/** An animatable float starting at [initial]. */
@Suppress("UNCHECKED_CAST")
fun wga.F(initial: Float): yp = Animatable(initial) as yp

// ---- Key templates ----

/** The parameters of a key that a key template names. */
abstract class tu4

/** The key templates registered by name. */
object al7 {
    @JvmField
    val d: MutableMap<String, tu4> = HashMap()
}

// ---- Text direction ----

/** The direction of text at an offset. */
typealias xo7 = ResolvedTextDirection

/* A layout's paragraphs (b), the direction of the bidi run (a) and of the paragraph (k) at an offset and
 * a paragraph's line at an offset (d) are in CatalogHelpersJoins.kt. */

/** What the layout was made from. */
val TextLayoutResult.a: TextLayoutInput get() = layoutInput

/** The text laid out. */
val TextLayoutInput.a: AnnotatedString get() = text

/** The plain characters of the text. */
val AnnotatedString.b: String get() = text

// ---- Numbers and units ----

/** Rounding. */
object ao5 {
    /** [value] rounded to the nearest int. */
    @JvmStatic
    fun b(value: Float): Int = value.roundToInt()
}

/** Unit conversions of Android 14. */
object i4 {
    /** [pixels] in dp for [metrics] (TypedValue.deriveDimension). */
    @RequiresApi(34)
    @JvmStatic
    fun a(pixels: Float, metrics: DisplayMetrics): Float = TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, metrics)
}

/** A collection, as a range of its elements is printed. */
typealias r2 = Collection<*>

/** The state of face or skin detection. */
typealias sk9 = DetectionState

/** The slider view model of the detail levels. */
typealias j72 = SliderViewModel

/** The branch each detail level takes in SizeSelectorItem: 1 for LARGE (the active dial), 0 for the others. */
object qe6 {
    @JvmField
    val `$SwitchMap$unnamed$n5a`: IntArray = IntArray(DetailLevel.values().size).also {
        it[DetailLevel.LARGE.ordinal] = 1
    }
}

// ---- Restart lambdas ----

/** Runs ComposeParcelUtils.SizeSelectorItem again with the same arguments. */
class le6(
    @JvmField val modifier: Modifier,
    @JvmField val level: DetailLevel?,
    @JvmField val offset: Float,
    @JvmField val progress: Float,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeParcelUtils.SizeSelectorItem(
            modifier, level, offset, progress, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/** Runs ComposeParcelUtils.DetailsCard again with the same arguments. */
class ke6(
    @JvmField val modifier: Modifier?,
    @JvmField val state: SliderViewModel?,
    @JvmField val level: DetailLevel?,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeParcelUtils.DetailsCard(
            modifier, state, level, onValueChange, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/** Runs ComposeParcelUtils.ProvideColorAndTextStyle again with the same arguments. */
class vd7(
    @JvmField val color: Long,
    @JvmField val textStyle: qg9?,
    @JvmField val content: Function2<*, *, *>?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeParcelUtils.ProvideColorAndTextStyle(
            color, textStyle, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/** Runs ComposeParcelUtils.LabeledButton again with the same arguments. */
class gw0(
    @JvmField val type: DetectionState,
    @JvmField val modifier: Modifier?,
    @JvmField val label: String?,
    @JvmField val icon: pb1?,
    @JvmField val startContent: Function2<*, *, *>,
    @JvmField val endContent: Function2<*, *, *>,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeParcelUtils.LabeledButton(
            type, modifier, label, icon, startContent, endContent, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/**
 * Shows [content] for [targetState] in [modifier], animating between contents with the default
 * transition when the state changes (AnimatedContent); [transitionSpec] is left at its default.
 */
@Suppress("UNUSED_PARAMETER")
fun xx1.e(
    targetState: Any?,
    modifier: Modifier,
    transitionSpec: Any?,
    label: String?,
    content: Function4<*, *, *, *, *>,
    composer: Composer,
    changed: Int,
    mask: Int,
) = ComposeCalls.animatedContent(targetState, modifier, label ?: "AnimatedContent", content, composer)

/**
 * The content of a detection panel for each detection state: [startContent] while detecting,
 * [icon] (the panel's controls) once detected, [endContent] when nothing was detected.
 */
class yc0(
    @JvmField val icon: pb1?,
    @JvmField val startContent: Function2<*, *, *>,
    @JvmField val endContent: Function2<*, *, *>,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, target: Any?, composer: Composer, changed: Int) {
        val content = when (target as DetectionState) {
            DetectionState.DETECTING -> startContent
            DetectionState.DETECTED -> icon
            DetectionState.NOT_DETECTED -> endContent
        } as Function2<Composer, Int, Unit>?
        content?.invoke(composer, 0)
    }
}
