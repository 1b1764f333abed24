package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Composition helpers of the screens. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The modifier padded by start, top, end and bottom dp (Modifier.padding); a set mask bit (bit
     * 0 start, 1 top, 2 end, 3 bottom) leaves that side at 0.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** Composes content with value provided (CompositionLocalProvider); changed carries content's slot 1. */
    public static void provideLocal(ProvidedValue<?> value, ComposableContent content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (c, f) -> {
            content.Content(c, f);
            return Unit.INSTANCE;
        }, composer, changed);
    }

    /**
     * content with a plain tooltip showing the text of textRes (see TooltipViews.tooltipOf), on the
     * placement side (a Placement; above when null). changed, defaults and the trailing argument
     * are the lowered call's flags and unused modifier.
     */
    public static void tooltip(int textRes, int changed, int defaults, Object content, Object placement, Composer composer,
            Object modifier) {
        TooltipViews.tooltipOf(textRes, (Placement) placement, (Function2<Composer, Integer, Unit>) content, composer, 0);
    }

    /**
     * While visible, a dialog asking to confirm an action (see ToolsScreenViews.ConfirmAlertView):
     * iconRes (when not 0) tinted iconTint (the theme's icon colour when 0) over titleRes, the text
     * (or textRes when not 0) aligned by textAlign (a TextAlign value), and the buttons confirmRes
     * (onConfirm) and dismissRes (onDismiss). changed and defaults are the lowered call's masks.
     */
    public static void showConfirmDialog(boolean visible, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onConfirm, int titleRes, int dismissRes, int confirmRes,
            androidx.compose.ui.Modifier modifier, int textRes, int iconRes, String text, long iconTint, int textAlign,
            Composer composer, int changed, int defaults) {
        ToolsScreenCalls.confirmAlert(visible, onDismiss, onConfirm, titleRes, dismissRes, confirmRes, modifier, textRes,
                text, iconRes, iconTint, textAlign, composer);
    }

    /** The modifier filling fraction of the space it is given (Modifier.fillMaxSize(fraction)). */
    public static Modifier withFraction(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, fraction);
    }

    /**
     * The bitmap, or errorContent while there is none (Composables.loadableImage); modifier,
     * contentDescription and alignment may be null. changed and defaults are the lowered call's
     * masks.
     */
    @SuppressWarnings("unchecked")
    public static void loadableImage(android.graphics.Bitmap bitmap, Object modifier, Object contentDescription, Object alignment,
            Object errorContent, Composer composer, int changed, int defaults) {
        Composables.loadableImage(bitmap, (Modifier) modifier, (String) contentDescription,
                (androidx.compose.ui.Alignment) alignment, (Function2<Composer, Integer, Unit>) errorContent, composer, 0);
    }

    /** The modifier with its composed parts built here (Composer.materialize); see ComposeHelpers. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /** The modifier that target asks for focus through (Modifier.focusRequester). */
    public static Modifier focusRequester(Modifier modifier, androidx.compose.ui.focus.FocusRequester target) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, target);
    }

    /**
     * A vertical lazy list (LazyColumn) in state whose items content adds, the other settings at
     * their defaults (a null modifier too); see UiUtils.lazyList.
     */
    public static void lazyList(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Function1 content,
            Composer composer, int changed) {
        UiUtils.lazyList(modifier, state, null, null, null, null, true, null, content, composer, changed,
                modifier == null ? 509 : 508);
    }

    /** Sets value on the node through setter when the node is new or the value changed (the nav bar's name for it). */
    public static void set(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Brings the node's compound key hash up to date (the nav bar's name for it). */
    public static void reconcileKeyHash(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** The packed colour of a packed ARGB value (AppUtils.colorOf). */
    public static long colorOf(long argb) {
        return AppUtils.colorOf(argb);
    }

    /** A tool's icon, 24 dp. */
    public static void toolIcon(ToolState tool, long tint, Composer composer, int changed) {
        PlanBlockNamesKt.PlanIcon(tool.getIconResId(), 24.0F, composer, 0);
    }
}
