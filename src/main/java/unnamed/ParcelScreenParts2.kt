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
