/*
 * Continuation object for source.t that carries four Long fields and an upstream oz5 alongside its
 * resume state. On resume, it stores the result in suspendResult, flags suspendLabel and calls
 * source.t with itself.
 */
package unnamed;

public final class SuspendingFetchState extends hl1 {
   public Long startTime;
   public Long endTime;
   public Long retryTime;
   public Long deadline;
   public int suspendLabel;
   public final oz5 source;
   public oz5 upstream;
   public Object suspendResult;

   public SuspendingFetchState(oz5 source, hl1 completion) {
      super(completion);
      this.source = source;
   }

   public final Object invokeSuspend(Object result) {
      this.suspendResult = result;
      // the sign bit marks this continuation as being resumed
      this.suspendLabel |= Integer.MIN_VALUE;
      return this.source.t(this);
   }
}
