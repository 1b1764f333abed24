package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/*
 * More short names of ComposeParcelUtils: the node type its event dispatch takes, a float state,
 * a scale modifier, the pager state, and the toggle list of a settings list.
 */

/** The request a parameter writer (ComposeParcelUtils.dispatchEvent) adds its value to. */
typealias zn7 = RequestAssembler

/** A float state of the snapshot system (what mutableFloatStateOf gives). */
open class jl6(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    /** The float held (floatValue). */
    fun h(): Float = floatValue
}

/** Modifier helpers. */
object rq4 {
    /**
     * Guess: the close icon's call passes no argument of its own (all three defaults) and no file
     * says what it adds, so the modifier is handed on as it is.
     */
    @JvmStatic
    fun v(modifier: Modifier, argument: Any?, mask: Int): Modifier = modifier

    /** [modifier] drawn scaled by [scale] about its centre (Modifier.scale). */
    @JvmStatic
    fun F(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    /**
     * A vertically scrolling grid of [columns] (LazyVerticalGrid) over [state], its cells given by
     * [content] (a LazyGridScope block). Bits of [defaults] mark arguments left to their default:
     * 0x80 [userScrollEnabled] (true), 0x100 [overscrollEffect] (the platform's); a null
     * [flingBehavior] is the default fling.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        columns: androidx.compose.foundation.lazy.grid.GridCells,
        modifier: Modifier,
        state: androidx.compose.foundation.lazy.grid.LazyGridState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
        content: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val fling = flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
            val overscroll = if (defaults and 0x100 != 0) androidx.compose.foundation.rememberOverscrollEffect() else overscrollEffect
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns = columns,
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = fling,
                userScrollEnabled = if (defaults and 0x80 != 0) true else userScrollEnabled,
                overscrollEffect = overscroll,
            ) {
                content(this)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Pager state. */
object ek6 {
    /** The pager state remembered here, starting at [initialPage], with [pageCount] pages (rememberPagerState). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, mask: Int): PagerState =
        ComposeCalls.rememberPagerState(initialPage, pageCount, composer)
}


/** The toggles of a settings list: each toggle's key and its entry. */
typealias SettingsToggleList = Map<*, *>
