/*
 * Holds the suspended state of PreferenceRefresher.refresh: when resumed it stores the result,
 * sets label's sign bit and calls refresh(false, this) again.
 */
package unnamed;

public final class ResumableStep extends ContinuationBase {
   public Object result;
   public int label;
   public final PreferenceRefresher owner;

   public ResumableStep(PreferenceRefresher owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refresh(false, this);
   }
}
