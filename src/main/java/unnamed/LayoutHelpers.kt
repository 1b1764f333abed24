@file:JvmName("LayoutHelpers")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import java.util.WeakHashMap

/** The direction of a layout, left to right or right to left (Compose's LayoutDirection). */
typealias LayoutDir = LayoutDirection

/** Chains other after this modifier (Modifier.then). */
fun Modifier.e(other: Modifier): Modifier = then(other)

/** The top padding, in dp. */
fun PaddingValues.top(): Float = calculateTopPadding().value

/** The bottom padding, in dp. */
fun PaddingValues.bottom(): Float = calculateBottomPadding().value

/** The start padding in the given layout direction, in dp. */
fun PaddingValues.start(layoutDirection: LayoutDirection): Float = calculateStartPadding(layoutDirection).value

/** The end padding in the given layout direction, in dp. */
fun PaddingValues.end(layoutDirection: LayoutDirection): Float = calculateEndPadding(layoutDirection).value

/**
 * A child of a row or a column that takes a share of the space left after the unweighted children,
 * in proportion to weight; with fill it fills its share (Compose's RowScope/ColumnScope weight).
 */
open class WeightElement(fill: Boolean, weight: Float) : Modifier {
    private val modifier: Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = modifier.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = modifier.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.all(predicate)

    override fun equals(other: Any?): Boolean = other is WeightElement && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()
}

/** A weighted child of a row or a column (see WeightElement), as some screens name it. */
class WeightModifier(fill: Boolean, weight: Float) : WeightElement(fill, weight)

/** The scope of a box's children: aligns a child in the box (Compose's BoxScope). */
class BoxScopeImpl private constructor() {
    /** The child placed by alignment within the box. */
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    /** The child placed by alignment within the box. */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = align(modifier, alignment)

    /** The child placed by alignment within the box. */
    fun withAlignment(modifier: Modifier, alignment: Alignment): Modifier = align(modifier, alignment)

    /** The child sized to the box once the other children are measured. */
    fun matchParentSize(modifier: Modifier): Modifier = with(BoxScopeInstance) { modifier.matchParentSize() }

    /** The child sized to the box once the other children are measured (matchParentSize). */
    fun b(modifier: Modifier): Modifier = matchParentSize(modifier)

    companion object {
        @JvmField
        val INSTANCE = BoxScopeImpl()

        @JvmField
        val instance = INSTANCE
    }
}

/** The window insets of the view in force (Compose's WindowInsets.safeDrawing and the rest). */
class InsetsValues(
    @JvmField val safeDrawing: WindowInsets,
    @JvmField val safeContent: WindowInsets,
    @JvmField val safeGestures: WindowInsets,
    @JvmField val systemBars: WindowInsets,
    @JvmField val statusBars: WindowInsets,
    @JvmField val navigationBars: WindowInsets,
    @JvmField val captionBar: WindowInsets,
    @JvmField val displayCutout: WindowInsets,
    @JvmField val ime: WindowInsets,
    @JvmField val systemGestures: WindowInsets,
) {
    // The same insets under the short names some screens read them by.
    @JvmField val a: WindowInsets = captionBar
    @JvmField val b: WindowInsets = displayCutout
    @JvmField val c: WindowInsets = ime
    @JvmField val e: WindowInsets = navigationBars
    @JvmField val f: WindowInsets = statusBars
    @JvmField val g: WindowInsets = systemBars
    @JvmField val h: WindowInsets = systemGestures
    @JvmField val l: WindowInsets = safeDrawing
    @JvmField val m: WindowInsets = safeGestures
    @JvmField val n: WindowInsets = safeContent

    /** The insets at the window's sides (the safe drawing area's start and end). */
    @JvmField val sideInsets: WindowInsets = safeDrawing.only(WindowInsetsSides.Horizontal)
}

/** The window insets of the view in force. */
@Composable
fun insetsOf(): InsetsValues = InsetsValues(
    WindowInsets.safeDrawing, WindowInsets.safeContent, WindowInsets.safeGestures, WindowInsets.systemBars,
    WindowInsets.statusBars, WindowInsets.navigationBars, WindowInsets.captionBar, WindowInsets.displayCutout,
    WindowInsets.ime, WindowInsets.systemGestures,
)

/**
 * The insets of one view (see ViewInsets), made by ConfigSupplier.getOrCreateInsets; the
 * companion keeps each view's holder and reads the insets in force (see InsetsValues).
 */
class InsetsHolder(view: android.view.View) : ViewInsets(view) {
    /** The caption bar's insets, under the short name some screens read them by. */
    @JvmField
    val a: kp = kp(captionBar)

    companion object {
        @JvmField
        val VIEW_MAP = WeakHashMap<android.view.View, InsetsHolder>()

        @JvmField
        val holders = VIEW_MAP

        @JvmField
        val viewMap = VIEW_MAP

        @JvmField
        val viewHolders = VIEW_MAP

        @JvmField
        val cache = VIEW_MAP

        /** The window insets of the view in force here. */
        @JvmStatic
        fun current(composer: Composer): InsetsValues = ComposeCalls.insets(composer)
    }
}

/** Window insets as padding (Compose's asPaddingValues). */
object PaddingConversions {
    @JvmStatic
    fun asPadding(insets: WindowInsets, composer: Composer): PaddingValues = ComposeCalls.asPaddingValues(insets, composer)

    @JvmStatic
    fun toPadding(insets: WindowInsets, composer: Composer): PaddingValues = ComposeCalls.asPaddingValues(insets, composer)
}

/** The view-model store owner in force, or null (LocalViewModelStoreOwner.current). */
fun androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.getCurrent(
    composer: Composer,
    changed: Int,
): androidx.lifecycle.ViewModelStoreOwner? = LifecycleComposeCalls.currentViewModelStoreOwner(composer, changed)

/** The stability flags of LocalViewModelStoreOwner as its own calls pass them (stable). */
@Suppress("ObjectPropertyName")
val androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.`$stable`: Int
    get() = 0

/** A state whose value the composition observes (Compose's MutableState). */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** An int state whose value the composition observes (Compose's IntState). */
typealias IntState = androidx.compose.runtime.IntState

/** How a layout measures and places its children (Compose's MeasurePolicy). */
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

/** The screen density and font scale (Compose's Density). */
typealias Density = androidx.compose.ui.unit.Density

/** A text style (Compose's TextStyle). */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** The scope of drawing on a canvas (Compose's DrawScope). */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
