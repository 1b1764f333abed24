package unnamed;

public final class ResultContinuation2 extends Continuation3 {

  public final SuspendTask owner;
  public Object result;
  public int label;

  public ResultContinuation2(SuspendTask task, Continuation3 continuation) {
    super(continuation);
    owner = task;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    label |= Integer.MIN_VALUE;
    return SuspendTask.execute(owner, this);
  }

}
