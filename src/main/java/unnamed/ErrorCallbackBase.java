package unnamed;

/**
 * A receiver of errors that also says whether the failed work may be tried again.
 */
public abstract class ErrorCallbackBase {
    public abstract void onError(Throwable error);

    public abstract boolean isRetryable();
}
