package unnamed;

import androidx.xr.scenecore.spatial.core.BoundsComponentImpl;

import java.util.function.Consumer;

public final class BoundsConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final androidx.xr.runtime.math.BoundingBox bounds;
    public final int kind;

    public BoundsConsumerRunnable(Consumer consumer, androidx.xr.runtime.math.BoundingBox bounds, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BoundsDelivery.deliver(this.consumer, this.bounds);
                break;
            case 1:
                BoundsDelivery.deliver(this.consumer, this.bounds);
                break;
            default:
                BoundsDelivery.deliver(this.consumer, this.bounds);
                break;
        }
    }
}
