package unnamed;

import androidx.xr.runtime.math.BoundingBox;

import java.util.function.Consumer;

/** Hands an entity's new bounds to a bounds-update listener (what the bounds component posts to a listener's executor). */
public final class BoundsDelivery {
    private BoundsDelivery() {
    }

    public static void deliver(Consumer consumer, BoundingBox bounds) {
        consumer.accept(bounds);
    }
}
