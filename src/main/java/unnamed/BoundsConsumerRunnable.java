package unnamed;

import androidx.xr.scenecore.spatial.core.BoundsComponentImpl;

import java.util.function.Consumer;

public final class BoundsConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final BoundsData bounds;
    public final int kind;

    public BoundsConsumerRunnable(Consumer consumer, BoundsData bounds, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BoundsComponentImpl.a(this.consumer, this.bounds);
                break;
            case 1:
                BoundsComponentImpl.b(this.consumer, this.bounds);
                break;
            default:
                BoundsComponentImpl.d(this.consumer, this.bounds);
                break;
        }
    }
}
