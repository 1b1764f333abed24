/*
 * Forwards each value a flow emits to a stored callback, unboxing it according to kind: 1 as a
 * Boolean, any other kind as a float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public final class ValueEmitter implements FlowCollector {
   public final int kind;
   public final Function1 callback;

   public ValueEmitter(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object emit(Object it, Continuation continuation) {
      int kind = this.kind;
      Function1 callback = this.callback;

      // Kind 0 and the default branch behave the same: for kind 0, an Integer 3 reaches the
      // callback as 3.0f. A value of the wrong type throws ClassCastException. Emit always returns
      // Unit and never suspends.
      switch (kind) {
         case 0:
            float t = ((Number)it).floatValue();
            callback.invoke(t);
            return Unit.INSTANCE;

         case 1:
            boolean state = ((Boolean)it).booleanValue();
            callback.invoke(state);
            return Unit.INSTANCE;

         default:
            float value = ((Number)it).floatValue();
            callback.invoke(value);
            return Unit.INSTANCE;
      }
   }
}
