/*
 * Serializes show requests through a mutex and draws the current request inside composition. show
 * wraps the state in a PendingRequest and runs a ContextMenuShowBlock while holding the mutex.
 * Content reads currentRequest, which starts as null. When it holds a request, Content passes that
 * request, its state and the action to the stored content lambda. On each branch of Content a
 * HostRestartLambda is registered whenever a restart scope exists, so the composable can be
 * invoked again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentHolder implements ContextMenuData {
    public final CompositionCache content;
    public final SuspendMutex mutex;
    public final ParcelableMutableState currentRequest;

    public ContentHolder(CompositionCache compositionCache) {
        this.content = compositionCache;
        this.mutex = new SuspendMutex();
        this.currentRequest = MiscHelpers.createState(null);
    }

    @Override
    public final Object show(jc9 state, SuspendLambda2 continuation) {
        PendingRequest request = new PendingRequest(state);
        ContextMenuShowBlock block = new ContextMenuShowBlock(this, request, (SuspendLambda2) null, 2);
        Object result = SuspendMutex.runLocked(this.mutex, block, continuation);
        // The suspension marker is passed back unchanged so the caller suspends, and any completed
        // result is reported as Unit.
        if (result == vn1.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void Content(Function0 action, Composer composer, int flags) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(723898654);
        // Bit 32 is set when the composer reports this holder as changed, otherwise bit 16, and
        // the caller's flags are ORed in.
        int changed = (composerImpl.f(this) ? 32 : 16) | flags;
        // The second argument is false only when the bits under mask 0x13 equal 18; for example,
        // flags 2 with an unchanged holder gives 16 | 2 = 18, while flags 0 gives 16 and passes
        // true.
        if (composerImpl.U(changed & 1, (changed & 0x13) != 18)) {
            PendingRequest request = (PendingRequest) this.currentRequest.getValue();
            if (request != null) {
                jc9 state = request.value;
                // The fixed value 384 is passed as the flags argument of the content lambda
                // instead of this call's flags.
                Integer flags2 = 384;
                this.content.invoke(request, state, action, composerImpl, flags2);
                RestartScope scope = composerImpl.u();
                if (scope != null) {
                    scope.updateBlock = new HostRestartLambda(this, action, flags, 1);
                    return;
                }
                return;
            }
            // With no pending request nothing is drawn, and the restart block is registered with
            // variant 0 instead of the 1 used on the other branches.
            RestartScope emptyScope = composerImpl.u();
            if (emptyScope != null) {
                emptyScope.updateBlock = new HostRestartLambda(this, action, flags, 0);
                return;
            }
            return;
        }
        // When U returns false, X is called, and a restart block is still registered so later
        // recompositions can re-enter.
        composerImpl.X();
        RestartScope skippedScope = composerImpl.u();
        if (skippedScope != null) {
            skippedScope.updateBlock = new HostRestartLambda(this, action, flags, 1);
        }
    }
}
