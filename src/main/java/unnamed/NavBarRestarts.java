/*
 * Records the arguments of one composable call from NavBarKt and replays that call when the
 * Compose runtime asks for a recomposition. Each class extends RecomposeBlock, keeps the call's
 * arguments in final fields set once in its constructor, and in recompose passes them back with
 * the composer it is handed. The changed flags always go through NavBarRestarts.flags first, while
 * any defaults mask is passed on as stored. MoreMenuRestart and ThreeArgRestart each serve two
 * composables and pick the target from which nullable callback field was filled.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The restart blocks of NavBarKt's composables: each calls its composable again with the same arguments. */
final class NavBarRestarts {
    /**
     * Private so that the holder of the shared flag helper cannot be instantiated.
     */
    private NavBarRestarts() {
    }

    /**
     * Turns a stored changed value into the flags for a replayed call by setting the lowest bit,
     * which Compose's changed-flags convention treats as forcing the call, then handing the result
     * to ComposeFunctions.updateChangedFlags. For example, a stored 0 becomes 1 and a stored 6
     * becomes 7 before that adjustment. Every recompose in this file routes its flags through
     * here.
     */
    static int flags(int changed) {
        return ComposeFunctions.updateChangedFlags(changed | 1);
    }
}

/** Recomposes NavBarKt.TopGradient (kind 18). */
final class IntRestartLambda extends RecomposeBlock {
    /**
     * The changed flags of the first TopGradient call; TopGradient takes no other argument, so
     * this is all the replay needs.
     */
    private final int changed;

    IntRestartLambda(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    void recompose(Composer composer) {
        NavBarKt.TopGradient(composer, NavBarRestarts.flags(changed));
    }
}

/** Recomposes NavBarKt.ShadowedIcon (kind 3). */
final class IconRestartLambda extends RecomposeBlock {
    private final int iconRes;
    private final Modifier modifier;
    private final int changed;

    IconRestartLambda(int iconRes, Modifier modifier, int changed, int kind) {
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    void recompose(Composer composer) {
        // ShadowedIcon takes the modifier first and the icon resource after the composer, so the
        // fields go in that order rather than in the constructor's.
        NavBarKt.ShadowedIcon(modifier, composer, iconRes, NavBarRestarts.flags(changed));
    }
}

/** Recomposes NavBarKt.LogoBadge. */
final class LogoBadgeRestart extends RecomposeBlock {
    private final int changed;
    /**
     * May be null; it reaches LogoBadge unchanged, and the badge's content key
     * (TransitionSpecLambdas kind 9) is whether this value is null.
     */
    private final Integer value;

    LogoBadgeRestart(int changed, Integer value) {
        this.changed = changed;
        this.value = value;
    }

    @Override
    void recompose(Composer composer) {
        NavBarKt.LogoBadge(value, composer, NavBarRestarts.flags(changed));
    }
}

/** Recomposes NavBarKt.MoreMenu (the first shape) or NavBarKt.MoreMenuItems (the second). */
final class MoreMenuRestart extends RecomposeBlock {
    /**
     * Holds disabled for the MoreMenu shape and expanded for the MoreMenuItems shape; which
     * meaning applies follows from which constructor ran.
     */
    private final boolean flag;
    private final List menuItems;
    private final Modifier modifier;
    /**
     * The first constructor stores the menu background colour here and the second stores
     * menuMaxHeight; each composable receives it in its own argument position.
     */
    private final long color;
    private final Function1 onExpandedChange;
    private final Function0 onDismissRequest;
    private final int changed;
    private final int defaults;

    MoreMenuRestart(boolean disabled, List menuItems, Modifier modifier, long menuBackgroundColor, Function1 onExpandedChange,
            int changed, int defaults) {
        this.flag = disabled;
        this.menuItems = menuItems;
        this.modifier = modifier;
        this.color = menuBackgroundColor;
        this.onExpandedChange = onExpandedChange;
        // Left null so that recompose picks MoreMenu for this shape.
        this.onDismissRequest = null;
        this.changed = changed;
        this.defaults = defaults;
    }

