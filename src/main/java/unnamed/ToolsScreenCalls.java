/*
 * Static pass-throughs that let Java-side callers reach the Kotlin composables of ToolsScreenViews
 * and two Compose library calls. Each tools-screen method forwards its arguments in the same order
 * and adds a changed mask of 0. Only boxWithConstraints passes the caller's own masks through.
 * None of the methods keeps any state.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The tools screen's composables (ToolsScreenViews) and the Compose calls its parts make, for the
 * callers that hold a composer (MiscHelpers and the lambdas it remembers). Each composable
 * compares its own arguments (changed 0); the lowered masks of the callers stay theirs.
 */
public final class ToolsScreenCalls {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private ToolsScreenCalls() {
    }

    /**
     * A mask of 0 marks every argument as uncertain, so ToolStripView compares listState, tools,
     * categories and selectedState against their last values before skipping.
     */
    public static void toolStrip(LazyListState listState, List tools, List categories, MutableState selectedState,
            Composer composer) {
        ToolsScreenViewsKt.ToolStripView(listState, tools, categories, selectedState, composer, 0);
    }

    public static void toolHeader(Modifier modifier, List tools, List categories, ToolCarouselState carousel,
            Composer composer) {
        ToolsScreenViewsKt.ToolHeaderView(modifier, tools, categories, carousel, composer, 0);
    }

    /**
     * The six lambdas are raw Function2/Function1 types, so the compiler cannot catch a swap.
     * Their positions must match ToolControlsView's order (onEnabled, onEdited, onOpen,
     * onDetecting, onSelect, onReset).
     */
    public static void toolControls(List tools, LazyListState listState, Function2 onEnabled, Function2 onEdited,
            Function2 onOpen, Function2 onDetecting, Function1 onSelect, Function1 onReset, Composer composer) {
        ToolsScreenViewsKt.ToolControlsView(tools, listState, onEnabled, onEdited, onOpen, onDetecting, onSelect, onReset,
                composer, 0);
    }

    public static void toolSliders(ToolState tool, Function1 handler, Composer composer) {
        ToolsScreenViewsKt.ToolSlidersView(tool, handler, composer, 0);
    }

    /**
     * color is a packed colour as the theme keeps it; TitleTextView converts it and uses the
     * accent colour instead when highlighted is true.
     */
    public static void titleText(String text, TextStyle style, boolean highlighted, Modifier modifier, long color,
            Composer composer) {
        ToolsScreenViewsKt.TitleTextView(text, style, highlighted, modifier, color, composer, 0);
    }

    public static void powerButton(int iconRes, Function1 onToggle, ToolState tool, Composer composer) {
        ToolsScreenViewsKt.PowerButtonView(iconRes, onToggle, tool, composer, 0);
    }

    /**
     * card is the lowered form of a composable taking one ToolState, called once for each page
     * that has a tool.
     */
    public static void toolPages(BoxWithConstraintsScope scope, PagerState pagerState, List tools, Function3 card,
            Composer composer) {
        ToolsScreenViewsKt.ToolPagesView(scope, pagerState, tools, card, composer, 0);
    }

    /**
     * content is the lowered body of the popup, a lambda of the composer and its changed mask.
     */
    public static void tipPopup(SheetModel tip, Modifier modifier, Function2 content, Composer composer) {
        ToolsScreenViewsKt.TipPopupView(tip, modifier, content, composer, 0);
    }

    public static void tipContent(SheetModel tip, Composer composer) {
        ToolsScreenViewsKt.TipContentView(tip, composer, 0);
    }

    public static void confirmAlert(boolean visible, Function0 onDismiss, Function0 onConfirm, int titleRes, int dismissRes,
            int confirmRes, Modifier modifier, int textRes, String text, int iconRes, long iconTint, int textAlign,
            Composer composer) {
        // ConfirmAlertView has twelve parameters, more than one changed int holds at three bits
        // each, so the lowered call takes two changed ints, both 0 here.
        ToolsScreenViewsKt.ConfirmAlertView(visible, onDismiss, onConfirm, titleRes, dismissRes, confirmRes, modifier, textRes,
                text, iconRes, iconTint, textAlign, composer, 0, 0);
    }

    /** content in a box that hands it its constraints (BoxWithConstraints); the masks are the caller's. */
    public static void boxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        // Forwarding changed and defaults untouched keeps any argument the caller left to its
        // default at BoxWithConstraints' own default.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer,
                changed, defaults);
    }

    /** A lazy list's scroll state at index and offset, remembered and saved (rememberLazyListState). */
    public static LazyListState rememberListState(int index, int offset, Composer composer) {
        // The trailing zeros are the changed and defaults masks. index and offset only seed the
        // first composition: rememberListState(3, 40, c) starts with item 3 at the top, scrolled
        // 40 px, and later calls return that same state.
        return LazyListStateKt.rememberLazyListState(index, offset, composer, 0, 0);
    }
}
