package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The parts of a clickable surface (CommonUtils2.clickableSurface): its interaction source, its
 * pointer icon, the pressed state that drives its border, its indication and minimum size.
 */

/** The interaction source a clickable reports its presses to. */
typealias InteractionTracker = MutableInteractionSource

/** What a clickable shows while it is pressed. */
typealias IndicationFactory = androidx.compose.foundation.Indication

object InteractionSources {
    /** A new interaction source, remembered at the composer's current slot. */
    @JvmStatic
    fun rememberInteractionTracker(composer: Composer): InteractionTracker {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}

object IndicationLocals {
    /** The indication the composition provides. */
    @JvmField
    val localIndication = LocalIndication
}

object IndicationShapes {
    /** The shape an indication is drawn in when none is given. */
    @JvmField
    val DEFAULT: Shape = RectangleShape
}

object BorderShapes {
    /** The shape a border is drawn in when none is given. */
    @JvmField
    val DEFAULT: Shape = RectangleShape
}

object PointerModifiers {
    /** [modifier] showing [icon] while the mouse hovers it. */
    @JvmStatic
    fun withPointerStyle(modifier: Modifier, icon: PointerIcon): Modifier = modifier.pointerHoverIcon(icon)
}

object UiModifiers {
    @JvmField
    val defaultPointerStyle: PointerIcon = PointerIcon.Default

    /** The hand a clickable shows under the mouse. */
    @JvmField
    val clickablePointerStyle: PointerIcon = PointerIcon.Hand

    /** A border of [width] dp in the packed [color] around [modifier], in [shape]. */
    @JvmStatic
    fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /**
     * Whether [source] is pressed, as a state remembered at this point of the composition: true
     * from a press until its release or cancel (collectIsPressedAsState).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectPressedState(source: InteractionSource?, composer: Composer, changed: Int): State<Boolean> {
        var stateValue = composer.rememberedValue()
        if (stateValue === Composer.Empty) {
            stateValue = mutableStateOf(false)
            composer.updateRememberedValue(stateValue)
        }
        val pressed = stateValue as MutableState<Boolean>
        val changedSource = composer.changed(source)
        var blockValue = composer.rememberedValue()
        if (changedSource || blockValue === Composer.Empty) {
            // Without a source nothing is pressed; the slots are the same either way.
            val block: suspend CoroutineScope.() -> Unit = block@{
                val interactions = source?.interactions ?: return@block
                val presses = ArrayList<PressInteraction.Press>()
                interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    pressed.value = presses.isNotEmpty()
                }
            }
            blockValue = block
            composer.updateRememberedValue(blockValue)
        }
        Effects.launchedEffect(composer, source, blockValue as Function2<*, *, *>)
        return pressed
    }
}

/** A modifier that keeps its content at least [size] dp wide and high. */
class MinimumSizeElement(@JvmField val size: Float) : Modifier by Modifier.defaultMinSize(size.dp, size.dp)

/** The default click action of a clickable surface: nothing happens. */
class DefaultClickLambda(@JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}

/**
 * An indication that, while its clickable is pressed, dims the content with a translucent overlay
 * in [shape] (the whole bounds when there is none).
 */
class ShapeIndication(@JvmField val shape: Shape?) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = Node(interactionSource, shape ?: RectangleShape)

    override fun equals(other: Any?): Boolean = other is ShapeIndication && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()

    private class Node(private val source: InteractionSource, private val shape: Shape) : Modifier.Node(), DrawModifierNode {
        private var pressed = false

        override fun onAttach() {
            coroutineScope.launch {
                val presses = ArrayList<PressInteraction.Press>()
                source.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    val now = presses.isNotEmpty()
                    if (now != pressed) {
                        pressed = now
                        invalidateDraw()
                    }
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            if (pressed) {
                drawOutline(shape.createOutline(size, layoutDirection, this), Color.Black.copy(alpha = 0.12f))
            }
        }
    }
}
