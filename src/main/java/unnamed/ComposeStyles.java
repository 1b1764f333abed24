/*
 * Compose helpers and draw routines for a chart card. styleCard draws a rounded, translucent card
 * and puts styleRow inside it. styleRow stacks two canvas layers in one box, one drawn by
 * ChartLineDrawer and one by DashedLinesDrawer, under two pointer handlers that share MutableState
 * objects. styleSection hands its list to UiUtils.lazyList. Each composable builds a changed-bit
 * mask from its arguments and rebuilds cached lambdas and drawers only when the matching bits or
 * checks report a change. Each one also stores a restart object holding its arguments.
 * drawPolyline and drawBlur are the DrawScope routines, and the static colors and stroke width are
 * shared constants.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class ComposeStyles {

   /**
    * Set once in the static block from ColorOps.baseColor at 0.4 alpha; dotShadowColor gets the
    * same value.
    */
   public static final long shadowColor;

   public static final long dotShadowColor;

   /**
    * A fixed color from AppUtils.toHighBits at 0.25 alpha.
    */
   public static final long accent;

   // Two 1.0F values packed into one long (x in the high bits, y in the low bits).
   public static final long shadowOffset;

   /**
    * Default stroke width of 2.0F, assigned in the static block.
    */
   public static final float lineWidth;

   // The chart's touch radius in dp (the pointer handlers' 24 dp).
   public static final float baseDimension = 24.0F;

   static {
      long baseColor = ColorOps.baseColor;
      shadowColor = ColorOps.withAlpha(baseColor, 0.4F);
      dotShadowColor = ColorOps.withAlpha(baseColor, 0.4F);
      accent = ColorOps.withAlpha(AppUtils.toHighBits(4282729797L), 0.25F);
      shadowOffset = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xFFFFFFFFL;
      lineWidth = 2.0F;
   }

   /**
    * Rejects null arguments first through getClass, then renders the list through UiUtils.lazyList
    * with an item lambda built from all three arguments plus Shapes.DEFAULT.
    */
   public static final void styleSection(
         ReadOnlyList secondaryDim,
         ParameterKey ambient,
         Function1 resizeSession,
         Composer allTabs,
         int tags
   ) {
      secondaryDim.getClass();
      ambient.getClass();
      resizeSession.getClass();
      ComposerImpl mode = ComposerImpl.of(allTabs);
      mode.g0(1467665740);
      // Each argument adds one of two bits onto the caller's tags: 4 or 2 for the list, 32 or 16
      // for ambient's ordinal, and 256 or 128 for the callback.
      int bufferSize = tags | (mode.f(secondaryDim) ? 4 : 2) | (mode.d(ambient.ordinal()) ? 32 : 16) | (mode.h(resizeSession) ? 256 : 128);
      // 147 covers bits 1, 2, 16 and 128, so the second flag is false only when bits 2, 16 and 128
      // are set and bit 1 is clear. With tags 0 and all three checks false, 2|16|128 = 146 makes
      // it false; a single true check, as in 4|16|128 = 148, masks to 144 and makes it true.
      if (mode.U(bufferSize & 1, (bufferSize & 147) != 146)) {
         CornerShape fillStyle = Shapes.DEFAULT;
         Modifier modifier = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F);
         // The item lambda is rebuilt when any argument's 'changed' value is set within its own
         // field (4 in 14, 32 in 112, 256 in 896) or the shape check reports true.
         boolean energySaving = (bufferSize & 14) == 4 | (bufferSize & 112) == 32 | (bufferSize & 896) == 256
               | mode.f(fillStyle);
         Object modelForAds = mode.P();
         // Comparing against EmptySlot.EMPTY also builds the lambda when nothing usable came back,
         // so the cast below never meets the sentinel.
         if (energySaving || modelForAds == EmptySlot.EMPTY) {
            modelForAds = new DispatchLambda2(2, secondaryDim, ambient, resizeSession, fillStyle);
            mode.o0(modelForAds);
         }

         Function1 colorForScheme = (Function1) modelForAds;
         UiUtils.lazyList(
            modifier, null, null, Arrangements.DEFAULT, null, null, false, null, colorForScheme, mode, 24582, 494
         );
      } else {
         mode.X();
      }

      // When a restart scope is returned, its block becomes a ContentLambda6 holding the three
      // arguments and the caller's tags, not the computed mask.
      RestartScope fallbackBorder = mode.u();
      if (fallbackBorder != null) {
         fallbackBorder.block = new ContentLambda6(secondaryDim, ambient, resizeSession, tags, 10, false);
      }
   }

   /**
    * Bit 4 of shadowColor marks margin as defaulted and bit 8 marks single. viewModel carries the
    * caller's per-argument bits in the fields 6, 48, 384, 3072 and 57344.
    */
   public static final void styleRow(
         ReadOnlyList transform,
         long selectionColor,
         long margin,
         boolean single,
         ChartListener composeFg,
         Composer scope,
         int viewModel,
         int shadowColor
   ) {
      transform.getClass();
      ComposerImpl topStyle = ComposerImpl.of(scope);
      topStyle.g0(1722719916);
      int paddingStart;
      // An argument is checked here only when the caller left its field at zero; otherwise the
      // caller's bits are kept as given.
      if ((viewModel & 6) == 0) {
         paddingStart = (topStyle.f(transform) ? 4 : 2) | viewModel;
      } else {
         paddingStart = viewModel;
      }

      if ((viewModel & 48) == 0) {
         paddingStart |= (topStyle.e(selectionColor) ? 32 : 16);
      }

      // A defaulted margin sets 384, both bits of its field, so the later test (paddingStart &
      // 896) == 256 never treats it as changed.
      int defaultMargin = shadowColor & 4;
      if (defaultMargin != 0) {
         paddingStart |= 384;
      } else if ((viewModel & 384) == 0) {
         paddingStart |= (topStyle.e(margin) ? 256 : 128);
      }

      int defaultSingle = shadowColor & 8;
      if (defaultSingle != 0) {
         paddingStart |= 3072;
      } else if ((viewModel & 3072) == 0) {
         paddingStart |= (topStyle.g(single) ? 2048 : 1024);
      }

      if ((viewModel & 24576) == 0) {
         // Bit 32768 picks which of the two checks is applied to the listener; the result adds
         // 16384 or 8192.
         paddingStart |= (((viewModel & 32768) == 0 ? topStyle.f(composeFg) : topStyle.h(composeFg)) ? 16384 : 8192);
      }

      // 9363 covers bits 1, 2, 16, 128, 1024 and 8192. The second flag is false only when the
      // masked value equals 9362, meaning all five 'unchanged' bits are set and bit 1 is clear.
      if (topStyle.U(paddingStart & 1, (paddingStart & 9363) != 9362)) {
         if (defaultMargin != 0) {
            margin = AppUtils.toHighBits(4279440149L);
         }

         if (defaultSingle != 0) {
            single = false;
         }

         Object offsetState = topStyle.P();
         Object hue = EmptySlot.EMPTY;
         if (offsetState == hue) {
            // Starts from ChartSizes.of(0L); the BoundLambda below, passed to onSizeChanged, is
            // built with this state.
            offsetState = MiscHelpers.createState(ChartSizes.of(0L));
            topStyle.o0(offsetState);
         }

         MutableState pressedIndex = (MutableState) offsetState;
         Object maxLinesState = topStyle.P();
         // Int state starting at -1; both the launched effect and the tap handler receive it.
         MutableIntState maxLinesSink = (MutableIntState) (maxLinesState == hue ? Logger2.createIntState(-1, topStyle) : maxLinesState);
         Object displayThreshold = topStyle.P();
         if (displayThreshold == hue) {
            // Starts as null; the launched effect and both pointer handlers share it.
            displayThreshold = MiscHelpers.createState(null);
            topStyle.o0(displayThreshold);
         }

         MutableState displayThresholdState = (MutableState) displayThreshold;
         // The 24 dp touch radius converted to pixels with the current density, e.g. 48.0F at
         // density 2.0; both pointer handlers receive it, and a change rebuilds them.
         float animatedMaxLines = ((Density) topStyle.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity() * 24.0F;
         int key = paddingStart & 14;
         // The handlers receive polys instead of the list itself, and its value is read below as
         // contentDesc.
         MutableState polys = MiscHelpers.updateState(transform, topStyle);
         // The list size is the only key passed to launchEffect, while the suspend lambda is
         // rebuilt when key == 4, i.e. the list argument was flagged as changed.
         Integer newData = transform.size();
         boolean effect = key == 4;
         Object newItem = topStyle.P();
         if (effect || newItem == hue) {
            newItem = new DispatchingSuspendLambda(transform, maxLinesSink, displayThresholdState, null, 0);
            topStyle.o0(newItem);
         }

         ComposeRuntime.launchEffect(topStyle, newData, (Function2) newItem);
         Modifier columnWidthAlt = androidx.compose.foundation.layout.b.c;
         Object size = topStyle.P();
         if (size == hue) {
            size = new BoundLambda(pressedIndex, 8);
            topStyle.o0(size);
         }

         Function1 noDiffOp = (Function1) size;
         Modifier withPlaceholder = EffectHelpers.onSizeChanged(columnWidthAlt, noDiffOp);
         ReadOnlyList contentDesc = (ReadOnlyList) polys.getValue();
         int listenerBits = paddingStart & 57344;
         // The drag handler is rebuilt when polys or the pixel radius changes, or when the
         // listener is flagged as changed: 16384 in its field, or bit 32768 with a true check.
         boolean dispatchOpt = topStyle.f(polys) | topStyle.c(animatedMaxLines)
               | (listenerBits == 16384 || (paddingStart & 32768) != 0 && topStyle.h(composeFg));
         Object modelForArgs = topStyle.P();
         if (dispatchOpt || modelForArgs == hue) {
            modelForArgs = new PointerDragHandler(
               pressedIndex, animatedMaxLines, composeFg, polys, displayThresholdState
            );
            topStyle.o0(modelForArgs);
         }

         // Keyed on Unit: the handler reads the list through polys, and a restart would cancel a drag as the list changes.
         Modifier reducedUnitTest = PointerInputHelpers.pointerInput(
            withPlaceholder, Unit.INSTANCE, (PointerInputEventHandler) modelForArgs
         );
         Unit progressBar = Unit.INSTANCE;
         // Same rebuild rule as the drag handler, evaluated separately for the tap handler.
         boolean castOriented = topStyle.f(polys) | topStyle.c(animatedMaxLines)
               | (listenerBits == 16384 || (paddingStart & 32768) != 0 && topStyle.h(composeFg));
         Object tapHandler = topStyle.P();
         if (castOriented || tapHandler == hue) {
            tapHandler = new PointerTapHandler(
               pressedIndex, animatedMaxLines, composeFg, polys, maxLinesSink, displayThresholdState
            );
            topStyle.o0(tapHandler);
         }

         // Keyed on Unit, as the drag input above, so the list value does not restart it.
         Modifier secondaryDimAlt = PointerInputHelpers.pointerInput(
            reducedUnitTest, progressBar, (PointerInputEventHandler) tapHandler
         );
         // Box node with START alignment. Measure policy, locals, key hash and modifier are set in
         // this order, with commitKey between key hash and modifier, as in the other node
         // emissions in this file.
         MeasurePolicy2 changed = MeasurePolicies.boxPolicy(Alignments.START, false);
         int startOperation = Long.hashCode(topStyle.T);
         LocalValueMap compositeVector = topStyle.l();
         Modifier endOperation = ComposeHelpers.materializeModifier(topStyle, secondaryDimAlt);
         ComposeUiNode.k.getClass();
         topStyle.i0();
         if (topStyle.S) {
            topStyle.k(ComposeUiNode.Constructor);
         } else {
            topStyle.r0();
         }

         PreviewRefresher.set(topStyle, changed, NodeSetterKeys.MEASURE_POLICY);
         PreviewRefresher.set(topStyle, compositeVector, NodeSetterKeys.LOCAL_MAP);
         PreviewRefresher.set(topStyle, startOperation, NodeSetterKeys.KEY_HASH);
         PreviewRefresher.commitKey(topStyle);
         PreviewRefresher.set(topStyle, endOperation, NodeSetterKeys.MODIFIER);
         long gridColor = ThemeColors.of(topStyle).colors.divider;
         int colorBits = paddingStart & 112;
         // The line drawer depends on single, margin, transform and selectionColor, so any of
         // their changed bits (2048, 256, 4 or 32) rebuilds it; a defaulted margin (384) never
         // passes the 256 test.
         boolean redraw = (paddingStart & 7168) == 2048 | (paddingStart & 896) == 256 | key == 4 | colorBits == 32;
         Object red = topStyle.P();
         if (redraw || red == hue) {
            ChartLineDrawer lineDrawer = new ChartLineDrawer(single, margin, transform, selectionColor);
            topStyle.o0(lineDrawer);
            red = lineDrawer;
         }

         Function1 flipUv = (Function1) red;
         EdgeStretchCalc.drawCanvas(columnWidthAlt, flipUv, topStyle, 6);
         // The dashed-lines layer uses 9.0F padding on all sides and is emitted after the line
         // layer.
         Modifier padding = DefaultStyles.allPadding(columnWidthAlt, 9.0F);
         // Dashed lines depend on the list, selectionColor and the theme's divider color, not on
         // margin or single.
         boolean pointsChanged = key == 4 | colorBits == 32 | topStyle.e(gridColor);
         Object pointDrawer = topStyle.P();
         if (pointsChanged || pointDrawer == hue) {
            DashedLinesDrawer drawer = new DashedLinesDrawer(transform, selectionColor, gridColor);
            topStyle.o0(drawer);
            pointDrawer = drawer;
         }

         Function1 flipUvOp = (Function1) pointDrawer;
         EdgeStretchCalc.drawCanvas(padding, flipUvOp, topStyle, 6);
         topStyle.q(true);
      } else {
         topStyle.X();
      }

      RestartScope async = topStyle.u();
      if (async != null) {
         // Captures margin and single after the defaults were applied, together with viewModel and
         // the shadowColor mask.
         async.block = new StyleRowRestart(transform, selectionColor, margin, single, composeFg, viewModel, shadowColor);
      }
   }

   /**
    * forwardTypedArray chooses the card layout: true applies sidePadding with 24.0F and a 300.0F
    * size call, while false applies a 1:1 aspectRatio.
    */
   public static final void styleCard(
         boolean forwardTypedArray, ChartSource activityIntentDispatcher, Modifier modifier, ChartListener role, Composer manager, int context
   ) {
      activityIntentDispatcher.getClass();
      ComposerImpl mode = ComposerImpl.of(manager);
      mode.g0(390939889);
      // Bits are 4 or 2 for the flag, 32 or 16 for the source, 256 or 128 for modifier, and 2048
      // or 1024 for role. 1171 = 1024+128+16+2+1, so the check below is false only when the masked
      // value is 1170.
      int key = context | (mode.g(forwardTypedArray) ? 4 : 2) | (mode.f(activityIntentDispatcher) ? 32 : 16)
            | (mode.f(modifier) ? 256 : 128)
            | (mode.h(role) ? 2048 : 1024);
      if (mode.U(key & 1, (key & 1171) != 1170)) {
         // Card background is the theme card color at 0.7 alpha. The same value goes to styleRow
         // as its margin color, and a change rebuilds the drawBehind lambda.
         long checkBoxAssociation = ColorOps.withAlpha(ThemeColors.of(mode).colors.card, 0.7F);
         Modifier mainAttrs = DefaultStyles.symmetricPadding(40.0F, 0.0F, 2, modifier);
         Modifier clickModifier = AppUtils4.clipWithShape(
            forwardTypedArray
               ? androidx.compose.foundation.layout.b.p(
                  DefaultStyles.sidePadding(mainAttrs, 0.0F, 24.0F, 0.0F, 0.0F, 13), 300.0F
               )
               : androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(
                  androidx.compose.foundation.layout.b.f(mainAttrs, 1.0F),
                  1.0F,
                  true
               ),
            Shapes.rounded(10.0F)
         );
         boolean pageTitles = mode.e(checkBoxAssociation);
         Object bold = mode.P();
         Object empty = EmptySlot.EMPTY;
         if (pageTitles || bold == empty) {
            bold = new ColorLambda(checkBoxAssociation, 4);
            mode.o0(bold);
         }

         Function1 endColor = (Function1) bold;
         Modifier attribution = androidx.compose.ui.draw.DrawModifierKt.drawBehind(clickModifier, endColor);
         MeasurePolicy2 techHeader = MeasurePolicies.boxPolicy(Alignments.START, false);
         int end = Long.hashCode(mode.T);
         LocalValueMap sparkValues = mode.l();
         Modifier swipeOffset = ComposeHelpers.materializeModifier(mode, attribution);
         ComposeUiNode.k.getClass();
         mode.i0();
         if (mode.S) {
            mode.k(ComposeUiNode.Constructor);
         } else {
            mode.r0();
         }

         PreviewRefresher.set(mode, techHeader, NodeSetterKeys.MEASURE_POLICY);
         PreviewRefresher.set(mode, sparkValues, NodeSetterKeys.LOCAL_MAP);
         PreviewRefresher.set(mode, end, NodeSetterKeys.KEY_HASH);
         PreviewRefresher.commitKey(mode);
         PreviewRefresher.set(mode, swipeOffset, NodeSetterKeys.MODIFIER);
         Object searchConfiguration = mode.P();
         // styleState is read from the source only when EmptySlot.EMPTY comes back; otherwise the
         // returned object is used as the state.
         if (searchConfiguration == empty) {
            searchConfiguration = activityIntentDispatcher.styleState;
            mode.o0(searchConfiguration);
         }

         MutableState shadowState = (MutableState) searchConfiguration;
         // key << 3 & 57344 moves role's 2048 or 1024 into styleRow's listener field as 16384 or
         // 8192. 3072 fills the single field so styleRow checks nothing there, and the final 0
         // requests no defaults, so margin and single are used as passed.
         styleRow(
            activityIntentDispatcher.points(),
            ((ChartState) shadowState.getValue()).lineColor,
            checkBoxAssociation,
            true,
            role,
            mode,
            key << 3 & 57344 | 3072,
            0
         );
         mode.q(true);
      } else {
         mode.X();
      }

      RestartScope icons = mode.u();
      if (icons != null) {
         icons.block = new StyleCardRestart(forwardTypedArray, activityIntentDispatcher, modifier, role, context);
      }
   }

   /**
    * Passes brightness and buttonText to DrawScopeCalls.drawLine with stroke width uniformScale in
    * color contrast. A nonzero drawingArea adds an anti-aliased NORMAL blur of that radius; zero
    * leaves the line unblurred.
    */
   public static final void drawBlur(DrawScope thisArg, long brightness, long buttonText, long contrast, float uniformScale, float drawingArea) {
      thisArg.getClass();
      androidx.compose.ui.graphics.Canvas controller = thisArg.getDrawContext().getCanvas();
      PaintWrapper youtubeStates = CommonUtils2.createPaint();
      youtubeStates.setColor(contrast);
      youtubeStates.setStrokeWidth(uniformScale);
      youtubeStates.setStyleType(1);
      if (drawingArea != 0.0F) {
         Paint shadowPaint = youtubeStates.paint;
         shadowPaint.setAntiAlias(true);
         shadowPaint.setMaskFilter(new BlurMaskFilter(drawingArea, BlurMaskFilter.Blur.NORMAL));
      }

      DrawScopeCalls.drawLine(controller, brightness, buttonText, youtubeStates.paint);
   }

   // Draws a smooth curve through the points: each segment is a Catmull-Rom span turned into
   // cubic Bezier control points, with y clamped to the drawing height.
   public static final void drawPolyline(DrawScope thisArg, ArrayList points, long sharedPlaylistHelperProvider, float uiUtils) {
      // Size packs width in the high bits and height in the low bits, so the low 32 bits give the
      // height used to clamp y.
      float heightPx = Float.intBitsToFloat((int)(4294967295L & DrawScopeCalls.size(thisArg)));
      androidx.compose.ui.graphics.Path path = Paths.create();
      java.util.List extended = kotlin.collections.a.b();
      // Repeating the first and last points gives each end segment a neighbour on both sides, so n
      // points become n + 2 entries. An empty list makes CollectionsKt.first throw
      // NoSuchElementException.
      extended.add(CollectionsKt.first(points));
      extended.addAll(points);
      extended.add(CollectionsKt.last(points));
      java.util.List pts = kotlin.collections.a.a(extended);
      int i = 1;
      // The path starts at pts[1], the first real point, with its y clamped.
      path.moveTo(
         Float.intBitsToFloat((int)(((Dismissal)pts.get(1)).packed >> 32)),
         RangeUtils.coerceInFloat(Float.intBitsToFloat((int)(((Dismissal)pts.get(1)).packed & 4294967295L)), 0.0F, heightPx)
      );

      // i runs from 1 to n - 1 for n points, giving n - 1 cubic segments. For example, 3 points
      // make 5 entries and count 3, so segments are drawn at i = 1 and 2; a single point yields no
      // segment, only the move.
      for (int count = pts.size() - 2; i < count; i++) {
         long prevRaw = ((Dismissal)pts.get(i - 1)).packed;
         long currRaw = ((Dismissal)pts.get(i)).packed;
         long nextRaw = ((Dismissal)pts.get(i + 1)).packed;
         long afterRaw = ((Dismissal)pts.get(i + 2)).packed;
         // Control points are p_i + (p_{i+1} - p_{i-1}) / 6 and p_{i+1} - (p_{i+2} - p_i) / 6. For
         // example, prev = curr = (0,0), next (6,6) and after (12,0) give (1,1) and (4,6).
         long ac1Raw = Dismissal.plus(currRaw, Dismissal.div(Dismissal.minus(nextRaw, prevRaw), 6.0F));
         long ac2Raw = Dismissal.minus(nextRaw, Dismissal.div(Dismissal.minus(afterRaw, currRaw), 6.0F));
         float ac1X = Float.intBitsToFloat((int)(ac1Raw >> 32));
         float ac1Y = Float.intBitsToFloat((int)(ac1Raw & 4294967295L));
         // Only y is clamped to [0, height]; x passes through unchanged, so the curve can leave
         // the canvas sideways but not vertically.
         float clampedAc1Y = RangeUtils.coerceInFloat(ac1Y, 0.0F, heightPx);
         long ac1 = (long)Float.floatToRawIntBits(ac1X) << 32
                  | ((long)Float.floatToRawIntBits(clampedAc1Y) & 4294967295L);
         float ac2X = Float.intBitsToFloat((int)(ac2Raw >> 32));
         float ac2Y = Float.intBitsToFloat((int)(ac2Raw & 4294967295L));
         float clampedAc2Y = RangeUtils.coerceInFloat(ac2Y, 0.0F, heightPx);
         long ac2 = (long)Float.floatToRawIntBits(ac2X) << 32
                  | ((long)Float.floatToRawIntBits(clampedAc2Y) & 4294967295L);
         float endX = Float.intBitsToFloat((int)(nextRaw >> 32));
         float endY = Float.intBitsToFloat((int)(nextRaw & 4294967295L));
         float clampedEndY = RangeUtils.coerceInFloat(endY, 0.0F, heightPx);
         long end = (long)Float.floatToRawIntBits(endX) << 32
                  | ((long)Float.floatToRawIntBits(clampedEndY) & 4294967295L);
         float ac1xF = Float.intBitsToFloat((int)(ac1 >> 32));
         float ac1yF = Float.intBitsToFloat((int)(ac1 & 4294967295L));
         float ac2xF = Float.intBitsToFloat((int)(ac2 >> 32));
         float ac2yF = Float.intBitsToFloat((int)(ac2 & 4294967295L));
         float endxF = Float.intBitsToFloat((int)(end >> 32));
         float endyF = Float.intBitsToFloat((int)(end & 4294967295L));
         path.cubicTo(ac1xF, ac1yF, ac2xF, ac2yF, endxF, endyF);
      }

      // Strokes the finished path once, with a StrokeStyle of width uiUtils.
      DrawScopeCalls.drawPath(
         thisArg,
         path,
         sharedPlaylistHelperProvider,
         0.0F,
         new StrokeStyle(uiUtils, 0.0F, 0, 0, null, 30),
         52
      );
   }
}
