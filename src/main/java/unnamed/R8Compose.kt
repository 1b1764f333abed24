package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/*
 * Compose library classes and members that the screens name by their short (shrunk) names. Each
 * hands the call to the Compose API it stands for.
 */

/** A box alignment (Compose's BiasAlignment), as some screens name its type. */
interface wh0 : Alignment

/** A box alignment of the given biases (Compose's BiasAlignment). */
fun wh0(horizontalBias: Float, verticalBias: Float): AlignValue = AlignValue(horizontalBias, verticalBias)

/** A horizontal alignment (Compose's BiasAlignment.Horizontal), as some screens name its type. */
interface uh0 : Alignment.Horizontal

/** A vertical alignment (Compose's BiasAlignment.Vertical), as some screens name its type. */
interface vh0 : Alignment.Vertical

/** The empty modifier (Compose's Modifier companion) under its short name; fw5.a is the instance. */
class fw5 private constructor() : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

    override fun then(other: Modifier): Modifier = other

    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val a = fw5()
    }
}

/** Compose's Alignment companion (and its neighbours) under short names. */
object vj2 {
    @JvmField val b = Alignments.topStart
    @JvmField val i = Alignments.center
    @JvmField val f = Alignments.center
    @JvmField val e = Alignments.topEnd
    @JvmField val g = Alignments.topEnd
    @JvmField val q = Alignments.bottomCenter
    @JvmField val v = Alignments.BOTTOM_END
    @JvmField val z = Alignments.start
    @JvmField val M = Alignments.centerHorizontally
    @JvmField val N = Alignments.end
    @JvmField val w = Alignments.top
    @JvmField val x = Alignments.centerVertically
    @JvmField val y = AlignValue(0f, 1f)

    /** Structural equality, the snapshot policy of mutableStateOf. */
    @JvmField val X: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** The key of a coroutine context's Job. */
    @JvmField val V: CoroutineContext.Key<Job> = Job
}

/** Compose's Arrangement under short names: a packs a row at its start, c a column at its top. */
object kz {
    @JvmField val a = Arrangements.start
    @JvmField val c = Arrangements.top
    @JvmField val e = Arrangements.top
    @JvmField val f = Arrangements.start
}

/** Column measure policies (Compose's columnMeasurePolicy). */
object c81 {
    @JvmStatic
    fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal,
          composer: Composer, changed: Int): PolicyValue = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Row measure policies (Compose's rowMeasurePolicy). */
object bu7 {
    @JvmStatic
    fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical,
          composer: Composer, changed: Int): PolicyValue = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Box measure policies and the empty box (Compose's Box). */
object yl0 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): PolicyValue =
        MeasurePolicies.boxPolicy(alignment, propagateMinConstraints)

    /** A box without content (Compose's Box(modifier)). */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = MeasurePolicies.box(modifier, composer, changed)
}

/** Compose runtime and back-handling calls under short names. */
object wja {
    /**
     * Shows [target]'s [content], animating between contents by [transitionSpec] as target changes
     * (AnimatedContent); set bits of [mask] leave an argument at its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(target: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String?,
        contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposeCalls.animatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey,
            content as Function4<Any?, Any?, Any?, Any?, Any?>, composer, changed, mask)

    /** The composite key hash of the current group (currentCompositeKeyHash). */
    @JvmStatic
    fun y(composer: Composer): Long = composer.compositeKeyHashCode

    /** Calls onBack on a system back press while enabled (BackHandler). */
    @JvmStatic
    fun d(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, mask: Int) =
        ComposeCalls.backHandler(enabled, onBack, composer, changed, mask)

    /** A drop zone over [modifier] handing the images dropped on it to [onDrop] (CatalogDropZone). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun h(modifier: Modifier, onDrop: (Any?) -> Any?) = CatalogDropZone.Zone(modifier, onDrop)
}

/** The map of each view's window insets, under its short name; see InsetsHolder. */
object uea {
    @JvmField
    val y = InsetsHolder.VIEW_MAP
}

/** Window insets as padding (asPaddingValues), under a short name. */
object ms7 {
    @JvmStatic
    fun U(insets: WindowInsets, composer: Composer): PaddingValues = ComposeCalls.asPaddingValues(insets, composer)
}

/** The window insets in force, and the layout tests the screens make with them. */
object d53 {
    /** The window insets of the view in force here. */
    @JvmStatic
    fun i(composer: Composer): InsetsValues = InsetsHolder.current(composer)

    /** Whether the layout is a phone's, held upright or on its side. */
    @JvmStatic
    fun r(formFactor: FormFactor): Boolean =
        formFactor == FormFactor.PhonePortrait || formFactor == FormFactor.PhoneLandscape
}

/** Padding modifiers and padding values under short names, in dp; a set mask bit leaves a side at 0. */
object xx1 {
    /** Copies what is left of [input] to [output] (kotlin.io's copyTo); the count of bytes copied. */
    @JvmStatic fun o(input: java.io.InputStream, output: java.io.OutputStream): Long = input.copyTo(output)
    @JvmStatic fun C(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier) =
        PaddingOps.axes(horizontal, vertical, mask, modifier)
    @JvmStatic fun A(modifier: Modifier, all: Float) = PaddingOps.all(modifier, all)
    @JvmStatic fun B(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingOps.axes(modifier, horizontal, vertical)
    @JvmStatic fun D(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        PaddingOps.sides(modifier, start, top, end, bottom)
    @JvmStatic fun E(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun z(modifier: Modifier, values: PaddingValues) = PaddingOps.values(modifier, values)
    @JvmStatic fun i(start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        PaddingOps.paddingValues(start, top, end, bottom, mask)
    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun g(horizontal: Float, vertical: Float) = PaddingOps.paddingValues(horizontal, vertical, horizontal, vertical, 0)
}
