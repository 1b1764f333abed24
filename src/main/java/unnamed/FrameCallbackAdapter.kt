/*
 * Adapts a FrameScheduler2 for use as a functional interface by exposing its
 * scheduleFrameEndCallback as a bound one-argument function reference. Equality and hashing
 * delegate to that reference, whose equality compares receiver, owner, name and signature. As a
 * result, two adapters over the same scheduler compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class FrameCallbackAdapter(
    @JvmField val scheduler: FrameScheduler2
) : FunctionDelegateProvider, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            scheduler,
            FrameScheduler2::class.java,
            "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0,
        )

    override fun equals(other: Any?): Boolean {
        return other is FunctionDelegateProvider && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
