/*
 * Static forwarders through which code holding a Composer reaches the preset panel's composables.
 * Each method takes the composer last and hands its other arguments, in the same order, to one
 * function in EffectsPanelsViews, PaywallScreensParts or Compose's lazy-list code. The class keeps
 * no state, so each call's result and side effects are the target's own. Only previewRow does work
 * of its own, wrapping its card list and row state first. The remember methods return values the
 * composition keeps at the calling position, so they must run inside composition and in the same
 * order on every pass.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The preset panel's composables (EffectsPanelsViews, and the sky panel's shared parts in
 * PaywallScreensParts) and the Compose calls its parts make, for the callers that hold a composer
 * (EffectsPanels and the lambdas it remembers). Each composable compares its own arguments
 * (changed 0); the lowered masks of the callers stay theirs.
 */
public final class EffectsPanelsCalls {
    /**
     * Private so the class is only a holder of static methods.
     */
    private EffectsPanelsCalls() {
    }

    /**
     * size is a long passed through unchanged, so the caller builds whatever value EffectTileView
     * expects.
     */
    public static void effectTile(String title, String badge, long size, Function2 content, Composer composer) {
        EffectsPanelsViewsKt.EffectTileView(title, badge, size, content, composer, 0);
    }

    public static void effectPreview(CandidateItem item, Composer composer) {
        EffectsPanelsViewsKt.EffectPreviewView(item, composer, 0);
    }

    /**
     * isPrime is a boxed Boolean and may arrive null; it is passed on as is.
     */
    public static void catalogTabs(List tabs, CatalogState state, Function0 onTabChanged, Modifier modifier, Boolean isPrime,
            String label, Object source, Function1 onExpand, Composer composer) {
        PaywallScreensPartsKt.CatalogTabs(tabs, state, onTabChanged, modifier, isPrime, label, source, onExpand, composer, 0);
    }

    public static void previewRow(List previews, List tabs, CatalogState state, Modifier modifier, PaddingValues padding,
            LazyListState rowState, Composer composer) {
        // previews and rowState are wrapped anew in ReadOnlyCards and SkyListState on every call,
        // while tabs and state reach the sky row as given.
        PaywallScreensPartsKt.SkyPreviewRow(new ReadOnlyCards(previews), tabs, state, modifier, padding, new SkyListState(rowState),
                composer, 0);
    }

    public static CatalogState rememberCatalogState(Composer composer) {
        return PaywallScreensPartsKt.rememberCatalogState(composer, 0);
    }

    public static LazyListState rememberListState(Composer composer) {
        // The list starts at item 0 with no scroll offset; being remembered, the same state comes
        // back on each recomposition of this call site.
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }

    public static FeaturePrompt featurePrompt(FeatureKind kind, FeaturePromptSource source, Composer composer) {
        return PaywallScreensPartsKt.rememberFeaturePrompt(kind, source, composer, 0);
    }

    public static void catalogEffects(boolean hasPrompt, boolean isCollapsed, int tabCount, Function0 onItemsChanged,
            int previewCount, Function0 onPreviewsChanged, Function1 sync, Composer composer) {
        PaywallScreensPartsKt.CatalogEffects(hasPrompt, isCollapsed, tabCount, onItemsChanged, previewCount, onPreviewsChanged,
                sync, composer, 0);
    }

    public static void featurePromptCard(String content, FeatureKind kind, Function0 onConfirm, Function0 onDismiss,
            Modifier modifier, Composer composer) {
        PaywallScreensPartsKt.FeaturePromptCard(content, kind, onConfirm, onDismiss, modifier, composer, 0);
    }

    public static void effectGrid(Modifier modifier, List effects, CandidateItem selectedItem, EffectCategoryType category,
            PresetViewModel viewModel, Function1 onItemClick, Function0 onFeedback, Function1 onEffectVisible,
            Function0 onCardsChanged, ScrollState scrollState, Function0 onPromptRequest, Function0 onReturnFromPrime,
            Function2 header, Function2 actions, boolean isSheetOpen, int columns, LazyGridState gridState, float topPadding,
            boolean showImport, boolean compact, long cardSize, Composer composer) {
        // The grid's 21 arguments need three change flags instead of one; all three are 0, so none
        // of them is marked unchanged.
        EffectsPanelsViewsKt.EffectGridView(modifier, effects, selectedItem, category, viewModel, onItemClick, onFeedback,
                onEffectVisible, onCardsChanged, scrollState, onPromptRequest, onReturnFromPrime, header, actions, isSheetOpen,
                columns, gridState, topPadding, showImport, compact, cardSize, composer, 0, 0, 0);
    }

    public static void presetsButton(long size, PaddingValues padding, boolean selected, Function0 onToggle, Composer composer) {
        EffectsPanelsViewsKt.PresetsButtonView(size, padding, selected, onToggle, composer, 0);
    }

    public static void importButton(long size, PaddingValues padding, Function1 onImport, Composer composer) {
        EffectsPanelsViewsKt.ImportButtonView(size, padding, onImport, composer, 0);
    }

    /**
     * path, name and the two-argument onExport are handed on as given; nothing here calls
     * onExport.
     */
    public static void exportButton(long size, PaddingValues padding, String path, String name, Function2 onExport,
            Composer composer) {
        EffectsPanelsViewsKt.ExportButtonView(size, padding, path, name, onExport, composer, 0);
    }

    public static void presetAmount(PresetViewModel viewModel, Composer composer) {
        EffectsPanelsViewsKt.PresetAmountView(viewModel, composer, 0);
    }

    /**
     * amount and selected are passed as State holders without being read here, so this call does
     * not subscribe its caller to their changes.
     */
    public static void selectedEffectHeader(PresetViewModel viewModel, State amount, State selected, Composer composer) {
        EffectsPanelsViewsKt.SelectedEffectHeaderView(viewModel, amount, selected, composer, 0);
    }
}
