/*
 * Continuation object for a suspending call on emitter. Each resume stores the result in
 * emitValue, flags suspendLabel and calls emitter.emit again with this object, returning whatever
 * that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingEmitState extends hl1 {
   public int suspendLabel;
   public final kotlinx.coroutines.flow.FlowCollector emitter;
   public Object emitValue;

   public SuspendingEmitState(kotlinx.coroutines.flow.FlowCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   public final Object invokeSuspend(Object result) {
      this.emitValue = result;
      // the sign bit marks this continuation as being resumed
      this.suspendLabel |= Integer.MIN_VALUE;
      return this.emitter.emit((Object)null, this);
   }
}
