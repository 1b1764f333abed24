package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {

    public final int mode;
    public final Function1 callback;
    public final DialogHandle handle;
    public final PendingSelection state;

    public ResetAction(Function1 lambda, DialogHandle handle, PendingSelection state, int i) {
        super();
        mode = i;
        callback = lambda;
        this.handle = handle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PendingSelection state = this.state;
        DialogHandle handle = this.handle;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                callback.invoke(Boolean.FALSE);
                handle.dismiss();
                state.pendingValue = null;
                state.pendingTarget = null;
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.FALSE);
                handle.dismiss();
                state.pendingValue = null;
                state.pendingTarget = null;
                return Unit.INSTANCE;
        }
    }
}
