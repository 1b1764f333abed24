package unnamed;

public final class FlowContinuation extends Continuation3 {
   public kotlinx.coroutines.sync.Mutex savedState;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final EraseController owner;

   public FlowContinuation(EraseController owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

    @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.f(this);
   }
}
