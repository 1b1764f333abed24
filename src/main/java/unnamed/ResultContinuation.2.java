package unnamed;

/**
 * Resumption state for EraseViewModel.runCounted.
 */
public final class ResultContinuation extends ContinuationBase {

   public final EraseViewModel owner;

   public Object result;

   public int label;

   public ResultContinuation(EraseViewModel owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets runCounted tell a resumed call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return EraseViewModel.runCounted(this.owner, null, this);
   }
}
