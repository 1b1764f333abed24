package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/*
 * The sky replacement's background work (SkyReplacementViewModel): a change goes to the engine,
 * the first change turning the sky on with all its values; a finished change becomes a step of
 * the edit history.
 */

/**
 * A sky slider's feedback callback for [type]: kind 0 places a value -1..1 on the slider's 0..1
 * track, kind 1 gives the number the slider shows (-100..100).
 */
class AdjustmentCallback(
  @JvmField val type: SkyAdjustmentType,
  @JvmField val kind: Int,
) : Function1<Float, Any?> {
  override fun invoke(value: Float): Any? =
    when (kind) {
      0 -> (value + 1f) / 2f
      else -> (value * 100f).roundToInt()
    }
}

/**
 * Puts [value] of [adjustment]'s slider into the engine. While the sky is off ([state] before
 * the change) the change turns it on instead, with the tools' enabled sound, and writes every
 * value of [updated].
 */
class AdjustmentUpdateTask(
  @JvmField val viewModel: SkyReplacementViewModel,
  @JvmField val adjustment: SkyAdjustment,
  @JvmField val value: Int,
  @JvmField val state: SkyAdjustmentEditableEntity,
  @JvmField val updated: SkyAdjustmentEditableEntity,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (state.isEnabledState.value) {
      viewModel.repository.applyMask(mapOf(adjustment.type to value.toFloat()))
    } else {
      state.isEnabledState.value = true
      viewModel.eventBus.soundManager.play(ToolsEnabledSound)
      viewModel.applyState(updated, true)
    }
  }
}

/** Records the change of [adjustment]'s slider from [start] to [target] in the edit history. */
class AdjustmentAnimationTask(
  @JvmField val viewModel: SkyReplacementViewModel,
  @JvmField val adjustment: SkyAdjustment,
  @JvmField val start: Float,
  @JvmField val target: Float,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.featureFlags.apply(SkyAdjustmentEdit(viewModel, adjustment, start, target))
  }
}

/**
 * The sky position's work, as [kind] says. 3: puts [offset]'s axes that [mode] moves into the
 * engine ([captured] is the entity; while the sky is off, the change turns it on with all its
 * values). 4: records the move to [offset] in the edit history, from the position recorded last
 * ([captured], a mode and offset pair) or, when none, from the offset the sky was loaded with.
 */
class PositionTask(
  @JvmField val viewModel: SkyReplacementViewModel,
  @JvmField val mode: SkyPositionMode,
  @JvmField val offset: PathPoint,
  @JvmField val captured: Any?,
  completion: Continuation<*>?,
  @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      3 -> {
        val state = captured as SkyAdjustmentEditableEntity
        if (state.isEnabledState.value) {
          val values =
            when (mode) {
              SkyPositionMode.VERTICAL -> mapOf(SkyAdjustmentType.VERTICAL to offset.y)
              SkyPositionMode.HORIZONTAL -> mapOf(SkyAdjustmentType.HORIZONTAL to offset.x)
              SkyPositionMode.VERTICAL_AND_HORIZONTAL ->
                mapOf(SkyAdjustmentType.VERTICAL to offset.y, SkyAdjustmentType.HORIZONTAL to offset.x)
            }
          viewModel.repository.applyMask(values)
        } else {
          state.isEnabledState.value = true
          viewModel.eventBus.soundManager.play(ToolsEnabledSound)
          viewModel.applyState(state, true)
        }
      }
      4 -> {
        val previous = captured as Pair<SkyPositionMode, PathPoint>?
        val start = previous?.second ?: PathPoint(viewModel.state.value.initialOffset)
        viewModel.featureFlags.apply(SkyPositionEdit(viewModel, mode, start, offset))
      }
      else -> throw IllegalStateException("No sky position work of kind $kind")
    }
  }
}

/**
 * The sky texture step after the values are applied: the sky's picture ([SkyReplacementViewModel.skyId])
 * when [enabled], else none.
 */
fun ScopedTask(
  viewModel: SkyReplacementViewModel,
  enabled: Boolean,
  completion: Continuation<*>?,
  kind: Int,
): suspend CoroutineScope.() -> Unit = {
  val skyPath = if (enabled) viewModel.skyId else null
  viewModel.dispatcher.repository.setSkyTexturePath(skyPath)
}
