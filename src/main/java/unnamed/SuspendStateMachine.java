package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
  public final ChunkedFileWriter owner;

  public ChunkedFileWriter stateHolder;

  public PendingFlow pendingFlow;

  public String argKey;

  public Object result;

  public int label;

  public SuspendStateMachine(ChunkedFileWriter owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE; // label |= 0x80000000
    return owner.writeChunks(null, this);
  }
}
