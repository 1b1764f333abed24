package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine-context key under which an ElementWithKey element is found in a context. */
public final class SubscriptionContextKey {
    private SubscriptionContextKey() {
    }

    public static final CoroutineContext.Key<ElementWithKey> KEY = new CoroutineContext.Key<ElementWithKey>() {
    };
}
