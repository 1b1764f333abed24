package unnamed;


import kotlin.coroutines.Continuation;
public final class ThrowOnFailureContinuation extends BaseContinuation {

  public ThrowOnFailureContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object o) {
    ResultUtils.throwIfFailure(o);
    return o;
  }
}
