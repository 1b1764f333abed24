/*
 * Holds the suspended state of MappedFlow.collect: when resumed it stores the result, sets the
 * sign bit of label to mark a resumption, and calls collect again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final MappedFlow flow;

   public CollectContinuation(MappedFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
