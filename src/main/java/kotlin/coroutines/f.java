package kotlin.coroutines;

/**
 * A context key under the short name the app's files name it by.
 */
public interface f<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
