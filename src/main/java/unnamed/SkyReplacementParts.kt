package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A Compose state holder the sky settings keep their live values in. */
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>

/**
 * The sky replacement's adjustable values. [label] names the value in analytics
 * ("Sky Replacement-<label>"), [defaultValue] is the slider's value on reset. Vertical, horizontal
 * and flip are position values (kept in the entity's offset and flip state, not in its list).
 */
enum class SkyAdjustmentType(val label: String, val defaultValue: Int) {
  BRIGHTNESS("Brightness", 0),
  TEMPERATURE("Temperature", 0),
  DEFOCUS("Defocus", 0),
  VERTICAL("Vertical Position", 0),
  HORIZONTAL("Horizontal Position", 0),
  FLIP("Flip", 0),
}

/** Which axes a sky position change moves. */
enum class SkyPositionMode {
  VERTICAL,
  HORIZONTAL,
  VERTICAL_AND_HORIZONTAL,
}

/**
 * One slider of the sky panel: [initialValue] is the value it was loaded with, [intValue] the
 * value it shows now (null when the slider has no value).
 */
data class SkyAdjustment(
  val type: SkyAdjustmentType,
  val initialValue: Int?,
  val intValue: Int?,
) {
  /**
   * The value it was loaded with as a float, the type default when there is none: where the edit
   * history's first step of its slider starts (the origin of animateLastAdjustment).
   */
  val floatValue: Float
    get() = (initialValue ?: type.defaultValue).toFloat()

  /** The shown value as a float, the type default when there is none. */
  val shownValue: Float
    get() = (intValue ?: type.defaultValue).toFloat()
}

/** The sliders a fresh sky starts with: every list type at its default value. */
object SkyAdjustmentsEmpty {
  @JvmField
  val list: List<SkyAdjustment> =
    listOf(SkyAdjustmentType.BRIGHTNESS, SkyAdjustmentType.TEMPERATURE, SkyAdjustmentType.DEFOCUS)
      .map { SkyAdjustment(it, it.defaultValue, it.defaultValue) }
}

/** What the sky panel calls on the sky replacement's view model. */
interface SkyReplacementController {
  val state: StateFlow<SkyAdjustmentEditableEntity>

  fun setSkyId(skyId: String?)

  fun applySkyId(skyId: String?)

  fun updateAdjustment(adjustment: SkyAdjustment, value: Int)

  fun resetAdjustment(adjustment: SkyAdjustment)

  fun logAdjustment(adjustment: SkyAdjustment)

  fun setPosition(mode: SkyPositionMode, offset: PathPoint)

  fun resetPosition()

  fun toggleFlip()

  fun restorePosition(mode: SkyPositionMode)

  suspend fun startSession(skyId: String?)

  fun enable()

  fun disable()

  fun clear()
}

/** The live sky offset, read from and written to the entity's offset state. */
var SkyAdjustmentEditableEntity.skyOffset: PathPoint
  get() = skyOffsetState.value
  set(offset) {
    skyOffsetState.value = offset
  }

/** The entity's third state holder: whether the sky panel is active (shown). */
val SkyAdjustmentEditableEntity.isActiveState: ObservableState<Boolean>
  get() = isDialogVisibleState

/** A copy sharing the state holders, with a new initial offset and slider list. */
fun SkyAdjustmentEditableEntity.copy(
  initialOffset: PathPoint = PathPoint(this.initialOffset),
  skyAdjustments: List<SkyAdjustment> = this.skyAdjustments,
): SkyAdjustmentEditableEntity =
  SkyAdjustmentEditableEntity.copy(this, initialOffset.packedValue, skyAdjustments.toImmutableList(), 0)

/** The sky entity as the sky replacement's view model builds it, from its named parts. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SkyAdjustmentEditableEntity(
  initialOffset: PathPoint,
  isEnabledState: androidx.compose.runtime.MutableState<*>,
  isActiveState: androidx.compose.runtime.MutableState<*>,
  skyAdjustments: List<SkyAdjustment>,
  skyOffsetState: androidx.compose.runtime.MutableState<*>,
  isSkyFlippedState: androidx.compose.runtime.MutableState<*>,
): SkyAdjustmentEditableEntity =
  SkyAdjustmentEditableEntity(
    initialOffset.packedValue,
    isEnabledState as ObservableState<Boolean>,
    isActiveState as ObservableState<Boolean>,
    skyAdjustments.toImmutableList(),
    skyOffsetState as ObservableState<PathPoint>,
    isSkyFlippedState as ObservableState<Boolean>,
  )

/** The point with one or both coordinates replaced. */
fun PathPoint.copy(x: Float = this.x, y: Float = this.y): PathPoint = PathPoint(PathPoint.of(x, y))
