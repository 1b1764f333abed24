// Used by LazyInstanceSupplier (its LazyValue's initializer, and the type the lazy value is cast to).
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The instance LazyInstanceSupplier hands out; as the lazy value's initializer it supplies a new
 * instance of itself the first time the value is asked for.
 */
public final class SuppliedInstance implements Function0 {

    public SuppliedInstance() {
    }

    @Override
    public final Object invoke() {
        return new SuppliedInstance();
    }
}
