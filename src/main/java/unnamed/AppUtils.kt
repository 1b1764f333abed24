@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.ui.unit.DpSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.dp

/**
 * Colour, geometry and check helpers the screens call by these names. Colours are Compose Colors
 * packed in a long (the value of a boxed Color).
 */
object AppUtils {
    /** The sign-up screen of the login screen's [viewModel] (SignupRoute), as the sign-up destination names it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun loginContent(viewModel: LoginViewModel) = SignupRoute(viewModel)

    /** A catalog toolbar action's button (ToolbarActionComposables). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ActionButton(rowScope: androidx.compose.foundation.layout.RowScope, item: ToolbarActionItem, onAction: (Any?) -> Any?, modifier: Modifier) =
        with(rowScope) { ToolbarActionButton(item, onAction, modifier) }

    /** The catalog toolbar's more-menu button and its menu (ToolbarActionComposables). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ActionRow(
        rowScope: androidx.compose.foundation.layout.RowScope, expanded: Boolean?, item: ToolbarActionItem, menuItems: List<*>,
        onAction: (Any?) -> Any?, onDismiss: () -> Any?, modifier: Modifier, onExpandedChange: (Any?) -> Any?,
    ) = with(rowScope) { ToolbarMoreMenu(expanded == true, item, menuItems, onAction, onDismiss, modifier, onExpandedChange) }

    /** The catalog's selection toolbar (CatalogToolbar). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun catalogToolbar(
        toolbar: CatalogToolbarUIEntity, hideHdr: Boolean, modifier: Modifier, onAction: (Any?) -> Any?, onDismiss: () -> Any?,
        onAnchor: (Any?) -> Any?, onTarget: (Any?) -> Any?,
    ) = CatalogToolbar(toolbar, hideHdr, modifier, onAction, onDismiss, onAnchor, onTarget)

    private fun packed(color: Color): Long = color.value.toLong()

    /**
     * [modifier] handing the key events of the kinds in [types] (KeyEventFilter: 1 up, 2 down) to
     * [onKey] before its focused content sees them; an event counts as handled when onKey
     * returns true.
     */
    @JvmStatic
    fun withKeyEvents(modifier: Modifier, types: List<*>, onKey: Function1<*, *>): Modifier =
        modifier.onPreviewKeyEvent { event ->
            val listened = types.any {
                val type = (it as KeyEventFilter).type
                (type == 1 && event.type == KeyEventType.KeyUp) || (type == 2 && event.type == KeyEventType.KeyDown)
            }
            @Suppress("UNCHECKED_CAST")
            listened && (onKey as Function1<Any?, Any?>).invoke(event) == true
        }

    /** The colour of an ARGB value given as a long (Color(0xAARRGGBB)). */
    @JvmStatic fun colorOf(argb: Long): Long = packed(Color(argb))

    @JvmStatic fun toHighBits(argb: Long): Long = colorOf(argb)

    /** The drawing of PanelDefaults' circular progress indicator (see circularProgress). */
    @JvmStatic
    fun withGradientBorder(modifier: Modifier, progress: () -> Any?, color: Long, trackColor: Long, stroke: StrokeStyle,
        trackStroke: StrokeStyle, gapSize: Float, amplitude: (Any?) -> Any?, wavelength: Float, waveSpeed: Float): Modifier =
        circularProgress(modifier, progress, color, trackColor, stroke, trackStroke, gapSize, amplitude, wavelength, waveSpeed)

    @JvmStatic fun color(argb: Long): Long = colorOf(argb)

    /** The colour of an ARGB int. */
    @JvmStatic fun colorOfInt(argb: Int): Long = packed(Color(argb))

    @JvmStatic fun intToLongBits(argb: Int): Long = colorOfInt(argb)

    @JvmStatic fun fromArgb(argb: Int): Long = colorOfInt(argb)

    /** The ARGB int of a colour. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun toRedComponent(color: Long): Int = toArgb(color)

    /** top drawn over bottom. */
    @JvmStatic fun blendColors(top: Long, bottom: Long): Long =
        packed(Color(top.toULong()).compositeOver(Color(bottom.toULong())))

    /** Two floats packed in a long, first in the high 32 bits (as Offset and Size pack theirs). */
    @JvmStatic fun packFloatPair(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    /** The content moved by x and y dp (Modifier.offset). */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Calls onPlaced with the layout's coordinates once it is placed (Modifier.onPlaced). */
    @JvmStatic fun onPlacedCallback(modifier: Modifier, onPlaced: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val callback = onPlaced as (LayoutCoordinates) -> Unit
        return modifier.onPlaced(callback)
    }

    /** value, which must not be null. */
    @JvmStatic fun <T : Any> checkNotNull(value: T?): T = requireNotNull(value)

    /** Fails when condition is false. */
    @JvmStatic fun requireTrue(condition: Boolean) = require(condition)

    @JvmStatic fun requireTrueOrCrash(condition: Boolean) = check(condition)

    @JvmStatic fun checkState(condition: Boolean) = check(condition)

    @JvmStatic fun checkArgument(message: String, condition: Boolean) = require(condition) { message }

    /** Fails unless index lies in 0 until size. */
    @JvmStatic fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index: $index, Size: $size")
    }

