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
   // The settle step's snap (AnimatedValueCoroutine): the controller, the state it rests in and the pending interaction.
   public final SliderController controller;
   public final InteractionState state;
   public final Object interaction;

   public SliderSnapAction(SliderController controller, InteractionState state, Object interaction, kotlin.coroutines.Continuation continuation, int arity) {
      this.steps = 0;
      this.stepSize = 0.0F;
      this.onValueChange = null;
      this.sliderState = null;
      this.valueState = null;
      this.controller = controller;
      this.state = state;
      this.interaction = interaction;
   }

   public SliderSnapAction(int steps, float stepSize, Function1 onValueChange, SliderState sliderState, MutableState valueState) {
      this.steps = steps;
      this.stepSize = stepSize;
      this.onValueChange = onValueChange;
      this.sliderState = sliderState;
      this.valueState = valueState;
      this.controller = null;
      this.state = null;
      this.interaction = null;
   }

   @Override
   public final Object invoke() {
      if (controller != null) {
         controller.snapTo(state, (androidx.compose.foundation.interaction.Interaction) interaction);
         return Unit.INSTANCE;
      }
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
