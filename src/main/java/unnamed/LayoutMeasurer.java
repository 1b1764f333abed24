package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
public final class LayoutMeasurer extends zh4 {
   public xy6 lookaheadPlaceable;
   public xy6 placeable;
   public pp9 sizeAnimation;
   public MutableState state;
   public cr config;
   public long lookaheadSize;
   public long size;
   public final zq lookaheadPlacement;
   public final zq placement;
   public long animatedSize;

   public LayoutMeasurer(pp9 sizeAnimation, MutableState state, cr config) {
      super(1);
      this.sizeAnimation = sizeAnimation;
      this.state = state;
      this.config = config;
      this.lookaheadSize = 0L;
      this.size = 0L;
      this.lookaheadPlacement = new zq(this, 1);
      this.placement = new zq(this, 0);
      // width and height halves both set to Integer.MIN_VALUE
      this.animatedSize = -9223372034707292160L;
   }

   @Override
   public final SizedLayer measure(PagedFlowSource scope, jo5 measurable, long constraints) {
      xy6 measured = measurable.u(constraints);
      long measuredSize;
      // width goes into the high 32 bits, height into the low 32 bits
      if (scope.h0()) {
         measuredSize = (long)measured.a << 32 | (long)measured.b & 4294967295L;
      } else if (this.sizeAnimation == null) {
         measuredSize = (long)measured.a << 32 | (long)measured.b & 4294967295L;
         this.animatedSize = measuredSize;
      } else {
         long targetSize = (long)measured.a << 32 | (long)measured.b & 4294967295L;
         op9 animation = this.sizeAnimation.a(new ar(this, targetSize, 0), null, null, new ar(this, targetSize, 1));
         measuredSize = ((IntSize)animation.getValue()).getPackedValue();
         this.animatedSize = ((IntSize)animation.getValue()).getPackedValue();
      }

      if (scope.h0()) {
         this.lookaheadPlaceable = measured;
         this.lookaheadSize = measuredSize;
         return PagedFlowSource.createPagedFlowDefault(scope, (int)(measuredSize >> 32), (int)(4294967295L & measuredSize), this.lookaheadPlacement);
      } else {
         this.placeable = measured;
         this.size = measuredSize;
         return PagedFlowSource.createPagedFlowDefault(scope, (int)(measuredSize >> 32), (int)(measuredSize & 4294967295L), this.placement);
      }
   }

   @Override
   public final void reset() {
      this.animatedSize = -9223372034707292160L;
   }
}
