package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.compose.LottieCompositionResult;

import kotlin.jvm.functions.Function0;

/** The content lambdas of UiComposables' animated parts (see SuiteHeaderViews). */
final class SuiteHeaderContents {
    private SuiteHeaderContents() {
    }
}

/** The loader shown by UiComposables.LoadingIndicator while visible (kind 6). */
final class LoadingContent extends ComposedContent {
    private final Modifier modifier;
    private final Boolean visible;
    private final LottieCompositionResult composition;
    private final int kind;

    LoadingContent(Modifier modifier, Boolean visible, LottieCompositionResult composition, int kind) {
        this.modifier = modifier;
        this.visible = visible;
        this.composition = composition;
        this.kind = kind;
    }

    @Override
    void compose(Object scope, Composer composer) {
        SuiteHeaderViewsKt.LoaderView(modifier, composition, composer, 0);
    }
}

/** The tools panel's section (UiComposables.toolsPanel's cross-faded content, kind 0). */
final class ToolbarContent extends ComposedContent {
    private final int kind;
    private final EditorViewModel viewModel;
    private final Modifier modifier;
    private final boolean vertical;

    ToolbarContent(int kind, EditorViewModel viewModel, Modifier modifier, boolean vertical) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.vertical = vertical;
    }

    @Override
    void compose(Object section, Composer composer) {
        SuiteHeaderViewsKt.ToolSectionView((LoadState2) section, modifier, vertical, composer, 0);
    }
}

/** The cancel button shown by UiComposables.ActionButton (kind 13). */
final class ActionButtonContent extends ComposedContent {
    private final int kind;
    private final Modifier modifier;
    private final Function0 onClick;

    ActionButtonContent(int kind, Modifier modifier, Function0 onClick) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    void compose(Object scope, Composer composer) {
        SuiteHeaderViewsKt.CancelButtonView(modifier, onClick, composer, 0);
    }
}
