/*
 * A shared no-op handle for places that need a DisposableHandle or ChildHandle but have nothing to
 * release. dispose does nothing, getParent reports no Job, and childCancelled returns false, so a
 * child's cancellation is reported as not handled.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    /**
     * The one instance is built in the static initializer, although the constructor stays public.
     */
    public static final NonDisposableHandle INSTANCE;
    static {
        NonDisposableHandle nonDisposableHandle = new NonDisposableHandle();
        INSTANCE = nonDisposableHandle;
    }

    public NonDisposableHandle() {
        super();
    }

    @Override
    public void dispose() {
    }

    @Override
    public Job getParent() {
        return null;
    }

    @Override
    public boolean childCancelled(Throwable throwable) {
        return false;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }

}
