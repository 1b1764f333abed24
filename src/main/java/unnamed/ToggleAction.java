package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.IntState;

public final class ToggleAction implements Function0 {

    public final CloudSyncViewModel owner;
    public final int mode;
    public final IntState state;

    public ToggleAction(CloudSyncViewModel viewModel, IntState state, int mode) {
        super();
        this.mode = mode;
        owner = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        IntState state = this.state;
        CloudSyncViewModel owner = this.owner;
        switch (mode) {
            case 0:
                owner.setEnabled(!ContentScreenKt.readBoolean(state));
                return Unit.INSTANCE;
            default:
                owner.setEnabled(!ContentScreenKt.readBoolean(state));
                return Unit.INSTANCE;
        }
    }
}
