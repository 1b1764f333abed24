/*
 * Singleton coroutine dispatcher that forwards every block to the shared dispatcher in
 * DispatcherHolder2, passing true as the third argument only when yielding.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends BaseDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DispatcherHolder2.holder.dispatcher.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        DispatcherHolder2.holder.dispatcher.dispatch(block, true, true);
    }

    @Override
    public final BaseDispatcher limitedParallelism(int parallelism, String name) {
        DialogContent.checkParallelism(parallelism);
        // From ParallelismLimits.MAX upward no limiting is applied, and this instance is returned,
        // wrapped in a NamedDispatcher only if a name is given.
        if (parallelism >= ParallelismLimits.MAX) {
            if (name != null) {
                return new NamedDispatcher(this, name);
            }
            return this;
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
