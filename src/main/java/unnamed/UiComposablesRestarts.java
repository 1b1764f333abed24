/*
 * Restart blocks that Compose runs to recompose a UiComposables composable: each block keeps the
 * arguments and change masks of the call it restarts, and recompose passes them back unchanged
 * with the given composer. The first mask always has bit 0 set and goes through
 * ComposeFunctions.updateChangedFlags before it is passed on, while a second mask, where there is
 * one, goes on as captured. RestartLambdas chooses its composable by kind, and only kind 2 has
 * one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The restart blocks of UiComposables' composables: each calls its composable again with the same arguments. */
final class UiComposablesRestarts {
    /**
     * Never instantiated; the class only names the file whose package-private restart blocks
     * follow.
     */
    private UiComposablesRestarts() {
    }
}

/** Recomposes UiComposables.headerBar. */
final class PanelRestart extends RecomposeBlock {
    private final PanelState panelState;
    private final PanelSelection panelDescriptor;
    private final FormFactor formFactor;
    private final Boolean progress;
    private final Modifier panelModifier;
    private final Modifier panelVisualModifier;
    private final Modifier tooltipModifier;
    private final boolean showTooltips;
    private final Function0 onCancel;
    /**
     * The caller's two change masks as they were at the captured call; only this first one is
     * refreshed on restart.
     */
    private final int changed;
    private final int changed1;

    PanelRestart(PanelState panelState, PanelSelection panelDescriptor, FormFactor formFactor, Boolean progress,
            Modifier panelModifier, Modifier panelVisualModifier, Modifier tooltipModifier, boolean showTooltips,
            Function0 onCancel, int changed, int changed1) {
        this.panelState = panelState;
        this.panelDescriptor = panelDescriptor;
        this.formFactor = formFactor;
        this.progress = progress;
        this.panelModifier = panelModifier;
        this.panelVisualModifier = panelVisualModifier;
        this.tooltipModifier = tooltipModifier;
        this.showTooltips = showTooltips;
        this.onCancel = onCancel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    void recompose(Composer composer) {
        // For example, a captured changed of 6 becomes 7 (6 | 1) before updateChangedFlags sees
        // it, and changed1 is passed as it was stored.
        UiComposables.headerBar(panelState, panelDescriptor, formFactor, progress, panelModifier, panelVisualModifier,
                tooltipModifier, showTooltips, onCancel, composer,
                ComposeFunctions.updateChangedFlags(changed | 1), changed1);
    }
}

/** Recomposes UiComposables.LoadingIndicator (kind 0: it returned early without a value; 1: it ran). */
final class LoadingIndicatorRestart extends RecomposeBlock {
    private final Boolean visible;
    private final Modifier modifier;
    private final boolean opaque;
    private final int changed;
    private final int changed1;
    private final int kind;

    LoadingIndicatorRestart(Boolean visible, Modifier modifier, boolean opaque, int changed, int changed1, int kind) {
        this.visible = visible;
        this.modifier = modifier;
        this.opaque = opaque;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    void recompose(Composer composer) {
        // The call is the same whichever kind the block was built with.
        UiComposables.LoadingIndicator(visible, modifier, opaque, composer,
                ComposeFunctions.updateChangedFlags(changed | 1), changed1);
    }
}

/** Recomposes UiComposables.toolsPanel. */
final class ToolbarRestart extends RecomposeBlock {
    private final FormFactor formFactor;
    private final LoadState2 loadState;
    private final Modifier modifier;
    private final EditorViewModel viewModel;
    private final int changed;
    private final int changed1;

    ToolbarRestart(FormFactor formFactor, LoadState2 loadState, Modifier modifier, EditorViewModel viewModel,
            int changed, int changed1) {
        this.formFactor = formFactor;
        this.loadState = loadState;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    void recompose(Composer composer) {
        UiComposables.toolsPanel(formFactor, loadState, modifier, viewModel, composer,
                ComposeFunctions.updateChangedFlags(changed | 1), changed1);
    }
}

/** Restart blocks of composables taking a modifier, a flag and an action, by kind; kind 2 recomposes UiComposables.ActionButton. */
final class RestartLambdas extends RecomposeBlock {
    private final Modifier modifier;
    private final boolean flag;
    private final Function0 action;
    private final int changed;
    private final int kind;

    RestartLambdas(Modifier modifier, boolean flag, Function0 action, int changed, int kind) {
        this.modifier = modifier;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    void recompose(Composer composer) {
        // Any kind other than 2 throws here, before any composable is called; for example, kind 0
        // fails with "No restart block of kind 0".
        if (kind != 2) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        // ActionButton takes its mask and composer first and its flag last, so the stored fields
        // are passed in an order that differs from the constructor's.
        UiComposables.ActionButton(ComposeFunctions.updateChangedFlags(changed | 1), composer, modifier, action, flag);
    }
}
