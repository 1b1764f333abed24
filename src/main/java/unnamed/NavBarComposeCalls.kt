package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/** Float states of the composition. */
object FloatStates {
    /** A new float state holding [initial], remembered at the composer's current slot. */
    @JvmStatic
    fun create(initial: Float, composer: Composer): MutableFloatState {
        val state = mutableFloatStateOf(initial)
        composer.updateRememberedValue(state)
        return state
    }
}

/** Dropdown menus (material3 DropdownMenu). */
object DropdownMenus {
    /**
     * A dropdown shown while [expanded], [offset] (packed dp: x high, y low) from its anchor, in
     * [containerColor] (packed) at [tonalElevation]; the scroll state, properties and shape are the
     * defaults. [content] gets the menu's column scope.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun menu(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        composeWith(composer, 1831746127) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = modifier ?: Modifier,
                offset = DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
                containerColor = Color(containerColor.toULong()),
                tonalElevation = tonalElevation.dp,
            ) {
                (content as Function3<Any?, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** Contents that animate from one target to the next (AnimatedContent). */
object AnimatedContents {
    /**
     * [content] for [targetState], animated by [transitionSpec] when the key [contentKey] gives
     * for the target changes, aligned by [contentAlignment]; a null [modifier] is the plain Modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment, label: String,
        contentKey: Function1<*, *>, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        composeWith(composer, 1831746128) {
            AnimatedContent(
                targetState = targetState,
                modifier = modifier ?: Modifier,
                transitionSpec = { (transitionSpec as Function1<AnimatedContentTransitionScope<Any?>, ContentTransform>).invoke(this) },
                contentAlignment = contentAlignment,
                label = label,
                contentKey = { (contentKey as Function1<Any?, Any?>).invoke(it) },
            ) { target ->
                (content as Function4<Any?, Any?, Composer, Int, Unit>).invoke(this, target, currentComposer, 0)
            }
        }
    }
}

/** Modifier helpers and shared contents of the nav bar. */
object ContentHelpers {
    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** LogoBadge's content for its value: the logo while there is none, else the prime-assets badge of that progress. */
    @JvmField
    val LOGO_BADGE_CONTENT: Function4<Any?, Any?, Any?, Any?, Any?> = LogoBadgeContent()
}

/** See ContentHelpers.LOGO_BADGE_CONTENT. */
private class LogoBadgeContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? {
        if (value == null) {
            NavBarKt.NavBarLogo(Modifier, composer as Composer, 0)
        } else {
            NavBarKt.PrimeProgressBadge(value as Int, Modifier, composer as Composer, 0)
        }
        return Unit
    }
}
