package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * The blocks that recompose TourComposablesKt's composables with the arguments they last ran
 * with, and the tap handler of its clickable area.
 */

/** Recomposes TourComposablesKt.StepDot with the same selection. */
class StepDotRestart(private val changed: Int, private val selected: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TourComposablesKt.StepDot(selected, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes a composable of two ints and a modifier; [kind] 2 is TourComposablesKt.StepIndicator. */
class IntPairModifierRestart(
    private val first: Int,
    private val second: Int,
    private val modifier: Modifier,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> TourComposablesKt.StepIndicator(first, second, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No composable of kind $kind")
        }
    }
}

/** Recomposes a composable of a modifier and an action; [kind] 7 is TourComposablesKt.TourClickableArea. */
class ModifierActionRestart(
    private val modifier: Modifier,
    private val onClick: Function0<*>,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            7 -> TourComposablesKt.TourClickableArea(ComposeChangedFlags.updateChangedFlags(changed or 1), composer, modifier, onClick)
            else -> throw IllegalStateException("No composable of kind $kind")
        }
    }
}

/** Recomposes TourComposablesKt.TourCloseIcon with the same tint, modifier and action. */
class TourCloseIconRestart(
    private val tint: Long,
    private val modifier: Modifier?,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TourComposablesKt.TourCloseIcon(tint, modifier, onClick, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
    }
}

/** Recomposes TourComposablesKt.TourItem with the same step and header. */
class TourItemRestart(
    private val step: GuidedTourStep,
    private val stepCount: Int,
    private val currentStep: Int,
    private val showIndicator: Boolean,
    private val closeIconColor: Long,
    private val onClose: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TourComposablesKt.TourItem(step, stepCount, currentStep, showIndicator, closeIconColor, onClose, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/**
 * Recomposes TourComposablesKt.TourStep with the same arguments; [kind] 0 is the restart of a
 * step index with no step, 1 the restart of a shown step (both call TourStep again).
 */
class TourStepRestart(
    private val steps: List<*>,
    private val currentStep: Int,
    private val onClose: Function0<*>,
    private val onAction: Function0<*>,
    private val modifier: Modifier?,
    private val anchorOffset: Float?,
    private val defaultTailOffset: Float,
    private val showIndicator: Boolean,
    private val showTail: Boolean,
    private val closeIconColor: Long,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        TourComposablesKt.TourStep(steps, currentStep, onClose, onAction, modifier, anchorOffset, defaultTailOffset,
            showIndicator, showTail, closeIconColor, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
    }
}

/** The taps of TourComposablesKt.TourClickableArea ([kind] 0): each tap runs the latest action in [onClick]. */
class ClickPointerHandler(private val onClick: State<*>, @JvmField val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { (onClick.value as Function0<*>).invoke() })
    }
}
