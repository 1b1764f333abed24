@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat1

/*
 * Compose calls and helpers under the names the preset panel (EffectsPanels) gives them, which
 * need none of the panel's own parts: transitions, packed sizes, a spacer and a progress circle
 * with an explicit composer, the column scope and the remembered-value helpers.
 */

/** Saved remembered values, as the panel calls rememberSaveable. */
typealias SaveableStates = SaveableCalls

/** Effects and remembered composable lambdas with an explicit composer. */
typealias ComposeEffects = ComposeRuntime

/** Bound references to methods of two arguments. */
typealias TwoArgFunctionReference = BoundFunctionReference

/** The empty modifier a chain starts from, as the Kotlin screens read it. */
val ModifierRoot.INSTANCE: Modifier
    get() = instance

/** The column scope of a column's children (Compose's ColumnScopeInstance). */
class DefaultColumnScope private constructor() : ColumnScope by ColumnScopeInstance {
    companion object {
        @JvmField
        val INSTANCE: DefaultColumnScope = DefaultColumnScope()
    }
}

/** The spinning progress circle. */
object ProgressIndicator {
    /** A circular indicator in [color]; the track colour, stroke cap and gap (set bits of [defaults]) keep Compose's defaults. */
    @JvmStatic
    fun circular(
        modifier: Modifier,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        EffectsPanelsCommonCalls.progressCircle(modifier, color, strokeWidth, composer)
    }
}

/** The progress colours of the theme. */
class ProgressColors(@JvmField val color: Long)

/** The colour of a progress indicator: the theme's accent. */
val ThemeColors.progress: ProgressColors
    get() = ProgressColors(accent)

/** Layout primitives with an explicit composer. */
object Primitives {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        EffectsPanelsCommonCalls.spacer(modifier, composer)
    }

    /** Rethrows the failure a resumed coroutine was handed (kotlin's Result.throwOnFailure). */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwIfFailure(result)
}

/** The enter and exit transitions the preset panel builds; set bits of mask take Compose's defaults. */
object Transitions {
    /** Expands vertically from the bottom (expandVertically). */
    @JvmStatic
    fun enterExpand(animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (animationSpec == null) expandVertically() else expandVertically(animationSpec)

    /** Fades in (fadeIn). */
    @JvmStatic
    fun enterFade(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** Shrinks vertically towards the bottom (shrinkVertically). */
    @JvmStatic
    fun exitShrink(animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (animationSpec == null) shrinkVertically() else shrinkVertically(animationSpec)

    /** Fades out (fadeOut). */
    @JvmStatic
    fun exitFade(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (animationSpec == null) fadeOut() else fadeOut(animationSpec)
}

/** Both transitions, one after the other's parts (EnterTransition.plus). */
fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other

/** Both transitions, one after the other's parts (ExitTransition.plus). */
fun ExitTransition.combine(other: ExitTransition): ExitTransition = this + other

/** Sizes packed in a Long (width, height). */
object PackedSizes {
    @JvmStatic
    fun width(packed: Long): Float = unpackFloat1(packed)

    /** Whether two packed sizes are the same. */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** The spinning progress circle, in [color] with a stroke [strokeWidth] dp wide. */
@Composable
fun ProgressCircleView(modifier: Modifier, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
}