    /** The absolute path of [relativePath] under the directory [dirPath] (stored paths are relative to the files dir). */
    @JvmStatic fun resolvePath(relativePath: String, dirPath: String): String =
        java.io.File(dirPath, relativePath).absolutePath

    /** Moves focus to the component [requester] is attached to (for Java callers: the no-argument form is hidden from Java). */
    @JvmStatic fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester) {
        requester.requestFocus()
    }

    /**
     * Whether [items] holds an entry the user can select in the preset list's selection mode: one
     * of the user's own presets (a CandidateItem marked custom).
     */
    @JvmStatic fun containsSelectedItem(items: List<*>?): Boolean =
        items?.any { item -> item is CandidateItem && item.isCustom } ?: false

    /**
     * Runs effect when it enters the composition and again whenever key changes, disposing of the
     * previous run first (DisposableEffect, through ComposeRuntime.effect).
     */
    @JvmStatic fun LaunchedEffectWrapper(key: Any?, effect: (Any?) -> Any?, composer: Composer, changed: Int) {
        ComposeRuntime.effect(key, effect, composer)
    }

    /**
     * Whether a catalog list holds any of the user's own cards (a CandidateItem marked custom);
     * only then does the grid lead with them (see isAlwaysVisible).
     */
    @JvmStatic fun hasLinkedItems(items: List<NamedValue2>): Boolean = containsSelectedItem(items)

    /**
     * Whether [item] is one of the cards a catalog grid keeps ahead of its insert card: with
     * [hasOwnItems], the user's own cards (CandidateItem marked custom); without, none.
     */
    @JvmStatic fun isAlwaysVisible(item: NamedValue2, hasOwnItems: Boolean): Boolean =
        hasOwnItems && item is CandidateItem && item.isCustom

    /** How many cards lead [items] before the insert card goes in: the run of the user's own cards at its start. */
    @JvmStatic fun countLeadingSelectable(items: List<NamedValue2>): Int {
        val hasOwnItems = hasLinkedItems(items)
        var count = 0
        for (item in items) {
            if (!isAlwaysVisible(item, hasOwnItems)) break
            count++
        }
        return count
    }

    /**
     * A text field's selection handle (foundation's SelectionHandle) at the place [offsetProvider]
     * gives: the start handle when [isStartHandle], drawn for [direction], mirrored when
     * [handlesCrossed]; [minTouchTargetSize] is a packed DpSize, 0 for the default.
     */
    @JvmStatic fun ButtonRow(
        offsetProvider: kc6,
        isStartHandle: Boolean,
        direction: androidx.compose.ui.text.style.ResolvedTextDirection,
        handlesCrossed: Boolean,
        minTouchTargetSize: Long,
        lineHeight: Float,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val touchTarget = if (minTouchTargetSize == 0L) DpSize.Unspecified else DpSize(
            Float.fromBits((minTouchTargetSize shr 32).toInt()).dp,
            Float.fromBits(minTouchTargetSize.toInt()).dp,
        )
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, touchTarget, lineHeight, modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** Lazily computed values. */
object Lazies {
    @JvmStatic fun lazyOf(initializer: Function0<*>): LazyValue = LazyValue(initializer)
}

/** A value computed by its initializer the first time it is asked for (Kotlin's lazy). */
class LazyValue(initializer: Function0<*>) : Lazy<Any?> {
    private val lazy: Lazy<Any?> = lazy { initializer.invoke() }

    override val value: Any?
        get() = lazy.value

    override fun isInitialized(): Boolean = lazy.isInitialized()
}

/** Collection helpers by the names the screens call them. */
object CollectionUtils {
    @JvmStatic fun listOf(items: Array<*>): List<Any?> = items.toList()

    /** The size of iterable when it is a collection, else defaultSize. */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, defaultSize: Int): Int =
        if (iterable is Collection<*>) iterable.size else defaultSize

    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, defaultSize: Int): Int = sizeOrDefault(iterable, defaultSize)

    @JvmStatic fun n(iterable: Iterable<*>, defaultSize: Int): Int = sizeOrDefault(iterable, defaultSize)
}

/** The collection helpers under the name other screens give them. */
typealias CollectionUtil = CollectionUtils
