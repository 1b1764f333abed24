@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterExitTransitionElement
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.GraphicsLayerBlockForEnterExit
import androidx.compose.animation.ModifierLocalSharedMutableTransformState
import androidx.compose.animation.SharedMutableTransformState
import androidx.compose.animation.VeilModifierElement
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalProvider
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * The layers ComposeAnimationUtils.animateEnterExit puts around the content of an
 * AnimatedVisibility: its scope and measure policy, the transform state its enter/exit follows
 * (layer settings), the graphics layer (alpha, scale, transform origin), the clip layer, the veil,
 * and the enter/exit element that animates size, offset and slide. Each is Compose animation's
 * own where one exists; the transitions come in as the Transition<Any?> the lowered code keeps,
 * and are handed on as the Transition<EnterExitState> they are.
 */

/** The scope the content of an AnimatedVisibility runs in (Compose's AnimatedVisibilityScopeImpl). */
internal typealias VisibilityScope = AnimatedVisibilityScopeImpl

/** The scope for the enter/exit child transition [transition]. */
internal fun VisibilityScope(transition: Transition<Any?>): AnimatedVisibilityScopeImpl =
    AnimatedVisibilityScopeImpl(transition as Transition<EnterExitState>)

/** The transform state an enter/exit follows besides its specs (Compose's SharedMutableTransformState). */
internal typealias LayerSettings = SharedMutableTransformState

/** The transform state the scope holds for its content. */
internal val AnimatedVisibilityScopeImpl.layerSettings: SharedMutableTransformState?
    get() = sharedMutableTransformState

/** Marks the settings as being changed (while the child transition has a pending target). */
internal fun SharedMutableTransformState.setActive(active: Boolean) {
    isMutating = active
}

/** The veil colour the settings last asked for; unspecified when they ask for none (transparent). */
internal val SharedMutableTransformState.veilColor: Long
    get() = if (lastVeil == Color.Transparent) ColorValue.unspecified else lastVeil.value.toLong()

/** The slide offset the settings last asked for, packed. */
internal val SharedMutableTransformState.offset: Long
    get() = lastSlide.packedValue

/** The alpha the settings last asked for. */
internal val SharedMutableTransformState.alpha: Float
    get() = lastAlpha

/** The scale the settings last asked for. */
internal val SharedMutableTransformState.scale: Float
    get() = lastScale

/**
 * What animateEnterExit remembers around the settings: kind 0 hands them out (the modifier-local
 * provider), kind 1 clears them when the transition's deferred animations are cleaned up.
 */
internal class SettingsCallback(private val settings: SharedMutableTransformState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> settings
        1 -> settings.clear()
        else -> throw IllegalStateException("unknown settings callback $kind")
    }
}

/** The modifier-local key the settings are provided under. */
internal object LayerKeys {
    @JvmField
    val key: ProvidableModifierLocal<SharedMutableTransformState?> = ModifierLocalSharedMutableTransformState
}

/** Provides what [value] gives under [key] to the modifiers after it (Modifier.modifierLocalProvider). */
internal fun <T> KeyedModifier(key: ProvidableModifierLocal<T>, value: () -> Any?): Modifier =
    Modifier.modifierLocalProvider(key) { value() as T }

/** The clip layer: clips to bounds unless clipping is disabled, and only while [isEnabled] says so. */
internal class ClipLayerBlock(private val isEnabled: () -> Any?, private val disableClip: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).clip = !disableClip && isEnabled() as Boolean
        return Unit
    }
}

/** The veil drawn over the content as it enters and exits (Compose's VeilModifierElement). */
internal fun VeilElement(
    transition: Transition<Any?>,
    veilAnimation: LazyAnimation,
    enter: EnterTransition,
    exit: ExitTransition,
    settings: SharedMutableTransformState,
): Modifier = VeilModifierElement(
    transition as Transition<EnterExitState>,
    veilAnimation as Transition<EnterExitState>.DeferredAnimation<Color, AnimationVector4D>,
    enter,
    exit,
    settings,
)

/** The element that animates the content's size, offset and slide (Compose's EnterExitTransitionElement). */
internal fun EnterExitElement(
    transition: Transition<Any?>,
    sizeAnimation: LazyAnimation?,
    offsetAnimation: LazyAnimation?,
    slideAnimation: LazyAnimation?,
    enter: EnterTransition,
    exit: ExitTransition,
    settings: SharedMutableTransformState,
    isEnabled: () -> Any?,
    layerBlock: GraphicsLayerBlockForEnterExit,
): Modifier = EnterExitTransitionElement(
    transition as Transition<EnterExitState>,
    sizeAnimation as Transition<EnterExitState>.DeferredAnimation<IntSize, AnimationVector2D>?,
    offsetAnimation as Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>?,
    slideAnimation as Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>?,
    enter,
    exit,
    settings,
    isEnabled as () -> Boolean,
    layerBlock,
)

/**
 * The measure policy of an AnimatedVisibility's layout: its children are measured with the
 * layout's constraints and stacked at its top-left corner, the layout taking the largest width and
 * height among them. That size is the scope's target size: taken from the lookahead pass once
 * there is one, else from each measure pass. Intrinsic sizes are the children's largest.
 */
