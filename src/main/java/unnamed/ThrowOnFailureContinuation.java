package unnamed;

public final class ThrowOnFailureContinuation extends BaseContinuation {

  public ThrowOnFailureContinuation(Continuation2 completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object o) {
    ResultUtils.throwIfFailure(o);
    return o;
  }
}
