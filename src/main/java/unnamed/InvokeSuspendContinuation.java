package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {
  public final ToolParameterUpdater owner;
  public Object result;
  public int label;

  public InvokeSuspendContinuation(ToolParameterUpdater owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this as a resumed call, so update continues from label instead of
    // starting over.
    this.label |= Integer.MIN_VALUE;
    return owner.update(this);
  }
}