    MoreMenuRestart(boolean expanded, long menuMaxHeight, List menuItems, Modifier modifier, Function0 onDismissRequest, int changed) {
        this.flag = expanded;
        this.menuItems = menuItems;
        this.modifier = modifier;
        this.color = menuMaxHeight;
        this.onExpandedChange = null;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        // The MoreMenuItems call takes no defaults mask, so this -1 is not passed on.
        this.defaults = -1;
    }

    @Override
    void recompose(Composer composer) {
        // Only the second constructor fills onDismissRequest, so a block from it needs a non-null
        // onDismissRequest for its call to be replayed as MoreMenuItems.
        if (onDismissRequest != null) {
            NavBarKt.MoreMenuItems(flag, color, menuItems, modifier, onDismissRequest, composer, NavBarRestarts.flags(changed));
        } else {
            NavBarKt.MoreMenu(flag, menuItems, modifier, color, onExpandedChange, composer, NavBarRestarts.flags(changed), defaults);
        }
    }
}

/** Recomposes NavBarKt.MenuItem (kind 11). */
final class MenuItemRestart extends RecomposeBlock {
    private final ColumnScope scope;
    private final PopupAction action;
    private final Function0 onClick;
    private final MenuItemShape shape;
    private final int changed;

    MenuItemRestart(ColumnScope scope, PopupAction action, Function0 onClick, MenuItemShape shape, int changed, int kind) {
        this.scope = scope;
        this.action = action;
        this.onClick = onClick;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    void recompose(Composer composer) {
        // Passes back the ColumnScope captured from the first call, since MenuItem is composed
        // inside the menu's column, as in MenuItemsContent.
        NavBarKt.MenuItem(scope, action, onClick, shape, composer, NavBarRestarts.flags(changed));
    }
}

/** Recomposes NavBarKt.AnimatedSection. */
final class AnimatedSectionRestart extends RecomposeBlock {
    private final boolean visible;
    private final Modifier modifier;
    /**
     * The section's content, kept by reference so that the replay composes the same block.
     */
    private final ComposableBlock content;
    private final int changed;
    private final int defaults;

    AnimatedSectionRestart(boolean visible, Modifier modifier, ComposableBlock content, int changed, int defaults) {
        this.visible = visible;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    void recompose(Composer composer) {
        // The defaults mask marks the parameters left at their defaults on the first call; passing
        // it untouched keeps the same ones defaulted on the replay.
        NavBarKt.AnimatedSection(visible, modifier, content, composer, NavBarRestarts.flags(changed), defaults);
    }
}

/** Recomposes NavBarKt.navBar. */
final class NavBarRestart extends RecomposeBlock {
    private final Modifier modifier;
    private final NavBarViewModel viewModel;
    private final int changed;
    private final int defaults;

    NavBarRestart(Modifier modifier, NavBarViewModel viewModel, int changed, int defaults) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    void recompose(Composer composer) {
        // navBar takes the modifier before the view model, matching the field order.
        NavBarKt.navBar(modifier, viewModel, composer, NavBarRestarts.flags(changed), defaults);
    }
}

/** Recomposes NavBarKt.navHost (the first shape) or NavBarKt.ImageActionsMenu (the second). */
final class ThreeArgRestart extends RecomposeBlock {
    /**
     * Null in the ImageActionsMenu shape; only the navHost shape sets it.
     */
    private final NavBarViewModel viewModel;
    /**
     * showExport for navHost, showOriginal for ImageActionsMenu.
     */
    private final boolean first;
    private final Function1 onImageAction;
    /**
     * forceCompact for navHost, compact for ImageActionsMenu.
     */
    private final boolean second;
    private final int changed;
    private final int defaults;

