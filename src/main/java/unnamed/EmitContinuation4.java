/*
 * Holds the suspended state of PrefsFlowMapper.emit: when resumed it stores the result, sets the
 * sign bit of label to mark a resumption, and calls emit again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class EmitContinuation4 extends ContinuationBase {
   public Object result;
   public int label;
   public final PrefsFlowMapper flow;

   public EmitContinuation4(PrefsFlowMapper flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
