/*
 * Records one slider or toggle change as an undoable step. Each constructor stores a kind code,
 * the view model and setting it touches, a label, the new value in amount and the old value in
 * defaultValue. Every later method branches on kind, and applyValue casts source and target to the
 * types the matching constructor stored, so a constructor's kind and its choice of which object
 * goes in source or target must stay in step with those branches. Most applyValue branches also
 * write lastValue back into the view model, and the next item built from that view model reads it
 * as its old value.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit

class AdjustmentItem : FloatParameter {
  /**
   * Codes used: 0 contrast, 1 enhance, 2 light depth, 3 bokeh, 4 sky orientation, 5 sky
   * adjustment, 6 structure, 7 effect toggle, 8 vignette; applyValue sends any code it does not
   * list to the vignette branch.
   */
  val kind: Int
  /**
   * Which of target and source holds the view model differs by kind (light depth and sky
   * adjustment keep it in source), so the casts in applyValue depend on the constructor's order.
   */
  val target: Any?
  val source: Any?
  val title: String
  /**
   * Holds the value before the change, which oldValue returns for every kind except 5.
   */
  val defaultValue: Float
  val amount: Float

  /**
   * The new value is f; the old value is read from the light depth state's history for the chosen
   * setting.
   */
  constructor(viewModel: LightDepthViewModel, setting: LightDepthSetting, f: Float, state: LightDepthUIState) : super() {
    kind = 2
    source = viewModel
    target = setting
    title = "Light Depth-" + setting.label
    amount = f
    val ordinal = setting.ordinal
    // Ordinals 0 to 2 map to amount, depth and distance here and again in applyValue, so both
    // mappings must stay in step. The step's old value is the one the tool recorded last.
    val initial = when (ordinal) {
      0 -> state.amountHistoryValue
      1 -> state.depthHistoryValue
      2 -> state.distanceHistoryValue
      else -> throw NoWhenBranchMatchedException()
    }
    defaultValue = initial
  }

  /**
   * For the shape setting (ordinal 2) the recorded old value is the numeric value of the last
   * shape.
   */
  constructor(setting: BlurParameter, float: Float, state: PortraitBokehUIState, viewModel: BokehViewModel) : super() {
    kind = 3
    source = setting
    target = viewModel
    title = CommonUtils.formatEnumLabel(EffectType.Bokeh, setting)
    amount = float
    // The step's old value is the one the tool recorded last.
    defaultValue = when (setting.ordinal) {
      0 -> state.blurAmountHistoryValue
      1 -> state.focusDistanceHistoryValue
      2 -> state.shapeTypeHistoryValue.shape.value
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * The old value is the view model's lastValue, which applyValue overwrites after each apply, so
   * items built one after another chain their old values.
   */
  constructor(f: Float, viewModel: EnhanceViewModel, s: String) : super() {
    kind = 1
    source = s
    target = viewModel
    title = "Enhance"
    amount = f
    defaultValue = viewModel.lastValue
  }

  constructor(f: Float, viewModel: StructureViewModel, s: String) : super() {
    kind = 6
    source = s
    target = viewModel
    title = "Structure"
    amount = f
    defaultValue = viewModel.lastValue
  }

  constructor(f: Float, viewModel: ContrastSliderViewModel, s: String) : super() {
    kind = 0
    source = s
    target = viewModel
    title = "Contrast"
    amount = f
    defaultValue = viewModel.lastValue
  }

  constructor(f: Float, viewModel: VignetteViewModel, s: String) : super() {
    kind = 8
    source = s
    target = viewModel
    title = "Vignette"
    amount = f
    defaultValue = viewModel.lastValue
  }

  /**
   * The value is 1 when flipped and 0 otherwise, and the old value is the opposite: flipped = true
   * records 1 over 0.
   */
  constructor(viewModel: SkyReplacementViewModel, adjustmentKind: SkyAdjustmentKind, flipped: Boolean) : super() {
    kind = 4
    target = viewModel
    title = SkyReplacementViewModel.analyticsName(adjustmentKind)
    source = SettingKind.SkyOrientation
    amount = if (flipped) 1.0f else 0.0f
    defaultValue = if (!flipped) 1.0f else 0.0f
  }

  /**
   * Both values come from the caller and are stored as given; newValue and oldValue then hand them
   * back reversed.
   */
  constructor(viewModel: SkyReplacementViewModel, entity: SkyAdjustment, amount: Float, defaultValue: Float) : super() {
    kind = 5
    source = viewModel
    target = entity
    title = SkyReplacementViewModel.analyticsName(entity.kind)
    this.amount = amount
    this.defaultValue = defaultValue
  }

  /**
   * The new value is the enabled flag converted to a float, and the old value is the opposite flag
   * converted the same way.
   */
  constructor(effect: EffectType, enabled: Boolean, viewModel: EffectToggles) : super() {
    kind = 7
    target = viewModel
    title = effect.name
    amount = BooleanConversions.toFloat(enabled)
    defaultValue = BooleanConversions.toFloat(!enabled)
    source = effect
  }

  /**
   * Only kind 4 answers with its own setting kind, taken from source, where the sky orientation
   * constructor stored SettingKind.SkyOrientation.
   */
  override fun settingKind(): SettingKind? {
    if (this.kind == 4) {
      return this.source as SettingKind
    }
    return super.settingKind()
  }

  override fun label(): String {
    return this.title
  }

  // Sky adjustment items keep their values in swapped order.
  override fun newValue(): Any {
    // With amount 5 and defaultValue 3 from the sky adjustment constructor, newValue returns 3 and
    // oldValue returns 5.
    if (this.kind == 5) {
      return this.defaultValue
    }
    return this.amount
  }

  override fun oldValue(): Any {
    if (this.kind == 5) {
      return this.amount
    }
    return this.defaultValue
  }

  /**
   * Sky adjustment and effect toggle steps are never merged with neighbouring steps; other kinds
   * use the parent's rule.
   */
  override fun isMergeable(): Boolean {
    when (this.kind) {
      5, 7 -> {
        return false
      }
      else -> {
        return super.isMergeable()
      }
    }
  }

  override suspend fun applyValue(value: Any?): Any? {
    // A value that is not a Number fails this cast with a ClassCastException before any branch
    // runs.
    val fValue = (value as Number).toFloat()
    when (this.kind) {
      3 -> {
        return applyBokehValue(fValue)
      }

      2 -> {
        val viewModel = source as LightDepthViewModel
        val setting = target as LightDepthSetting
        when (setting.ordinal) {
          0 -> {
            viewModel.setAmount(fValue, false, true)
          }

          1 -> {
            viewModel.setDepth(fValue, false, true)
          }

          2 -> {
            viewModel.setDistance(fValue, false, true)
          }

          else -> {
            throw NoWhenBranchMatchedException()
          }
        }
        // The change is reported to the view model only after the matching setter has run.
        LightDepthViewModel.recordChange(viewModel, fValue, setting)
      }

      // In this branch and the contrast, structure and vignette ones, lastValue is written after
      // the value is applied, so the next item records it as its old value.
      1 -> {
        (target as EnhanceViewModel).commitSliderValue(source as String, fValue, false, true)
        (target as EnhanceViewModel).lastValue = fValue
      }

      0 -> {
        (target as ContrastSliderViewModel).applyValue(source as String, fValue, false, true)
        (target as ContrastSliderViewModel).lastValue = fValue
      }

      6 -> {
        (target as StructureViewModel).setStructure(source as String, fValue, false, true)
        (target as StructureViewModel).lastValue = fValue
      }

      4 -> {
        val viewModel = target as SkyReplacementViewModel
        // The value goes to a coroutine on the shared dispatcher, while the flipped flag is set
        // straight away; only exactly 1.0f counts as flipped, so 0.5f clears it.
        CommonUtils2.launchCoroutineWithDefaults(CommonUtils2.createScope(DispatcherHolder.dispatcher), null, null, SuspendDispatchLambda(viewModel, fValue, null, 6), 3)
        (viewModel.skyOffsetState.value as SkyOffsetState).setSkyFlipped(fValue == 1.0f)
      }

      5 -> {
        val viewModel = source as SkyReplacementViewModel
        val entity = target as SkyAdjustment
        // The adjustment takes the value truncated to Int (2.7f becomes 2), while lastAdjustment
        // keeps the float 2.7f.
        viewModel.updateAdjustment(entity, fValue.toInt())
        viewModel.lastAdjustment = Pair(entity.kind, fValue)
      }

      7 -> {
        val viewModel = this.target as EffectToggles
        val effect = source as EffectType
        viewModel.applyChanges(effect, CompositeLambda(null, viewModel, effect, 18))
      }

      else -> {
        (target as VignetteViewModel).applyValue(source as String, fValue, false, true)
        (target as VignetteViewModel).lastValue = fValue
      }
    }
    // Every branch apart from bokeh reaches this return; bokeh returns applyBokehValue's own
    // result.
    return Unit
  }

  /**
   * Applies a bokeh setting by its ordinal, then calls setMode with the setting for every ordinal.
   */
  suspend fun applyBokehValue(value: Float): Any? {
    val setting = source as BlurParameter
    val viewModel = target as BokehViewModel
    when (setting.ordinal) {
      0 -> {
        BokehViewModel.setMode(viewModel, value, 4)
      }

      1 -> {
        viewModel.setFocusDistance(value, false, true)
      }

      2 -> {
        // toShape can return null for a value that does not map to a shape.
        val shape = SpacesLookup.toShape(value)
        // An unknown shape changes nothing, but setMode below still runs.
        if (shape != null) {
          // The state takes the shape (a pager shown follows it) and the engine takes it, pager or none, as the other settings' steps.
          viewModel.state.value.shapeState.value = shape
          writeBokehParameters(viewModel)
        }
      }

      else -> {
        throw NoWhenBranchMatchedException()
      }
    }
    // For blur amount (ordinal 0) setMode therefore runs twice: first with 4, then here with the
    // setting.
    BokehViewModel.setMode(viewModel, value, setting)
    return Unit
  }
}
