/*
 * Keeps the sky-replacement edit state in one MutableStateFlow and turns user edits into state
 * changes, scale animations, sounds and background tasks. setSkyId and applySkyId read each
 * adjustment type's value from valueSource and rebuild the adjustment list, offset and flip. Edits
 * such as updateAdjustment, setPosition and toggleFlip change the state and launch tasks on
 * Dispatchers.Default. startSession resets the state and writes it to the repository through
 * applyState. lastAdjustment and lastPosition remember the last animation target so the next
 * animation starts from there; setSkyId, startSession and clear reset them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.flow.StateFlow

class SkyReplacementViewModel(
  val repository: SettingWrapper,
  val valueSource: SourceSelector,
  val dispatcher: SourceAdapter,
  val settings: ToastChannel,
  val analytics: AnalyticsReporter,
  val eventBus: MediaResources,
  val featureFlags: SuspendFlow,
  val resources: TextResolver,
) : SkyReplacementController {
  /**
   * Renames the JVM setter, since the generated setSkyId(String) would clash with the setSkyId
   * method below, which has the same JVM signature.
   */
  @set:JvmName("assignSkyId")
  var skyId: String? = null
  /**
   * Type and target of the last adjustment animation; animateLastAdjustment starts from this value
   * when the next animation has the same type.
   */
  var lastAdjustment: Pair<SkyAdjustmentType, Float>? = null
  /**
   * Mode and offset of the last position animation, which animatePosition passes to PositionTask
   * as the previous position.
   */
  var lastPosition: Pair<SkyPositionMode, PathPoint>? = null

  /**
   * The offset and the enabled, active and flipped flags sit in state holders inside the entity,
   * so several methods mutate them in place, while the adjustment list changes only by copy.
   */
  val uiState: MutableStateFlow<SkyAdjustmentEditableEntity> =
    MutableStateFlow(
      SkyAdjustmentEditableEntity(
        initialOffset = PathPoint(0L),
        isEnabledState = MiscHelpers.createState(true),
        isActiveState = MiscHelpers.createState(false),
        skyAdjustments = SkyAdjustmentsEmpty.list,
        skyOffsetState = MiscHelpers.createState(PathPoint(0L)),
        isSkyFlippedState = MiscHelpers.createState(false),
      ),
    )

  override val state: StateFlow<SkyAdjustmentEditableEntity> = uiState

  override fun setSkyId(skyId: String?) {
    this.skyId = skyId
    // The next steps start from the values loaded here, not from an earlier sky's (as in startSession).
    lastAdjustment = null
    lastPosition = null
    // VERTICAL and HORIZONTAL each set one axis of the offset, and FLIP sets the flag. Every other
    // type becomes an adjustment. A missing value falls back to the type default, e.g. no stored
    // VERTICAL value gives y = defaultValue.
    uiState.update { state ->
      val adjustments = ArrayList<SkyAdjustment>()
      for (type in SkyAdjustmentType.entries) {
        val rawValue = valueSource.valueFor(type)
        val defaultValue = type.defaultValue
        val defaultAdjustment = SkyAdjustmentsEmpty.list.firstOrNull { it.type == type }
        var adjustment: SkyAdjustment? = null
        when (type) {
          SkyAdjustmentType.VERTICAL -> {
            state.skyOffset = state.skyOffset.copy(y = rawValue ?: defaultValue.toFloat())
          }
          SkyAdjustmentType.HORIZONTAL -> {
            state.skyOffset = state.skyOffset.copy(x = rawValue ?: defaultValue.toFloat())
          }
          SkyAdjustmentType.FLIP -> {
            state.setSkyFlipped(rawValue == 1f)
          }
          else -> {
            // A type with no entry in SkyAdjustmentsEmpty.list is dropped, because
            // defaultAdjustment is then null.
            adjustment =
              if (rawValue == null) {
                defaultAdjustment
              } else {
                defaultAdjustment?.copy(
                  initialValue = rawValue.toInt(),
                  intValue = rawValue.toInt(),
                )
              }
          }
        }
        if (adjustment != null) {
          adjustments.add(adjustment)
        }
      }
      // The second copy reads skyOffset after the loop has written both axes, so initialOffset
      // equals the offset just loaded.
      state.copy(
        skyAdjustments = adjustments.toList(),
      ).let { updated ->
        updated.copy(
          initialOffset = updated.skyOffset,
        )
      }
    }
  }

  /**
   * Differs from setSkyId: lastAdjustment and lastPosition are kept. A missing value also leaves
   * the offset and flip untouched, and the type's default adjustment is added, for position types
   * too when the default list has one.
   */
  override fun applySkyId(skyId: String?) {
    this.skyId = skyId
    uiState.update { state ->
      val adjustments = ArrayList<SkyAdjustment>()
      for (type in SkyAdjustmentType.entries) {
        val rawValue = valueSource.valueFor(type)
        val defaultAdjustment = SkyAdjustmentsEmpty.list.firstOrNull { it.type == type }
        var adjustment: SkyAdjustment? = null
        if (rawValue == null) {
          adjustment = defaultAdjustment
        } else {
          when (type) {
            SkyAdjustmentType.VERTICAL -> {
              state.skyOffset = state.skyOffset.copy(y = rawValue)
            }
            SkyAdjustmentType.HORIZONTAL -> {
              state.skyOffset = state.skyOffset.copy(x = rawValue)
            }
            SkyAdjustmentType.FLIP -> {
              state.setSkyFlipped(rawValue == 1f)
            }
            else -> {
              adjustment =
                defaultAdjustment?.copy(
                  initialValue = rawValue.toInt(),
                  intValue = rawValue.toInt(),
                )
            }
          }
        }
        if (adjustment != null) {
          adjustments.add(adjustment)
        }
      }
      state.copy(
        skyAdjustments = adjustments.toList(),
      ).let { updated ->
        updated.copy(
          initialOffset = updated.skyOffset,
        )
      }
    }
  }

  /**
   * The animation gets value divided by 100, e.g. 35 gives 0.35.
   */
  override fun updateAdjustment(adjustment: SkyAdjustment, value: Int) {
    val type = adjustment.type
    val scaleFraction = value / 100f
    eventBus.scale.launchAnimation(
      scaleFraction,
      2,
      AdjustmentCallback(type, 0),
      AdjustmentCallback(type, 1),
      4,
    )
    // updateAndGet may retry its lambda, and previous is reassigned on each try, so it ends up
    // holding the input of the attempt that succeeded.
    var previous = uiState.value
    val updatedState = uiState.updateAndGet { state ->
      previous = state
      val updatedAdjustments =
        state.skyAdjustments.map {
          // Only the adjustment of the same type takes the new value, and the others are copied
          // unchanged.
          if (it.type == type) it.copy(intValue = value) else it
        }

      state.copy(
        skyAdjustments = updatedAdjustments.toList(),
      )
    }
    // Launched once, after update settles; update may run its lambda more than once.
    CoroutineScope(Dispatchers.Default).launch(
      block = AdjustmentUpdateTask(this, adjustment, value, previous, updatedState, null),
    )
  }

  /**
   * Writes the type default through updateAdjustment, then animates toward it, starting from the
   * last target if the last animation had the same type.
   */
  override fun resetAdjustment(adjustment: SkyAdjustment) {
    val type = adjustment.type
    analytics.trackEvent(AnalyticsEvent2.Reset, label = analyticsName(type))
    updateAdjustment(adjustment, type.defaultValue)
    animateLastAdjustment(adjustment, type.defaultValue)
  }

  override fun logAdjustment(adjustment: SkyAdjustment) {
    val type = adjustment.type
    // Brightness, temperature and defocus are reported as sky adjustments. All other types are
    // reported as mask refinement.
    val eventType =
      when (type) {
        SkyAdjustmentType.BRIGHTNESS,
        SkyAdjustmentType.TEMPERATURE,
        SkyAdjustmentType.DEFOCUS,
        -> AnalyticsEvent2.SkyAdjustment

        else -> AnalyticsEvent2.MaskRefinement
      }

    analytics.trackEvent(eventType, label = analyticsName(type))
    val value = adjustment.intValue
    // An adjustment without an int value is still reported but is not animated.
    if (value != null) {
      animateLastAdjustment(adjustment, value)
    }
  }

  override fun setPosition(
    mode: SkyPositionMode,
    offset: PathPoint,
  ) {
    // The moved axis (vertical for both), clamped to -1..1, e.g. a value of 250 gives 1 and -30 gives -0.3.
    val scaleFraction = ((if (mode == SkyPositionMode.HORIZONTAL) offset.x else offset.y) / 100f).coerceIn(-1f, 1f)

    eventBus.scale.launchAnimation(scaleFraction, 0, IndexedCallback(28), IndexedCallback(29), 6)

    // The offset is written into the current state object in place, not through update, and that
    // same object goes to PositionTask.
    uiState.value.let { state ->
      state.skyOffset = offset
      CoroutineScope(Dispatchers.Default).launch(
        block = PositionTask(this, mode, offset, state, null, 3),
      )
    }
  }

  /**
   * Moves both axes to zero through setPosition, then animates from the last recorded position to
   * zero.
   */
  override fun resetPosition() {
    analytics.trackEvent(
      AnalyticsEvent2.Reset,
      label = "Sky Replacement-Vertical Position-Horizontal Position",
    )
    val defaultMode = SkyPositionMode.VERTICAL_AND_HORIZONTAL
    setPosition(defaultMode, PathPoint(0L))
    val defaultOffset = PathPoint(0L)
    animatePosition(defaultMode to defaultOffset)
  }

  /**
   * Flips the current state object in place, plays the flip sound and launches the task with the
   * new value. The state returned from let is not used.
   */
  override fun toggleFlip() {
    uiState.value.let { state ->
      val newValue = !state.isSkyFlippedState.value
      state.setSkyFlipped(newValue)
      eventBus.soundManager.play(SkyFlipSound)

      CoroutineScope(Dispatchers.Default).launch(
        block = CoroutineBuilders.suspendBlock(EditorCoroutineTask(newValue, null, state, this, null, 6)),
      )

      state
    }
  }

  /**
   * Animates to the current offset in the given mode, and animatePosition then records that offset
   * as lastPosition.
   */
  override fun restorePosition(mode: SkyPositionMode) {
    val offset = state.value.skyOffset
    animatePosition(mode to offset)
  }

  override suspend fun startSession(skyId: String?) {
    val wasEnabled = uiState.value.isEnabledState.value
    // Once enabled, the tool stays on; a non-null skyId turns it on, e.g. wasEnabled false with a
    // null skyId stays off and tracks nothing.
    val shouldEnable = wasEnabled || skyId != null
    this.skyId = skyId
    lastAdjustment = null
    lastPosition = null

    val updated =
      uiState.updateAndGet { state ->
        state.isEnabledState.value = shouldEnable
        state.setSkyFlipped(false)
        state.skyOffset = PathPoint(0L)
        state.copy(
          initialOffset = PathPoint(0L),
          skyAdjustments = SkyAdjustmentsEmpty.list,
        )
      }

    // Because shouldEnable can never turn the tool off, this branch only runs when it goes from
    // off to on.
    if (shouldEnable != wasEnabled) {
      analytics.trackEvent(AnalyticsEvent2.TurnOn, label = "Sky AI")
      eventBus.soundManager.play(ToolsEnabledSound)
    }

    // applyState receives the reset state, so the repository gets default adjustment values and a
    // zero offset.
    applyState(updated, shouldEnable)
  }

  override fun enable() {
    // Only the active flag changes here; the enabled flag is set only in startSession.
    state.value.isActiveState.value = true
  }

  override fun disable() {
    state.value.isActiveState.value = false
  }

  /**
   * Unlike startSession, this keeps isEnabledState and initialOffset and writes nothing to the
   * repository.
   */
  override fun clear() {
    skyId = null
    lastAdjustment = null
    lastPosition = null
    uiState.update { state ->
      state.setSkyFlipped(false)
      state.skyOffset = PathPoint(0L)
      state.copy(
        skyAdjustments = SkyAdjustmentsEmpty.list,
      )
    }
    eventBus.soundManager.play(ToolsEnabledSound)
  }

  /**
   * Builds one type-to-value map for the repository. When disabled, every adjustment in the list
   * and all three position types map to null.
   */
  suspend fun applyState(
    state: SkyAdjustmentEditableEntity,
    enabled: Boolean,
  ) {
    val adjustmentValues: Map<SkyAdjustmentType, Float?> =
      state.skyAdjustments.associate {
        // A null intValue falls back to the type default, e.g. a default of 50 sends 50f.
        it.type to if (enabled) (it.intValue ?: it.type.defaultValue).toFloat() else null
      }

    val positionValues: Map<SkyAdjustmentType, Float?> =
      if (enabled) {
        // The offset packs x into the high 32 bits and y into the low 32 bits.
        val packedOffset = state.skyOffset.packedValue
        buildMap {
          put(SkyAdjustmentType.VERTICAL, Float.fromBits((packedOffset and 0xffffffffL).toInt()))
          put(SkyAdjustmentType.HORIZONTAL, Float.fromBits((packedOffset shr 32).toInt()))
          put(SkyAdjustmentType.FLIP, if (state.isSkyFlippedState.value) 1f else 0f)
        }
      } else {
        SkyAdjustmentType.entries
          .filter {
            it == SkyAdjustmentType.VERTICAL ||
              it == SkyAdjustmentType.HORIZONTAL ||
              it == SkyAdjustmentType.FLIP
          }.associateWith { null }
      }

    // On a duplicate key the position map wins, because map + keeps the right-hand value.
    repository.applyMask(adjustmentValues + positionValues)

    // ScopedTask runs on the IO dispatcher only after the mask values have been handed to the
    // repository.
    withContext(Dispatchers.IO, ScopedTask(this, enabled, null, 11))
  }

  /**
   * Chains animations: a same-type previous target is the start, otherwise the adjustment's
   * floatValue, e.g. two resets of one type to 0 make the second run from 0 to 0.
   */
  fun animateLastAdjustment(
    adjustment: SkyAdjustment,
    target: Int,
  ) {
    val type = adjustment.type
    if (adjustment.intValue != null) {
      val originFloat = adjustment.floatValue
      val last = lastAdjustment
      val start =
        if (last?.first == type && last != null) last.second else originFloat
      val targetFloat = target.toFloat()

      CoroutineScope(Dispatchers.Default).launch(
        block = AdjustmentAnimationTask(this, adjustment, start, targetFloat, null),
      )
      // Recorded as soon as the task is launched, so a quick second call starts from this target
      // even before the first animation ends.
      this.lastAdjustment = type to targetFloat
    }
  }

  fun animatePosition(position: Pair<SkyPositionMode, PathPoint>) {
    val (mode, offset) = position
    val previousPosition = lastPosition
    // The previous position is null on the first call and after setSkyId, startSession or clear.
    CoroutineScope(Dispatchers.Default).launch(
      block = PositionTask(this, mode, offset, previousPosition, null, 4),
    )
    this.lastPosition = mode to offset
  }

  companion object {
    @JvmStatic
    fun analyticsName(type: SkyAdjustmentType): String = "Sky Replacement-${type.label}"
  }
}
