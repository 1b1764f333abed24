package kotlin.coroutines;

/**
 * The base of a coroutine context element under the short name the app's files extend: the
 * element is stored under the key it is built with.
 */
public abstract class a extends AbstractCoroutineContextElement {
    public a(CoroutineContext.Key<?> key) {
        super(key);
    }
}
