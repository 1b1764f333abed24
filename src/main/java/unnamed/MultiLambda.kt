/*
 * Implements many separate three-argument functions in one Function3: caseIndex picks the body,
 * and that body casts captured1, captured2 and the three arguments to the types it needs. Most
 * bodies are composable content, where p0 is a layout scope, p1 the composer and p2 the integer
 * change flags. They return Unit, and they either emit UI or call skipToGroupEnd when the flags
 * show nothing to redo. Case 11 is a measure block that returns the layout result, cases 12 and 16
 * return a Modifier, case 20 takes a list index as p0, and case 27 sets a typeface span on a
 * Spannable. A caseIndex paired with captured values of other types fails with ClassCastException
 * at the first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import com.galrotra.luminar.R
import java.util.Locale
import androidx.compose.foundation.ScrollState as ScrollPosition

/**
 * Shared implementation of several three-argument lambdas; [caseIndex] selects which one runs.
 */
class MultiLambda(
  val caseIndex: Int,
  val captured1: Any?,
  val captured2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Pins caseIndex to 21, which renderPanel handles, with the controller in captured1 and the
   * visible state in captured2, matching the casts there.
   */
  constructor(visibleState: MutableValueState, controller: ScreenController) : this(21, controller, visibleState) {
    val styles = SheetStyles.defaults
  }

  /**
   * The state always lands in captured2, so this constructor only fits cases whose code reads
   * captured2 as a MutableValueState.
   */
  constructor(state: MutableValueState, captured: Any?, caseIndex: Int) : this(caseIndex, captured, state)

  /**
   * Sends the call to the body chosen by caseIndex and returns that body's result, which is Unit
   * for every composable body.
   */
  override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
    // Any caseIndex not listed here, including negative values, reaches renderDefault, which needs
    // a FilterViewModel and a MutableValueState as its captured values.
    return when (caseIndex) {
      0 -> {
        val preview = captured1 as ComparePreview
        val state = captured2 as MutableValueState
        val scope = p0 as BoxLayoutScope
        val composer = p1 as ComposerCore
        var changed = p2 as Int
        // When bits 1 and 2 are both clear, the caller did not say whether the scope changed, so
        // the composer compares it and records 4 for changed or 2 for same. For example, changed =
        // 0 with an unchanged scope becomes 2.
        if ((changed and 6) == 0) {
          changed = changed or (if (!composer.changed(scope)) 2 else 4)
        }
        // Bit 0 is passed on as the first argument. The second argument is false only when bits 0,
        // 1 and 4 read exactly as 18. For example, 18 and 0x13 = 18 gives false, while 2 and 0x13
        // = 2 gives true.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
          val comparer = CompareViews.instance
          // Aligns the slider inside the enclosing box using the overlay alignment of the box
          // scope.
          val modifier = scope.align(ModifierRoot.instance, Alignments.overlayAlignment)
          // Reads the current CompareState from the captured state during composition, so a new
          // position triggers recomposition of this body.
          comparer.slider(
            preview, (state.getValue() as CompareState).position, modifier, Graphics.color(4279176975L),
            ColorValue.defaultColor, 0f, composer, 1600512, 32
          )
        } else {
          // Leaves the output from the previous composition of this group in place.
          composer.skipToGroupEnd()
        }
        Unit
      }
      1 -> {
        val item = captured1 as ActionCardItem
        val controller = captured2 as CardsController
        val scope = p0 as BoxLayoutScope
        val composer = p1 as ComposerCore
        var changed = p2 as Int
        if ((changed and 6) == 0) {
          changed = changed or (if (!composer.changed(scope)) 2 else 4)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
          // Rebuilds the click callback only when the controller instance changed or the slot is
          // still empty on first composition, so CardViews.actionCard normally gets the same
          // lambda instance back.
          val controllerChanged = composer.changedInstance(controller)
          var onAction = composer.rememberedValue()
          if (controllerChanged || onAction == ComposerSentinels.empty) {
            onAction = CardActionLambda(controller, 9)
            composer.updateRememberedValue(onAction)
          }
          // The mask 0xe forwards only the scope's bits 1 to 3, so the card can skip when the
          // scope is known to be unchanged.
          CardViews.actionCard(scope, item, onAction as Function0<Unit>, composer, changed and 0xe)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      2 -> {
        val item = captured1 as SliderCardItem
        val controller = captured2 as CardsController
        val scope = p0 as BoxLayoutScope
        val composer = p1 as ComposerCore
        var changed = p2 as Int
        if ((changed and 6) == 0) {
          changed = changed or (if (!composer.changed(scope)) 2 else 4)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
          // Each callback has its own changedInstance check just before its own remembered slot,
          // so both pairs are visited in the same order on every pass.
          val controllerChanged = composer.changedInstance(controller)
          var onChange = composer.rememberedValue()
          if (controllerChanged || onChange == ComposerSentinels.empty) {
            onChange = CardValueLambda(controller, 6)
            composer.updateRememberedValue(onChange)
          }
          val onValueChange = onChange as Function1<Any?, Unit>
          // This check repeats the one above so that the end-of-change callback keeps its own
          // check-and-slot pair.
          val controllerChanged1 = composer.changedInstance(controller)
          var onFinish = composer.rememberedValue()
          if (controllerChanged1 || onFinish == ComposerSentinels.empty) {
            onFinish = CardValueLambda(controller, 7)
            composer.updateRememberedValue(onFinish)
          }
          // Both callbacks are built around the same controller, with different selector numbers
          // for live changes and for the end of a change.
          CardViews.sliderCard(scope, item, onValueChange, onFinish as Function1<Any?, Unit>, composer, changed and 0xe)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      3 -> {
        val item = captured1 as ToggleCardItem
        val controller = captured2 as CardsController
        val scope = p0 as BoxLayoutScope
        val composer = p1 as ComposerCore
        var changed = p2 as Int
        if ((changed and 6) == 0) {
          changed = changed or (if (!composer.changed(scope)) 2 else 4)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
          // Follows the same remember pattern as the other card cases; only the selector number
          // passed to CardValueLambda differs.
          val controllerChanged = composer.changedInstance(controller)
          var onToggle = composer.rememberedValue()
          if (controllerChanged || onToggle == ComposerSentinels.empty) {
            onToggle = CardValueLambda(controller, 8)
            composer.updateRememberedValue(onToggle)
          }
          CardViews.toggleCard(scope, item, onToggle as Function1<Any?, Unit>, composer, changed and 0xe)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      4 -> {
        val block = captured1 as Function1<Any?, Unit>
        val style = captured2 as CollectorStyle
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        // This body does not merge the scope into the flags, so it uses the mask 0x11 and the
        // value 16 rather than 0x13 and 18.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          var collector = composer.rememberedValue()
          // Has no invalidation key, so one ItemCollector lives as long as this group stays in the
          // composition.
          if (collector == ComposerSentinels.empty) {
            collector = ItemCollector()
            composer.updateRememberedValue(collector)
          }
          val itemCollector = collector as ItemCollector
          // The collector is reused between compositions, so it is refilled each time
          itemCollector.items.clear()
          // The captured block fills the cleared collector before render runs. Render therefore
          // always draws what the block added during this pass.
          block.invoke(itemCollector)
          itemCollector.render(style, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      5 -> {
        val viewModel = captured1 as CropViewModel
        val autoState = captured2 as StateValue
        val scope = p0 as ConstraintsScope
        val composer = p1 as ComposerCore
        var changed = p2 as Int
        if ((changed and 6) == 0) {
          // The branches are the reverse of the other cases but give the same result: 4 when the
          // scope changed, 2 otherwise.
          changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
          // Spread the tool buttons over the free width, bounded to the allowed spacing
          val spacing = DpValue(((scope as ConstraintsScopeData).maxWidth() - 200f) / 4f)
            .coerceIn(DpValue(0f), DpValue(CropTools.maxSpacing))
          val modifier = androidx.compose.foundation.layout.b.f(ModifierRoot.instance, 1f)
          val alignment = AlignmentLambda(Alignments.horizontalAlignment, 3)
          // For example, a maxWidth of 400 gives (400 - 200) / 4 = 50 as the gap, capped at
          // CropTools.maxSpacing. A maxWidth of 150 gives -12.5, which the lower bound raises to
          // 0.
          val measurePolicy = RowPolicies.measurePolicy(
            SpacedArrangement(spacing.value, true, alignment), Alignments.rowAlignment, composer, 48
          )
          val hashCode = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val materialized = UiHelpers.materializeModifier(composer, modifier)
          // Opens a layout node that holds the tool buttons. A new node is created only on first
          // insertion and is reused after that. The measure policy, composition locals, key hash
          // and modifier are then written in that order, and end(true) further down closes the
          // node.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(LayoutNode.p0)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
          NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
          NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
          NodeUpdater.refresh(composer)
          NodeUpdater.set(composer, materialized, NodeSetters.modifier)
          // Every tool button follows the same steps: load the icon, remember a view-model
          // callback keyed on the view model, then emit the button inside the row node.
          val rotateIcon = ResourceViews.painterResource(R.drawable.crop_rotate, composer, 6)
          val rotateChanged = composer.changedInstance(viewModel)
          var onRotate = composer.rememberedValue()
          if (rotateChanged || onRotate == ComposerSentinels.empty) {
            onRotate = CropActionLambda(viewModel, 4)
            composer.updateRememberedValue(onRotate)
          }
          CropTools.toolButton(rotateIcon, R.string.rotate, onRotate as Function0<Unit>, null, 0L, 0L, composer, 0, 56)
          val flipHorizontalIcon = ResourceViews.painterResource(R.drawable.crop_flip_horizontal, composer, 6)
          val flipHorizontalChanged = composer.changedInstance(viewModel)
          var onFlipHorizontal = composer.rememberedValue()
          if (flipHorizontalChanged || onFlipHorizontal == ComposerSentinels.empty) {
            // The two flip buttons share CropFlipLambda and differ only in the selector number
            // passed with the view model.
            onFlipHorizontal = CropFlipLambda(viewModel, 8)
            composer.updateRememberedValue(onFlipHorizontal)
          }
          CropTools.toolButton(
            flipHorizontalIcon, R.string.flip_horizontal, onFlipHorizontal as Function0<Unit>, null, 0L, 0L,
            composer, 0, 56
          )
          val flipVerticalIcon = ResourceViews.painterResource(R.drawable.crop_flip_vertical, composer, 6)
          val flipVerticalChanged = composer.changedInstance(viewModel)
          var onFlipVertical = composer.rememberedValue()
          if (flipVerticalChanged || onFlipVertical == ComposerSentinels.empty) {
            onFlipVertical = CropFlipLambda(viewModel, 1)
            composer.updateRememberedValue(onFlipVertical)
          }
          CropTools.toolButton(
            flipVerticalIcon, R.string.flip_vertical, onFlipVertical as Function0<Unit>, null, 0L, 0L,
            composer, 0, 56
          )
          val perspectiveIcon = ResourceViews.painterResource(R.drawable.crop_perspective, composer, 6)
          val perspectiveChanged = composer.changedInstance(viewModel)
          var onPerspective = composer.rememberedValue()
          if (perspectiveChanged || onPerspective == ComposerSentinels.empty) {
            // The perspective button runs the auto-transform action, and its colors below follow
            // the captured auto state.
            onPerspective = CropActionLambda(viewModel, 5)
            composer.updateRememberedValue(onPerspective)
          }
          val onAutoTransform = onPerspective as Function0<Unit>
          val iconColor: Long
          // Each branch opens its own replace group so that the theme read in each branch occupies
          // separate slots. When auto is on, the icon takes the active color; otherwise it takes
          // the main color.
          if (autoState.getValue() as Boolean) {
            composer.startReplaceGroup(-362267938)
            iconColor = AppTheme.current(composer).colors.iconColors.active
            composer.end(false)
          } else {
            composer.startReplaceGroup(-362183587)
            iconColor = AppTheme.current(composer).colors.iconColors.main
            composer.end(false)
          }
          val backgroundColor: Long
          if (autoState.getValue() as Boolean) {
            composer.startReplaceGroup(-362048551)
            // When auto is on, the background is the theme primary color at 0.1 alpha. Otherwise
            // it is transparent and needs no theme read, so that branch closes its group at once.
            backgroundColor = ColorValue.withAlpha(AppTheme.current(composer).colors.primary, 0.1f)
            composer.end(false)
          } else {
            composer.startReplaceGroup(-361929108)
            composer.end(false)
            backgroundColor = ColorValue.transparent
          }
          CropTools.toolButton(
            perspectiveIcon, R.string.auto_transform_tooltip, onAutoTransform, null, iconColor, backgroundColor,
            composer, 0, 8
          )
          // The extra controls are emitted inside the row node, after the four tool buttons.
          CropTools.extraControls(viewModel, composer, 8)
          // Closes the row node opened above, so the buttons and extra controls stay its children.
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      6 -> {
        val viewModel = captured1 as CropViewModel
        val menuState = captured2 as MutableValueState
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Emits one menu item per entry of CropRatio.all. The entry equal to the view model's
          // selected ratio gets the theme highlight background; all others are transparent.
          for (ratio in CropRatio.all) {
            val padding = Paddings.paddingValues(16f, 2)
            val background: Long
            if (ratio == viewModel.selectedRatio.getValue() as CropRatio) {
              composer.startReplaceGroup(1627720385)
              background = AppTheme.current(composer).colors.highlight
              composer.end(false)
            } else {
              composer.startReplaceGroup(1627721090)
              composer.end(false)
              background = ColorValue.transparent
            }
            val modifier = Backgrounds.background(ModifierRoot.instance, background, Backgrounds.rectangle)
            // The label content is a remembered composable lambda under a fixed key, built from
            // the ratio.
            val label = ComposeFunctions.rememberLambda(344085735, RatioLabelLambda(ratio, 18), composer)
            // Kotlin's infix or on Booleans does not short-circuit, so both changedInstance checks
            // run on every iteration and keep their slots in a fixed order.
            val invalid = composer.changedInstance(viewModel) or composer.changedInstance(ratio)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect == ComposerSentinels.empty) {
              // Selecting an item receives the view model, the ratio and the menu state, so that
              // one callback can apply the ratio and act on the menu.
              onSelect = RatioSelectLambda(viewModel, ratio, menuState, 11)
              composer.updateRememberedValue(onSelect)
            }
            MenuViews.menuItem(label, onSelect as Function0<Unit>, modifier, false, null, padding, composer, 12582918)
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      7 -> {
        val decorator = captured1 as EntryDecorator
        val entry = captured2 as DecoratedEntry
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Calls the decorator's decorate function with the entry. That accessor belongs to a
          // member of another module that is not public, and the file-level suppression allows
          // reaching it. p0 is not used in this case.
          decorator.`getDecorate$navigation3_runtime`().invoke(entry, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      8 -> {
        val controller = captured1 as ScreenController
        val context = captured2 as Context
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // first throws NoSuchElementException if ExportOption.all has no option of type Share.
          val shareOption = ExportOption.all.first { it.type == ExportType.Share }
          val shape = Shapes.rounded(10f, 10f, 0f, 0f, 12)
          // Both checks run because or does not short-circuit, and the share action is rebuilt
          // when either the controller or the context instance changes.
          val invalid = composer.changedInstance(controller) or composer.changedInstance(context)
          var onShare = composer.rememberedValue()
          if (invalid || onShare == ComposerSentinels.empty) {
            onShare = IndexedAction(2, controller, context)
            composer.updateRememberedValue(onShare)
          }
          val action = onShare as Function0<Unit>
          val options = ExportOption.all
          // Emits the share row first, then a divider, then the remaining export options that the
          // controller supplies.
          OptionViews.optionRow(shareOption, false, shape, 0f, action, composer, 0, 10)
          Dividers.divider(null, 0f, Graphics.color(4280163870L), composer, 384, 3)
          ExportViews.moreOptions(null, controller, composer, 64)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      9 -> {
        val tabsController = captured1 as TabsController
        val selection = captured2 as TabSelection
        val scope = p0 as WeightScope
        val composer = p1 as ComposerCore
        var changed = p2 as Int
        if ((changed and 6) == 0) {
          changed = changed or (if (!composer.changed(scope)) 2 else 4)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
          // Walks the tabs in order and draws one clickable cell per tab. A cell counts as
          // selected when its tab equals selection.selected.
          val iterator = tabsController.tabs().listIterator(0)
          while (iterator.hasNext()) {
            val tab = iterator.next() as TabEntry
            val selected = tab == selection.selected
            val targetBackground: Long
            if (selected) {
              composer.startReplaceGroup(-1713523531)
              targetBackground = ColorValue.withAlpha(AppTheme.current(composer).colors.onSurface, 0.1f)
              composer.end(false)
            } else {
              composer.startReplaceGroup(-1713431244)
              composer.end(false)
              targetBackground = ColorValue.transparent
            }
            // Animates the cell background toward the target, so switching tabs fades between the
            // highlight at 0.1 alpha and transparent instead of jumping.
            val background = ColorAnimations.animateColor(targetBackground, null, composer, 0, 14)
            val textColor: Long
            if (selected) {
              composer.startReplaceGroup(-1713315056)
              textColor = AppTheme.current(composer).colors.onSurface
              composer.end(false)
            } else {
              composer.startReplaceGroup(-1713248003)
              // Tabs that are not selected use the onSurface color at half alpha for their text.
              // The selected tab uses it at full strength.
              textColor = ColorValue.withAlpha(AppTheme.current(composer).colors.onSurface, 0.5f)
              composer.end(false)
            }
            val modifier = Backgrounds.background(
              CardViews.clip(
                androidx.compose.foundation.layout.b.j(48f, 0f, 2, scope.weight(1f, ModifierRoot.instance, true)),
                Shapes.roundedAll(4f)
              ),
              (background.getValue() as ColorValue).value, Backgrounds.rectangle
            )
            // The select action is rebuilt when either the controller or this tab changes, and it
            // captures the tab so that it selects this specific entry.
            val invalid = composer.changedInstance(tabsController) or composer.changedInstance(tab)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect == ComposerSentinels.empty) {
              onSelect = IndexedAction(3, tabsController, tab)
              composer.updateRememberedValue(onSelect)
            }
            val modifier1 = Paddings.symmetric(
              0f, 6f, 1,
              Clickables.clickable(modifier, onSelect as Function0<Unit>, null, false, null, null, 0f, composer, 0, 510)
            )
            val measurePolicy = Boxes.measurePolicy(Alignments.boxAlignment, false)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = UiHelpers.materializeModifier(composer, modifier1)
            // Opens a box node per tab. The node is created only on first insertion and is reused
            // after that, and end(true) below closes it after the title text.
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(LayoutNode.p0)
            } else {
              composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
            NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
            NodeUpdater.refresh(composer)
            NodeUpdater.set(composer, materialized, NodeSetters.modifier)
            // Locale.ROOT makes the uppercase form independent of the device language, which
            // avoids rules such as the Turkish dotted i.
            val title = tab.title().uppercase(Locale.ROOT)
            val style = TextStyles.copy(
              AppTheme.current(composer).typography.label, textColor, 0L, FontWeightValue.strong, null, 0L, null, 0L,
              null, null, 16777210
            )
            Texts.text(
              title, null, 0L, 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
              130046
            )
            composer.end(true)
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      10 -> {
        val badge = captured1 as BadgeInfo?
        val colors = captured2 as BadgeColors
        val scope = p0 as RowLayoutScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        // The icon box is always drawn, and the gap and label follow only when the badge has text.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          OptionViews.iconBox(null, 0, 0, ComposeFunctions.badgeContent, composer, 3072, 7)
          // A null badge and a badge whose text is null both take the empty branch. That branch
          // still opens and closes a group so the slot structure matches.
          if (badge?.text != null) {
            composer.startReplaceGroup(-412014162)
            Gaps.gap(Spacers.gapSize(4f), composer, 0)
            // The label uses the theme label style with the badge content color and weight 700.
            Labels.label(
              badge.text, null,
              TextStyles.merge(
                Headers.asTextStyle(AppTheme.current(composer).typography.label), colors.content, null,
                WeightSpec(700), null, 122
              ),
              0, composer, 0, 10
            )
            composer.end(false)
          } else {
            composer.startReplaceGroup(-411580751)
            composer.end(false)
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      11 -> {
        val progressState = captured2 as MutableValueState
        val slideState = captured1 as SlideState
        val scope = p0 as LayoutMeasureScope
        // Measures the single child with the incoming constraints unchanged, then lays out only
        // part of its width.
        val placeable = (p1 as LayoutMeasurable).measure((p2 as LayoutConstraints).value)
        val width = placeable.width
        val animatable = progressState.getValue() as AnimatableValue?
        // Only the revealed fraction of the measured width is laid out
        val visibleWidth = Rounding.round(
          Math.max(if (animatable != null) (animatable.currentValue() as Number).toFloat() else 0f, 0f) * width
        )
        // For example, a child 200 wide with an animated value of 0.35 gives round(70) = 70. A
        // null animatable or a negative value gives 0. The value is not capped above, so a value
        // over 1 is wider than the child. The height always stays the child's full height.
        scope.layout(
          visibleWidth, placeable.height, placementBlock = PlacementLambda(slideState, placeable, visibleWidth, scope, 1)
        )
      }
      12 -> {
        val provider = captured1 as EffectProvider
        val source = captured2 as EffectSource
        val modifier = p0 as Modifier
        val composer = p1 as ComposerCore
        composer.startReplaceGroup(-353972293)
        // Creates the effect instance during every composition. The wrapping modifier is rebuilt
        // only when that instance is not equal to the one from the previous composition.
        val instance = provider.create(source, composer)
        val instanceChanged = composer.changed(instance)
        var effect = composer.rememberedValue()
        if (instanceChanged || effect == ComposerSentinels.empty) {
          effect = EffectModifier(instance)
          composer.updateRememberedValue(effect)
        }
        val effectModifier = effect as EffectModifier
        // The group closes before returning, so the caller gets the remembered EffectModifier
        // rather than Unit.
        composer.end(false)
        effectModifier
      }
      13 -> {
        val modifier = captured1 as Modifier
        val onUpgrade = captured2 as Function0<Unit>
        val scope = p0 as VisibilityScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // The modifiers are nested so the captured modifier is clipped to rounded corners of 30
          // first, then given the surface background, then made clickable with onUpgrade, and
          // finally padded by 10 and 8.
          val modifier1 = Paddings.padding(
            Clickables.clickable(
              Backgrounds.background(
                androidx.compose.foundation.layout.b.j(48f, 0f, 2, CardViews.clip(modifier, Shapes.roundedAll(30f))),
                AppTheme.current(composer).colors.surface, Backgrounds.rectangle
              ),
              onUpgrade, null, false, null, null, 0f, composer, 0, 510
            ),
            10f, 8f
          )
          val alignment = Alignments.rowAlignment
          // Opens a row node that holds the icon, the spacer and the label. The node is reused
          // after first insertion and is closed by end(true) below.
          val measurePolicy = RowPolicies.measurePolicy(Arrangements.horizontal, alignment, composer, 54)
          val hashCode = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val materialized = UiHelpers.materializeModifier(composer, modifier1)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(LayoutNode.p0)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
          NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
          NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
          NodeUpdater.refresh(composer)
          NodeUpdater.set(composer, materialized, NodeSetters.modifier)
          val iconModifier = androidx.compose.foundation.layout.b.p(ModifierRoot.instance, 15f)
          IconViews.icon(
            Vectors.vectorResource(R.drawable.upgrade_icon, composer, 0), null, iconModifier, ColorValue.white,
            composer, 3512, 0
          )
          Spacers.spacer(composer, androidx.compose.foundation.layout.b.u(ModifierRoot.instance, 10f))
          // Uppercases with Locale.ROOT so the label does not change with the device language.
          val label = StringResources.stringResource(composer, R.string.upgrade).uppercase(Locale.ROOT)
          val color = AppTheme.current(composer).colors.textColors.main
          val style = AppTheme.current(composer).typography.button
          Texts.text(
            label, null, color, 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
            130042
          )
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      14 -> {
        val onSelect = captured1 as Function1<Any?, Unit>
        val menuState = captured2 as MutableValueState
        val scope = p0 as VisibilityScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          val menu = menuState.getValue() as ModeValue
          // changed compares by equality, so the adapter is rebuilt only when onSelect is a
          // different function by equality.
          val callbackChanged = composer.changed(onSelect)
          var callback = composer.rememberedValue()
          if (callbackChanged || callback == ComposerSentinels.empty) {
            callback = CallbackAdapter(onSelect, 7)
            composer.updateRememberedValue(callback)
          }
          // The mode selector reads the current mode from the captured menu state, so a change to
          // that state recomposes this body.
          KeyCodeMapper.modeSelector(menu, callback as Function1<Any?, Unit>, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      15 -> {
        val panel = captured1 as PanelState
        val onClose = captured2 as Function0<Unit>
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Shows the panel content while panel.visible is true. The content is a remembered
          // composable lambda under a fixed key that holds the panel and its close action.
          AnimatedViews.visibility(
            panel.visible, false, false,
            ComposeFunctions.rememberLambda(-1857046182, PanelLambda(8, panel, onClose), composer), composer, 3120, 4
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      16 -> {
        val keys = captured1 as Set<*>
        val onKey = captured2 as Function1<Any?, Any?>
        val modifier = p0 as Modifier
        val composer = p1 as ComposerCore
        composer.startReplaceGroup(-803480794)
        // The focus target is remembered with no key, so the same target lasts for the life of
        // this group.
        var target = composer.rememberedValue()
        if (target == ComposerSentinels.empty) {
          target = FocusTarget()
          composer.updateRememberedValue(target)
        }
        val focusTarget = target as FocusTarget
        // The effect is keyed on Unit and its lambda is remembered without keys, so neither
        // changes across recompositions.
        val key = Unit
        var effect = composer.rememberedValue()
        if (effect == ComposerSentinels.empty) {
          effect = FocusEffectLambda(15, null, focusTarget)
          composer.updateRememberedValue(effect)
        }
        ComposeFunctions.launchedEffect(composer, key, effect as Function2<Any?, Any?, Any?>)
        // The focus requester is attached before focusable, and the key handler is added last, so
        // key events reach a node that can receive focus.
        val focusable = FocusModifiers.focusable(UiHelpers.focusRequester(modifier, focusTarget), true, null)
        // The handler is rebuilt when the key set instance changes or when onKey is no longer
        // equal to the previous function.
        val invalid = composer.changedInstance(keys) or composer.changed(onKey)
        var handler = composer.rememberedValue()
        if (invalid || handler == ComposerSentinels.empty) {
          handler = KeyHandlerLambda(12, keys, onKey)
          composer.updateRememberedValue(handler)
        }
        val keyModifier = ComposeFunctions.onKeyEvent(focusable, handler as Function1<Any?, Any?>)
        composer.end(false)
        keyModifier
      }
      17 -> {
        val onGetWeb = captured1 as Function0<Unit>
        val status = captured2 as WebStatus
        val scope = p0 as ColumnScope
        val composer = p1 as ComposerCore
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Opens a column with spacing of 8 between children. It holds the title, the description
          // and the status, and end(true) closes it before the button.
          val alignment = SpacingAlignmentLambda(14)
          val measurePolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(8f, true, alignment), Alignments.columnAlignment, composer, 6
          )
          val hashCode = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val materialized = UiHelpers.materializeModifier(composer, ModifierRoot.instance)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(LayoutNode.p0)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
          NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
          NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
          NodeUpdater.refresh(composer)
          NodeUpdater.set(composer, materialized, NodeSetters.modifier)
          // The second argument is true only when status is a WebStatusReady, and the title badge
          // is passed with it.
          PlatformSheetItems.title(
            StringResources.stringResource(composer, R.string.Web), status is WebStatusReady, SheetContent.titleBadge,
            composer, 384, 0
          )
          PlatformSheetItems.description(
            StringResources.stringResource(composer, R.string.Edit_in_any_browser_002c_no_install_needed), composer, 0
          )
          PlatformSheetItems.webStatus(status, composer, 0)
          // The column ends here, so the web button is emitted after it as a sibling rather than
          // inside the spaced column.
          composer.end(true)
          PlatformSheetButtons.web(
            StringResources.stringResource(composer, R.string.Get_Luminar_on_Web), onGetWeb, composer, 0
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      // Cases 18 to 28 move to named private methods. They keep the same argument order and the
      // same casts on the captured values.
      18 -> renderAbout(p0, p1, p2)
      19 -> renderTypeList(p0, p1, p2)
      20 -> renderSelectedItem(p0, p1, p2)
      21 -> renderPanel(p0, p1, p2)
      22 -> renderSpacer(p0, p1, p2)
      23 -> renderSignOut(p0, p1, p2)
      24 -> renderSizedBox(p0, p1, p2)
      25 -> renderStatusRow(p0, p1, p2)
      26 -> renderFilterItems(p0, p1, p2)
      27 -> renderSpannable(p0, p1, p2)
      28 -> renderLuminarSpace(p0, p1, p2)
      else -> renderDefault(p0, p1, p2)
    }
  }

  private fun renderAbout(p0: Any?, p1: Any?, p2: Any?): Any {
    val onClick = captured1 as Function0<Unit>
    val onSecondaryClick = captured2 as Function0<Unit>
    val scope = p0 as ColumnScope
    val composer = p1 as ComposerCore
    val changed = p2 as Int
    // Title and description come first. The three features then sit in their own column node, and
    // the two buttons come after that node closes.
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      PlatformSheetItems.title(
        StringResources.stringResource(composer, R.string.Web_and_Desktop), false, null, composer, 48, 4
      )
      PlatformSheetItems.description(
        StringResources.stringResource(composer, R.string.Edit_in_any_browser_and_system_003a_macOS_002c_Windows),
        composer, 0
      )
      val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
      val hashCode = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap()
      val materialized = UiHelpers.materializeModifier(composer, ModifierRoot.instance)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(LayoutNode.p0)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
      NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
      NodeUpdater.refresh(composer)
      NodeUpdater.set(composer, materialized, NodeSetters.modifier)
      PlatformSheetItems.feature(null, SheetContent.featureOne, composer, 48, 1)
      PlatformSheetItems.feature(null, SheetContent.featureTwo, composer, 48, 1)
      PlatformSheetItems.feature(null, SheetContent.featureThree, composer, 48, 1)
      composer.end(true)
      // The primary button runs captured1 and the secondary button runs captured2.
      PlatformSheetButtons.primary(
        StringResources.stringResource(composer, R.string.Get_Desktop_and_Web), onClick, null, composer, 0, 4
      )
      PlatformSheetButtons.secondary(onSecondaryClick, composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderTypeList(p0: Any?, p1: Any?, p2: Any?): Any {
    val items = captured1 as List<*>
    val navigateToFilter = captured2 as Function0<Unit>
    val scope = p0 as ColumnScope
    val composer = p1 as ComposerCore
    val changed = p2 as Int
    // Merges the scope's change state into the flags the same way the inline cases do, but into a
    // new val rather than by reassigning.
    val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
      items.forEachIndexed { index, element ->
        val item = element as TypeItem
        // Only the first and the last two rows get rounded corners
        val shape = if (index == 0) Shapes.rounded(16f, 16f, 0f, 0f, 12)
          else if (index == items.size - 2) Shapes.rounded(0f, 0f, 8f, 8f, 3)
          else if (index == items.size - 1) Shapes.roundedCorners(8f, 8f, 16f, 16f) else Shapes.roundedAll(0f)
        val lastIndex = items.size - 1
        val base = ModifierRoot.instance
        // For example, with 5 items, index 0 gets top corners, index 3 gets the shape for size -
        // 2, index 4 gets the last shape, and indices 1 and 2 stay square. With 2 items, index 1
        // takes the last shape because index 0 already matched the first branch. Only the last row
        // is preceded by a spacer with 2 passed to it.
        if (index == lastIndex) {
          composer.startReplaceGroup(9312134)
          Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(base, 2f))
          composer.end(false)
        } else {
          composer.startReplaceGroup(9381326)
          composer.end(false)
        }
        // Forwards the scope bits with the mask 0xe so each row can skip when the scope is known
        // to be unchanged.
        TypeListItems.typeRow(scope, item, navigateToFilter, shape, composer, flags and 0xe)
        // A divider with a surface background and onSurface at 0.05 alpha follows only rows whose
        // index is in dividerIndices. Other rows open an empty group so the slot layout matches.
        if (TypeListItems.dividerIndices.contains(index)) {
          composer.startReplaceGroup(9608587)
          Dividers.divider(
            Paddings.symmetric(
              12f, 0f, 2,
              Backgrounds.background(
                androidx.compose.foundation.layout.b.f(base, 1f), AppTheme.current(composer).colors.surface,
                Backgrounds.rectangle
              )
            ),
            0f, ColorValue.withAlpha(AppTheme.current(composer).colors.onSurface, 0.05f), composer, 0, 2
          )
          composer.end(false)
        } else {
          composer.startReplaceGroup(9949742)
          composer.end(false)
        }
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderSelectedItem(p0: Any?, p1: Any?, p2: Any?): Any {
    val content = captured1 as ComposableBlock
    val itemsState = captured2 as StateValue
    val index = p0 as Int
    val composer = p1 as ComposerCore
    var changed = p2 as Int
    if ((changed and 6) == 0) {
      // Here p0 is the list index, so an Int comparison stands in for the scope check used
      // elsewhere.
      changed = changed or (if (composer.changedInt(index)) 4 else 2)
    }
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
      // getOrNull gives null for an index out of range, and any element that is not a ContentItem
      // is also treated as null. In both cases nothing is drawn.
      val element = (itemsState.getValue() as ItemList).getOrNull(index)
      val item: ContentItem?
      if (element is ContentItem) {
        item = element
      } else {
        item = null
      }
      if (item != null) {
        composer.startReplaceGroup(-1162744861)
        // Both branches open a different group and share the single end call below, so the group
        // stays balanced whichever branch runs.
        content.invoke(item, composer, 8)
      } else {
        composer.startReplaceGroup(-1685331179)
      }
      composer.end(false)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderPanel(p0: Any?, p1: Any?, p2: Any?): Any {
    val visibleState = captured2 as MutableValueState
    val controller = captured1 as ScreenController
    val styles = SheetStyles.defaults
    val scope = p0 as VisibilityScope
    val composer = p1 as ComposerCore
    val changed = p2 as Int
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      val modifier = Backgrounds.background(
        androidx.compose.foundation.layout.b.f(ModifierRoot.instance, 1f), AppTheme.current(composer).colors.panel,
        Backgrounds.rectangle
      )
      // The placement callback is remembered with no key, so it keeps writing to the visible state
      // it captured on first composition.
      var onPlaced = composer.rememberedValue()
      val empty = ComposerSentinels.empty
      if (onPlaced == empty) {
        onPlaced = StateLambda(visibleState, 20)
        composer.updateRememberedValue(onPlaced)
      }
      // The panel fills the available width with the theme panel color, and its placement reports
      // go to the visible state.
      val placedModifier = LayoutCallbacks.onPlaced(modifier, onPlaced as Function1<Any?, Unit>)
      val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
      val hashCode = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap()
      val materialized = UiHelpers.materializeModifier(composer, placedModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(LayoutNode.p0)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
      NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
      NodeUpdater.refresh(composer)
      NodeUpdater.set(composer, materialized, NodeSetters.modifier)
      // The lazy list's content lambda is rebuilt only when the controller instance changes. The
      // list state comes from the controller on each pass.
      val listState = controller.listState()
      val controllerChanged = composer.changedInstance(controller)
      var listContent = composer.rememberedValue()
      if (controllerChanged || listContent == empty) {
        listContent = ListContentLambda(controller, 0)
        composer.updateRememberedValue(listContent)
      }
      UiHelpers.lazyList(null, listState, listContent as Function1<Any?, Unit>, composer, 0)
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderSpacer(p0: Any?, p1: Any?, p2: Any?): Any {
    val indicator = captured1 as IndicatorState
    val toggleState = captured2 as StateValue
    val scope = p0 as ConstraintsScope
    val composer = p1 as ComposerCore
    var changed = p2 as Int
    if ((changed and 6) == 0) {
      changed = changed or (if (composer.changed(scope)) 4 else 2)
    }
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
      val fill = androidx.compose.foundation.layout.b.c
      val modifier = androidx.compose.foundation.layout.b.k(fill, 300f)
      val data = scope as ConstraintsScopeData
      // half and halfWidth hold the same value. The knob's x offset is half - offsetProgress *
      // halfWidth. For example, a maxWidth of 360 with a progress of 0.5 gives 180 - 90 = 90, and
      // the y offset is fixed at -20.
      val half = data.maxWidth() / 2f
      val halfWidth = data.maxWidth() / 2f
      // When the toggle is enabled, the knob shifts by half of the indicator's extra width. When
      // it is disabled, the shift is 0.
      val modifier1 = ModifierExtras.sized(
        ModifierExtras.shift(
          Graphics.offset(modifier, half - indicator.offsetProgress.floatValue() * halfWidth, -20f),
          if ((toggleState.getValue() as ToggleState).enabled) indicator.extraWidth.floatValue() / 2f else 0f
        ),
        67f
      )
      val measurePolicy = Boxes.measurePolicy(Alignments.boxAlignment, false)
      val hashCode = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap()
      val materialized = UiHelpers.materializeModifier(composer, modifier1)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(LayoutNode.p0)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
      NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
      NodeUpdater.refresh(composer)
      NodeUpdater.set(composer, materialized, NodeSetters.modifier)
      // The knob is a 100-sized circle drawn inside the offset box node. The box closes before a
      // second, separate rounded surface box is emitted.
      val knobModifier = CardViews.clip(
        androidx.compose.foundation.layout.b.p(ModifierRoot.instance, 100f), Shapes.circle
      )
      val knobColor = Graphics.color(4287475645L)
      val rectangle = Backgrounds.rectangle
      Boxes.box(Backgrounds.background(knobModifier, knobColor, rectangle), composer, 0)
      composer.end(true)
      Boxes.box(
        Backgrounds.background(
          CardViews.clip(fill, Shapes.roundedAll(10f)), AppTheme.current(composer).colors.surface, rectangle
        ),
        composer, 0
      )
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderSignOut(p0: Any?, p1: Any?, p2: Any?): Any {
    val viewModel = captured1 as AccountViewModel
    val dialogState = captured2 as MutableValueState
    val scope = p0 as ColumnScope
    val composer = p1 as ComposerCore
    val changed = p2 as Int
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      val signOut = StringResources.stringResource(composer, R.string.sign_out)
      // The sign-out action is keyed on the view-model instance. The delete action below has no
      // key and is built once from the dialog state.
      val viewModelChanged = composer.changedInstance(viewModel)
      var onSignOut = composer.rememberedValue()
      val empty = ComposerSentinels.empty
      if (viewModelChanged || onSignOut == empty) {
        onSignOut = AccountActionLambda(viewModel, 0)
        composer.updateRememberedValue(onSignOut)
      }
      MenuItems.item(signOut, null, null, onSignOut as Function0<Unit>, false, true, null, composer, 196608, 86)
      val deleteAccount = StringResources.stringResource(composer, R.string.delete_account)
      var onDelete = composer.rememberedValue()
      if (onDelete == empty) {
        onDelete = StateToggleLambda(dialogState, 17)
        composer.updateRememberedValue(onDelete)
      }
      // The delete item is the last of the two entries and passes true and false in the opposite
      // order to the sign-out item.
      MenuItems.item(deleteAccount, null, null, onDelete as Function0<Unit>, true, false, null, composer, 27648, 102)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderSizedBox(p0: Any?, p1: Any?, p2: Any?): Any {
    val content = captured1 as ComposableBlock
    val innerContent = captured2 as ComposableBlock
    val scope = p0 as ConstraintsScope
    val composer = p1 as ComposerCore
    var changed = p2 as Int
    if ((changed and 6) == 0) {
      changed = changed or (if (composer.changed(scope)) 4 else 2)
    }
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
      // Reads the maximum width from the constraints scope and passes it into the remembered
      // content lambda together with both captured blocks.
      val width = (scope as ConstraintsScopeData).maxWidth()
      // Provides false for MenuItems.localFlag to everything drawn by that content.
      SheetContent.provideValue(
        MenuItems.localFlag.provides(false),
        ComposeFunctions.rememberLambda(231157032, WidthContentLambda(content, width, innerContent, 2), composer),
        composer, 56
      )
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderStatusRow(p0: Any?, p1: Any?, p2: Any?): Any {
    val scrollPosition = captured1 as ScrollPosition
    val data = captured2 as ContentData
    val scope = p0 as ColumnScope
    val composer = p1 as ComposerCore
    val changed = p2 as Int
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      val base = ModifierRoot.instance
      val modifier = androidx.compose.foundation.layout.b.f(base, 1f)
      val measurePolicy = Boxes.measurePolicy(Alignments.topAlignment, false)
      val hashCode = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap()
      val materialized = UiHelpers.materializeModifier(composer, modifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(LayoutNode.p0)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
      NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
      NodeUpdater.refresh(composer)
      NodeUpdater.set(composer, materialized, NodeSetters.modifier)
      // The header is vertically scrollable with the shared scroll position and is padded by the
      // values given. The body receives the same position, so both follow one scroll offset.
      Headers.header(
        Paddings.sides(Dividers.verticalScroll(base, scrollPosition, false, 14), 24f, 24f, 24f, 0f, 8), composer, 0
      )
      ScreenContent.body(scrollPosition, data, composer, 6)
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderFilterItems(p0: Any?, p1: Any?, p2: Any?): Any {
    val callbacks = captured1 as SelectionCallbacks
    val uiState = captured2 as StateValue
    val scope = p0 as ColumnScope
    val composer = p1 as ComposerCore
    var changed = p2 as Int
    if ((changed and 6) == 0) {
      changed = changed or (if (composer.changed(scope)) 4 else 2)
    }
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
      // with(scope) lets the ColumnScope weight extension be applied, so the selection panel takes
      // a weight of 1 within the column.
      SelectionViews.panel(
        uiState.getValue() as SelectionUiState, with(scope) { ModifierRoot.instance.weight(1f) }, false, false,
        callbacks, composer, 0, 12
      )
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderSpannable(p0: Any?, p1: Any?, p2: Any?): Any {
    val it = captured1 as Spannable
    val factory = captured2 as FontSpanFactory
    val span = p0 as FontSpanStyle
    val start = p1 as Int
    val end = p2 as Int
    // p0 is the span style, and p1 and p2 are the start and end offsets in the captured Spannable.
    // Style fields that are null fall back to the fixed defaults below.
    val family = span.fontFamily
    val weight = span.fontWeight ?: FontWeightValue.normal
    val style = span.fontStyle?.value ?: 0
    val synthesis = span.fontSynthesis?.value ?: 65535
    val state = factory.state as FontResolverState
    val result = (state.resolver as FontResolver).resolve(family, weight, style, synthesis)
    val typeface: Typeface
    // A result that is not an ImmutableResult becomes the new head of the resolver state's cache
    // chain, and its typeface is read back from that new entry.
    if (result !is ImmutableResult) {
      // Results that may still change are chained onto the resolver state
      state.cache = ResolvedEntry(result, state.cache)
      typeface = state.cache.value as Typeface
    } else {
      typeface = result.value as Typeface
    }
    // Applies the resolved typeface over the range from start to end.
    it.setSpan(CustomTypefaceSpan(typeface, 1), start, end, 33)
    return Unit
  }

  private fun renderLuminarSpace(p0: Any?, p1: Any?, p2: Any?): Any {
    val mode = captured1 as SpaceMode
    val onUpgrade = captured2 as Function0<Unit>
    val scope = p0 as ColumnScope
    val composer = p1 as ComposerCore
    var changed = p2 as Int
    if ((changed and 6) == 0) {
      changed = changed or (if (composer.changed(scope)) 4 else 2)
    }
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
      // Freemium mode shows the freemium view with the upgrade action. Every other mode shows a
      // headline, a spacer of 16 and the space info, each path in its own replace group.
      if (mode == SpaceModes.FREEMIUM_MODE) {
        composer.startReplaceGroup(601350408)
        // Forwards the scope bits with the mask 0xe so the freemium view can skip when the scope
        // is unchanged.
        SpaceViews.freemium(scope, onUpgrade, composer, changed and 0xe)
        composer.end(false)
      } else {
        composer.startReplaceGroup(601426575)
        val base = ModifierRoot.instance
        val modifier = Paddings.symmetric(16f, 0f, 2, base)
        Texts.text(
          StringResources.stringResource(composer, R.string.luminar_space), modifier, 0L, 0L, null, 0L, null, null,
          0L, 0, false, 0, 0, null,
          TextStyles.copy(
            AppTheme.current(composer).typography.headline, AppTheme.current(composer).colors.textColors.main, 0L,
            null, null, 0L, null, 0L, null, null, 16777214
          ),
          composer, 48, 0, 131068
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(base, 16f))
        SpaceViews.spaceInfo(mode, composer, 0)
        composer.end(false)
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  private fun renderDefault(p0: Any?, p1: Any?, p2: Any?): Any {
    val dialogState = captured2 as MutableValueState
    val controller = captured1 as FilterViewModel
    val scope = p0 as PurchaseSource
    val composer = p1 as ComposerCore
    var changed = p2 as Int
    if ((changed and 6) == 0) {
      // When bit 8 is set, the scope is compared by instance; otherwise it is compared by
      // equality. In either case the result is 4 for changed and 2 for same.
      changed = changed or
        (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
    }
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
      // Opens a box node with a height of 160 and padding. It holds the rating badge and is closed
      // by end(true) below.
      val modifier = androidx.compose.foundation.layout.b.h(
        Paddings.sides(ModifierRoot.instance, 0f, 0f, 0f, 8f, 7), 160f
      )
      val measurePolicy = Boxes.measurePolicy(Alignments.boxAlignment, false)
      val hashCode = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap()
      val materialized = UiHelpers.materializeModifier(composer, modifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(LayoutNode.p0)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, measurePolicy, NodeSetters.measurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.compositionLocals)
      NodeUpdater.set(composer, hashCode, NodeSetters.compositeKeyHash)
      NodeUpdater.refresh(composer)
      NodeUpdater.set(composer, materialized, NodeSetters.modifier)
      val stateChanged = composer.changed(dialogState) or composer.changed(controller)
      val scopeFlags = changed and 0xe
      // && binds tighter than ||, so this is flagsEqual4 || (bit8 && changedInstance). For
      // example, scopeFlags = 4 rebuilds the action without another comparison, and scopeFlags = 2
      // with bit 8 clear never calls changedInstance.
      val invalid = stateChanged or (scopeFlags == 4 || (changed and 8) != 0 && composer.changedInstance(scope))
      var onClick = composer.rememberedValue()
      if (invalid || onClick == ComposerSentinels.empty) {
        // The click action holds the filter view model, the purchase source and the dialog state,
        // so it is rebuilt when any of them changes.
        onClick = SettingsAction(controller, scope, dialogState, 6)
        composer.updateRememberedValue(onClick)
      }
      // Shows the large rating with the filter pack icon and the remembered click action, and
      // forwards the scope bits.
      RatingBadgesKt.LargeRating(
        scope, R.drawable.filter_pack_count_icon, null, onClick as Function0<Unit>, composer, scopeFlags, 4
      )
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
