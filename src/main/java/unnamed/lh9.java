package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The state of a blocking call that its job's cancellation interrupts (runInterruptible; see
 * SuspendTaskRunner kind 19). The block runs on the thread that made this object: [v] holds
 * 0 while it works, 1 once finished, 2 while the thread is being interrupted, 3 once it was.
 * As the job's cancelling handler it interrupts that thread while the block still works; [r]
 * ends the block's run and takes back an interrupt that came too late to matter.
 */
public final class lh9 implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<lh9> v = AtomicIntegerFieldUpdater.newUpdater(lh9.class, "state");

    public volatile int state;
    /** The thread of the block. */
    public final Thread thread = Thread.currentThread();
    /** The handler's registration on the job, disposed of when the block finishes first. */
    public DisposableHandle q;

    /** The job is cancelling: interrupts the thread unless the block is past working. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = v.get(this);
            if (current == 0) {
                if (v.compareAndSet(this, 0, 2)) {
                    this.thread.interrupt();
                    v.set(this, 3);
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                s(current);
            }
        }
    }

    /** The block is done: no interrupt may come any more, and one that came is cleared. */
    public final void r() {
        while (true) {
            int current = v.get(this);
            if (current == 0) {
                if (v.compareAndSet(this, 0, 1)) {
                    DisposableHandle handle = this.q;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 2) {
                // The interrupt is on its way: wait until it has landed, then clear it.
                Thread.onSpinWait();
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else {
                s(current);
            }
        }
    }

    /** A state no step knows. */
    public static void s(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
