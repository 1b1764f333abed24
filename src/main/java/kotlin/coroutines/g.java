package kotlin.coroutines;

/**
 * The empty coroutine context under the short name the app's files read it by.
 */
public final class g {
    private g() {}

    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
