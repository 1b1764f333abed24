package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ElementWithKey extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return SubscriptionContextKey.KEY;
    }
}
