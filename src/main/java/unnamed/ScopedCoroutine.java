/*
 * A coroutine that creates its block's continuation unstarted at construction and starts it only
 * when resumeInternal runs, resuming it through its interceptor. If starting throws, a
 * DispatchException is first unwrapped to its inner cause. The coroutine is then completed with
 * that failure, and the same throwable is rethrown to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchException;
public final class ScopedCoroutine extends CoroutineBase {

    public final Continuation job;

    public ScopedCoroutine(
            CoroutineContext parentContext,
            Function2 block
    ) {
        // 現在のContext内でブロック処理を実行するので親のContextを引き継ぐ
        super(parentContext, false);

        // This coroutine is both the block's receiver and its completion. Interception and
        // dispatch happen only once resumeInternal starts it.
        this.job = CoroutineIntrinsicsKt.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void resumeInternal() {
        try {
            Continuation continuation = CoroutineIntrinsicsKt.interceptContinuation(job);
            DispatchedResume.resumeCancellable(continuation, Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable throwable = e;
            if (throwable instanceof DispatchException) {
                throwable = ((DispatchException) throwable).getCause();
            }

            resumeWith(CommonUtils.wrapThrowable(throwable));

            // sneakyThrow lets a checked throwable escape without a throws clause. The throw here
            // only satisfies the compiler's flow checks.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