    ThreeArgRestart(NavBarViewModel viewModel, boolean showExport, boolean forceCompact, int changed, int defaults) {
        this.viewModel = viewModel;
        this.first = showExport;
        this.onImageAction = null;
        this.second = forceCompact;
        this.changed = changed;
        this.defaults = defaults;
    }

    ThreeArgRestart(boolean showOriginal, Function1 onImageAction, boolean compact, int changed, int defaults) {
        this.viewModel = null;
        this.first = showOriginal;
        this.onImageAction = onImageAction;
        this.second = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    void recompose(Composer composer) {
        // Dispatches on onImageAction the way MoreMenuRestart dispatches on onDismissRequest: a
        // non-null callback means the second constructor ran and ImageActionsMenu is replayed.
        if (onImageAction != null) {
            NavBarKt.ImageActionsMenu(first, onImageAction, second, composer, NavBarRestarts.flags(changed), defaults);
        } else {
            NavBarKt.navHost(viewModel, first, second, composer, NavBarRestarts.flags(changed), defaults);
        }
    }
}

/** Recomposes NavBarKt.ExportButton (kind 3). */
final class ExportButtonRestart extends RecomposeBlock {
    private final boolean dimmed;
    private final Function0 onClick;
    private final int changed;

    ExportButtonRestart(boolean dimmed, Function0 onClick, int changed, int kind, byte unused) {
        this.dimmed = dimmed;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    void recompose(Composer composer) {
        // dimmed and onClick are replayed as captured; this call carries no defaults mask.
        NavBarKt.ExportButton(dimmed, onClick, composer, NavBarRestarts.flags(changed));
    }
}

/** Recomposes NavBarKt.NavBarRow. */
final class NavBarRowRestart extends RecomposeBlock {
    private final NavBarViewModel viewModel;
    private final boolean showExport;
    private final boolean showProgress;
    private final boolean compact;
    private final int changed;
    private final int defaults;

    /**
     * The three booleans are stored in the order NavBarKt.NavBarRow takes them; NavBarLambdas,
     * NavBarContentLambda, NavBarOverlayContent and SidePanelContent each call NavBarRow with
     * their own combination, and this block replays whichever one it was built from.
     */
    NavBarRowRestart(NavBarViewModel viewModel, boolean showExport, boolean showProgress, boolean compact, int changed, int defaults) {
        this.viewModel = viewModel;
        this.showExport = showExport;
        this.showProgress = showProgress;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    void recompose(Composer composer) {
        NavBarKt.NavBarRow(viewModel, showExport, showProgress, compact, composer, NavBarRestarts.flags(changed), defaults);
    }
}

/** Recomposes NavBarKt.NavBarSidePanel. */
final class SidePanelRestart extends RecomposeBlock {
    private final NavBarViewModel viewModel;
    private final boolean showExport;
    private final int changed;

    SidePanelRestart(NavBarViewModel viewModel, boolean showExport, int changed) {
        this.viewModel = viewModel;
        this.showExport = showExport;
        this.changed = changed;
    }

    @Override
    void recompose(Composer composer) {
        // NavBarSidePanel takes no defaults mask, so only the adjusted flags accompany its two
        // arguments.
        NavBarKt.NavBarSidePanel(viewModel, showExport, composer, NavBarRestarts.flags(changed));
    }
}

/** Recomposes NavBarKt.NavBarOverlay. */
final class OverlayRestart extends RecomposeBlock {
    private final NavBarViewModel viewModel;
    private final boolean showExport;
    private final boolean forceCompact;
    private final int changed;

    OverlayRestart(NavBarViewModel viewModel, boolean showExport, boolean forceCompact, int changed) {
        this.viewModel = viewModel;
        this.showExport = showExport;
        this.forceCompact = forceCompact;
        this.changed = changed;
    }

    @Override
    void recompose(Composer composer) {
        // Replays with the captured view model and booleans; because the fields are final,
        // different arguments need a new block.
        NavBarKt.NavBarOverlay(viewModel, showExport, forceCompact, composer, NavBarRestarts.flags(changed));
    }
}
