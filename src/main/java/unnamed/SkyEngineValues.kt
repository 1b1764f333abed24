package unnamed

/*
 * The sky replacement's values in the engine: each SkyAdjustmentType is a parameter of the sky
 * effect, in the units the sky panel shows (the sliders -100..100, the position's x and y, the
 * flip 1 or 0). The view model writes them through its SettingWrapper and reads them through its
 * SourceSelector.
 */

/** The engine's sky replacement effect, whose picture CustomSkyRepository sets as its "Texture". */
const val SKY_REPLACEMENT_EFFECT = "MIPLSkyReplacementEffect"

/** The name of the sky effect's parameter that holds this value. */
val SkyAdjustmentType.parameterName: String
  get() =
    when (this) {
      SkyAdjustmentType.BRIGHTNESS -> "Brightness"
      SkyAdjustmentType.TEMPERATURE -> "Temperature"
      SkyAdjustmentType.DEFOCUS -> "Defocus"
      SkyAdjustmentType.VERTICAL -> "VerticalPosition"
      SkyAdjustmentType.HORIZONTAL -> "HorizontalPosition"
      SkyAdjustmentType.FLIP -> "Flip"
    }

/**
 * Writes [values] to the sky effect: a value sets its parameter, a null takes the parameter out
 * of the photo (the sky replacement turned off).
 */
suspend fun SettingWrapper.applyMask(values: Map<SkyAdjustmentType, Float?>) {
  val store = controller.editor
  val removed = values.filterValues { it == null }.keys.map { EffectParameter(SKY_REPLACEMENT_EFFECT, it.parameterName, null) }
  val changed = values.mapNotNull { (type, value) -> value?.let { EffectParameter(SKY_REPLACEMENT_EFFECT, type.parameterName, it) } }
  if (removed.isNotEmpty()) {
    store.removeToolParameters(removed)
  }
  if (changed.isNotEmpty()) {
    store.setToolParameterValues(changed)
  }
}

/** The sky effect's value of [type] in the photo; null when the photo has none. */
fun SourceSelector.valueFor(type: SkyAdjustmentType): Float? = source.getSkyParameter(type.parameterName)

/**
 * The feedback of a sky slider moving to [value] (-1..1): [track] gives the value's place on the
 * slider's 0..1 track, where the feedback ticks at each of [steps] and bounces at the ends, and
 * [shown] the number the slider shows. [defaults] is the mask of the arguments the caller left at
 * their defaults; the values passed already hold them.
 */
fun AnimationFunction.launchAnimation(
  value: Float,
  steps: Int,
  track: Function1<Float, Any?>?,
  shown: Function1<Float, Any?>?,
  defaults: Int,
) {
  val place = (track?.invoke(value) as? Number)?.toFloat() ?: value
  animateTo(place, steps, null, if (shown == null) null else { _: Float -> shown(value) })
}