internal class VisibilityMeasurePolicy(private val scope: AnimatedVisibilityScopeImpl) : MeasurePolicy {
    private var hasLookaheadOccurred = false

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        var maxWidth = 0
        var maxHeight = 0
        val placeables = measurables.map { measurable ->
            measurable.measure(constraints).also {
                maxWidth = maxOf(maxWidth, it.width)
                maxHeight = maxOf(maxHeight, it.height)
            }
        }
        if (isLookingAhead) {
            hasLookaheadOccurred = true
            scope.targetSize.value = IntSize(maxWidth, maxHeight)
        } else if (!hasLookaheadOccurred) {
            scope.targetSize.value = IntSize(maxWidth, maxHeight)
        }
        return layout(maxWidth, maxHeight) {
            placeables.forEach { it.place(0, 0) }
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        measurables.maxOfOrNull { it.minIntrinsicWidth(height) } ?: 0

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        measurables.maxOfOrNull { it.maxIntrinsicWidth(height) } ?: 0

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
}

/** The spring alpha and scale animate with when the specs give none (as fadeIn/scaleIn default to). */
private val defaultAlphaAndScaleSpring: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

/**
 * The graphics layer of an enter/exit: alpha from the fades, scale and its transform origin from
 * the scales, each animated on the child transition when there is an animation for it, and
 * combined with what the settings ask for. The animations are set up each time the block is asked
 * for (at measure), reading the specs and states current then.
 */
internal class GraphicsLayerBlock(
    private val alphaAnimation: LazyAnimation?,
    private val settings: SharedMutableTransformState,
    private val scaleAnimation: LazyAnimation?,
    private val transition: Transition<Any?>,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val originAnimation: LazyAnimation?,
) : GraphicsLayerBlockForEnterExit {
    override fun init(): GraphicsLayerScope.() -> Unit {
        val alpha = (alphaAnimation as Transition<EnterExitState>.DeferredAnimation<Float, AnimationVector1D>?)?.animate(
            transitionSpec = {
                when {
                    EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible ->
                        enter.data.fade?.animationSpec ?: defaultAlphaAndScaleSpring
                    EnterExitState.Visible isTransitioningTo EnterExitState.PostExit ->
                        exit.data.fade?.animationSpec ?: defaultAlphaAndScaleSpring
                    else -> defaultAlphaAndScaleSpring
                }
            },
        ) { state ->
            when (state) {
                EnterExitState.Visible -> 1f
                EnterExitState.PreEnter -> enter.data.fade?.alpha ?: 1f
                EnterExitState.PostExit -> exit.data.fade?.alpha ?: settings.lastAlpha
            }
        }
        val scale = (scaleAnimation as Transition<EnterExitState>.DeferredAnimation<Float, AnimationVector1D>?)?.animate(
            transitionSpec = {
                when {
                    EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible ->
                        enter.data.scale?.animationSpec ?: defaultAlphaAndScaleSpring
                    EnterExitState.Visible isTransitioningTo EnterExitState.PostExit ->
                        exit.data.scale?.animationSpec ?: defaultAlphaAndScaleSpring
                    else -> defaultAlphaAndScaleSpring
                }
            },
        ) { state ->
            when (state) {
                EnterExitState.Visible -> 1f
                EnterExitState.PreEnter -> enter.data.scale?.scale ?: 1f
                EnterExitState.PostExit -> exit.data.scale?.scale ?: settings.lastScale
            }
        }
        // While visible the origin stays where the scale in effect puts it: the enter's when
        // entering, the exit's otherwise.
        val originWhenVisible: TransformOrigin? = if (transition.currentState == EnterExitState.PreEnter) {
            enter.data.scale?.transformOrigin ?: exit.data.scale?.transformOrigin
        } else {
            exit.data.scale?.transformOrigin ?: enter.data.scale?.transformOrigin
        }
        val origin = (originAnimation as Transition<EnterExitState>.DeferredAnimation<TransformOrigin, AnimationVector2D>?)?.animate(
            transitionSpec = { spring() },
        ) { state ->
            when (state) {
                EnterExitState.Visible -> originWhenVisible
                EnterExitState.PreEnter -> enter.data.scale?.transformOrigin ?: exit.data.scale?.transformOrigin
                EnterExitState.PostExit -> exit.data.scale?.transformOrigin ?: settings.lastTransformOrigin
            } ?: TransformOrigin.Center
        }
        return {
            this.alpha = settings.combinedAlpha(alpha?.value ?: 1f)
            val combinedScale = settings.combinedScale(scale?.value ?: 1f)
            scaleX = combinedScale
            scaleY = combinedScale
            transformOrigin = settings.combinedTransformOrigin(origin?.value ?: TransformOrigin.Center)
        }
    }
}

/**
 * The layout an AnimatedVisibility on a transition wraps its content in: the content keeps its
 * measured size, except in the lookahead pass while [visible] says the target state is hidden,
 * where it takes no room.
 */
internal class EnterExitLayout(
    private val visible: (Any?) -> Boolean,
    private val transition: Transition<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val measureScope = scope as MeasureScope
        val placeable = (measurable as Measurable).measure((constraints as Constraints))
        val size = if (measureScope.isLookingAhead && !visible(transition.targetState)) {
            IntSize.Zero
        } else {
            IntSize(placeable.width, placeable.height)
        }
        return measureScope.layout(size.width, size.height) {
            placeable.place(0, 0)
        }
    }
}
