package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The paywall screen's content inside its load state container (PaywallBody.Content) with the
 * pending flag and UI state it was built with; the form factor is kept for the screen's layout.
 */
public final class ContentBody implements Function2 {
    public final boolean hasPendingScreen;
    public final State uiState;
    public final FormFactor formFactor;
    public final PaywallViewModel viewModel;
    public final int kind;

    public ContentBody(boolean hasPendingScreen, State uiState, FormFactor formFactor, PaywallViewModel viewModel, int kind) {
        this.hasPendingScreen = hasPendingScreen;
        this.uiState = uiState;
        this.formFactor = formFactor;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Bits 0 and 1 of changed say whether the body may be skipped (2: unchanged).
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PaywallBody.Content(hasPendingScreen, (PaywallUiState) uiState.getValue(), viewModel, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
