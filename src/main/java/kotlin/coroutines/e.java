package kotlin.coroutines;

/**
 * The context operations under the short name the app's files call them by: d(left, right) joins
 * two contexts, the right one's elements replacing those of the left under the same key.
 */
public final class e {
    private e() {}

    public static CoroutineContext d(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
