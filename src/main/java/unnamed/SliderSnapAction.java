package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SliderSnapAction implements Function0 {
   public final int steps;
   public final float stepSize;
   public final Function1 onValueChange;
   public final SliderState sliderState;
   public final MutableState valueState;

   public SliderSnapAction(int steps, float stepSize, Function1 onValueChange, SliderState sliderState, MutableState valueState) {
      this.steps = steps;
      this.stepSize = stepSize;
      this.onValueChange = onValueChange;
      this.sliderState = sliderState;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke() {
      SliderState sliderState = this.sliderState;
      float position = sliderState.getFloatValue();
      float stepSize = this.stepSize;
      // snap the position to the nearest step within range
      sliderState.setFloatValue(RangeUtils.coerceIn(MathRounder.round(position / stepSize), 0, this.steps - 1) * stepSize);
      Object value = this.valueState.getValue();
      this.onValueChange.invoke(value);
      return Unit.INSTANCE;
   }
}
