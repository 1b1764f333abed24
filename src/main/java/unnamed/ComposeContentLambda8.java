package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ComposeContentLambda8 implements Function2 {
   public final int state;
   public final float size;
   public final Object shape;
   public final long offset;
   public final Function0 onPress;
   public final float strokeWidth;
   public final Object brush;
   public final float cornerRadius;
   public final float padding;
   public final Object content;
   public final Function1 onDrag;
   public final long seed;

   public ComposeContentLambda8(float size, ShapeSpec shape, long offset, Function0 onPress, float strokeWidth, MutableState brush, float cornerRadius, float padding, Function2 content, Function1 onDrag, long seed) {
      this.state = 0;
      this.size = size;
      this.shape = shape;
      this.offset = offset;
      this.onPress = onPress;
      this.strokeWidth = strokeWidth;
      this.brush = brush;
      this.cornerRadius = cornerRadius;
      this.padding = padding;
      this.content = content;
      this.onDrag = onDrag;
      this.seed = seed;
   }

   public ComposeContentLambda8(Function0 onPress, Modifier shape, long offset, long seed, StrokeStyle brush, StrokeStyle content, float size, float strokeWidth, Function1 onDrag, float cornerRadius, float padding, int changed) {
      this.state = 1;
      this.onPress = onPress;
      this.shape = shape;
      this.offset = offset;
      this.seed = seed;
      this.brush = brush;
      this.content = content;
      this.size = size;
      this.strokeWidth = strokeWidth;
      this.onDrag = onDrag;
      this.cornerRadius = cornerRadius;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int state = this.state;
      Object content = this.content;
      Object brush = this.brush;
      Object shape = this.shape;
      switch(state) {
      case 0: {
         ShapeSpec shapeSpec = (ShapeSpec)shape;
         MutableState dragState = (MutableState)brush;
         Function2 contentLambda = (Function2)content;
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         boolean shouldRender = (changed & 3) != 2;
         int force = changed & 1;
         ComposerImpl composerImpl = ComposerImpl.of(composer);
         if (composerImpl.U(force, shouldRender)) {
            long offset = this.offset;
            Modifier modifier = Backgrounds.applyBrushBackgroundWithDefaults(AppUtils4.clipWithShape(SizeHelper.createSizedModifier(androidx.compose.foundation.layout.b.m(EmptyModifier.INSTANCE, this.size), 7.0F, shapeSpec, offset, offset, 4), shapeSpec), SliderComponents.trackGradient, null, 6);
            Modifier bordered = ComposeAnimationUtils.shadowWithColor(2.0F, AppUtils.toHighBits(4278979596L), modifier, shapeSpec);
            Boolean key = Boolean.TRUE;
            boolean keyChanged = composerImpl.g(true);
            Function0 onPress = this.onPress;
            boolean pressInvalid = keyChanged | composerImpl.f(onPress);
            Object pressHandler = composerImpl.P();
            Object empty = EmptySlot.INSTANCE;
            if (pressInvalid || pressHandler == empty) {
               pressHandler = new ClickHandler(13, onPress);
               composerImpl.o0(pressHandler);
            }

            Modifier pressable = PointerInputHelpers.pointerInput(bordered, key, (PointerInputEventHandler)pressHandler);
            boolean dragKeyChanged = composerImpl.g(true);
            float strokeWidth = this.strokeWidth;
            boolean dragInvalid = dragKeyChanged | composerImpl.c(strokeWidth) | composerImpl.f(dragState);
            float cornerRadius = this.cornerRadius;
            boolean cornerInvalid = dragInvalid | composerImpl.c(cornerRadius);
            float padding = this.padding;
            boolean contentInvalid = cornerInvalid | composerImpl.c(padding) | composerImpl.f(contentLambda);
            Function1 onDrag = this.onDrag;
            boolean dragHandlerInvalid = contentInvalid | composerImpl.f(onDrag);
            Object dragHandler = composerImpl.P();
            if (dragHandlerInvalid || dragHandler == empty) {
               dragHandler = new CornerDragHandler(strokeWidth, cornerRadius, dragState, contentLambda, padding, onDrag);
               composerImpl.o0(dragHandler);
            }

            Modifier draggable = PointerInputHelpers.pointerInput(pressable, key, (PointerInputEventHandler)dragHandler);
            MeasurePolicy2 measurePolicy = MeasurePolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalMapValue locals = composerImpl.l();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, draggable);
            ComposeUiNode.k.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
               composerImpl.k(ComposeUiNode.Constructor);
            } else {
               composerImpl.r0();
            }

            PreviewRefresher.set(composerImpl, measurePolicy, NodeSetterKeys.measurePolicy);
            PreviewRefresher.set(composerImpl, locals, NodeSetterKeys.compositionLocals);
            PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.compositeKeyHash);
            PreviewRefresher.endSetting(composerImpl);
            PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.modifier);
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            boolean widthChanged = composerImpl.c(strokeWidth);
            long seed = this.seed;
            boolean drawInvalid = composerImpl.e(seed) | widthChanged | composerImpl.c(cornerRadius) | composerImpl.f(dragState);
            Object onDraw = composerImpl.P();
            if (drawInvalid || onDraw == empty) {
               StrokeSizeHandler sizeHandler = new StrokeSizeHandler(strokeWidth, seed, cornerRadius, dragState);
               composerImpl.o0(sizeHandler);
               onDraw = sizeHandler;
            }

            EdgeStretchCalc.drawCanvas(fillElement, (Function1)onDraw, composerImpl, 6);
            composerImpl.q(true);
         } else {
            composerImpl.X();
         }

         return Unit.INSTANCE;
      }
      default: {
         Modifier modifier = (Modifier)shape;
         StrokeStyle startStyle = (StrokeStyle)brush;
         StrokeStyle endStyle = (StrokeStyle)content;
         Composer composer = (Composer)o;
         ((Integer)o1).getClass();
         int changedFlags = ComposeChangedFlags.update(49);
         PanelDefaults.ComposableOutlinedPanel(this.onPress, modifier, this.offset, this.seed, startStyle, endStyle, this.size, this.strokeWidth, this.onDrag, this.cornerRadius, this.padding, composer, changedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
