package unnamed;


import kotlin.coroutines.Continuation;
public final class SuspendResultHandler extends ContinuationBase {
  public final CloudSyncRepository owner;

  public String key;

  public Object result;

  public int label;

  public SuspendResultHandler(CloudSyncRepository owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE; // label |= 0x80000000
    return owner.deleteResourceFile(null, null, this);
  }
}
