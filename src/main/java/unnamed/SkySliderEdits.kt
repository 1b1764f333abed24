package unnamed

/*
 * The sky replacement's slider and position changes as steps of the edit history (the flip's is
 * SkyFlipEdit): undo puts the value before back, redo the value after, and each is remembered as
 * the last one, so the next step starts from it.
 */

/** A sky slider moved from [start] to [target]. */
class SkyAdjustmentEdit(
  @JvmField val viewModel: SkyReplacementViewModel,
  @JvmField val adjustment: SkyAdjustment,
  @JvmField val start: Float,
  @JvmField val target: Float,
) : EditorTool {
  override fun getLabel(): String = SkyReplacementViewModel.analyticsName(adjustment.type)

  override fun getInitialValue(): Any = start

  override fun getValue(): Any = target

  override suspend fun applyChange(value: Any?): Any? {
    val amount = (value as Number).toFloat()
    // The slider takes whole numbers, so 2.7 applies as 2.
    viewModel.updateAdjustment(adjustment, amount.toInt())
    viewModel.lastAdjustment = adjustment.type to amount
    return Unit
  }
}

/** The sky moved from [start] to [target] along [mode]'s axes. */
class SkyPositionEdit(
  @JvmField val viewModel: SkyReplacementViewModel,
  @JvmField val mode: SkyPositionMode,
  @JvmField val start: PathPoint,
  @JvmField val target: PathPoint,
) : EditorTool {
  override fun getLabel(): String =
    when (mode) {
      SkyPositionMode.VERTICAL -> SkyReplacementViewModel.analyticsName(SkyAdjustmentType.VERTICAL)
      SkyPositionMode.HORIZONTAL -> SkyReplacementViewModel.analyticsName(SkyAdjustmentType.HORIZONTAL)
      SkyPositionMode.VERTICAL_AND_HORIZONTAL -> "Sky Replacement-Vertical Position-Horizontal Position"
    }

  override fun getInitialValue(): Any = start

  override fun getValue(): Any = target

  override suspend fun applyChange(value: Any?): Any? {
    val offset = value as PathPoint
    viewModel.setPosition(mode, offset)
    viewModel.lastPosition = mode to offset
    return Unit
  }
}
