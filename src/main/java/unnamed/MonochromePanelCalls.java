package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The monochrome panel's composable (MonochromePanelKt.kt's MonochromePanel) for the callers that
 * hold a composer. The panel compares its own arguments (changed 0).
 */
public final class MonochromePanelCalls {
    private MonochromePanelCalls() {
    }

    public static void panel(MonochromeViewModel viewModel, Composer composer) {
        MonochromePanelKtKt.MonochromePanel(viewModel, composer, 0, 0);
    }
}
