/*
 * Content lambda for a constrained box. It lays out a lazy list with a snap fling behavior, padded
 * so the first and last items can sit centered, then a tab row, then an overlay box for extra
 * content. Item widths come from the DpValue list, with sizing.itemWidth as the fallback, and the
 * start padding is also converted to pixels for an offset lambda. invoke builds a changed mask for
 * the scope, and when composing it runs SelectorComposables.runEffectIfReady before emitting the
 * three parts. Each callback is cached until its inputs change. selectedIndex is shared by the
 * item content, the tab selection callback and the footer content.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyListState;
public final class ItemsOverlay implements Function3 {

    /**
     * Supplies itemWidth as the fallback when the item list is empty, and the spacing between list
     * items.
     */
    public final ItemSizing sizing;
    /**
     * DpValue widths; only the first and last entries are read, for start and end padding.
     */
    public final List items;
    public final Density density;
    public final LazyListState lazyState;
    public final String title;
    /**
     * Passed to the offset lambda; a change rebuilds it.
     */
    public final List tabs;
    public final Function0 onRetry;
    public final CardListViewModel viewModel;
    /**
     * Holds a ReadOnlyList read at each composition, and is given to the item content, the tab
     * selection callback and the footer lambda.
     */
    public final MutableState selectedIndex;
    public final CompositionCache header;
    /**
     * Passed as-is to the tab row.
     */
    public final int selectedTab;
    public final CoroutineScope scope;
    public final PagerController animatable;
    public final MutableState optional;
    /**
     * Its value is the item list shown by the tab row.
     */
    public final MutableState itemsState;
    public final CompositionCache footer;
    /**
     * Invoked with 0 inside the overlay box.
     */
    public final Function2 content;

    /**
     * Takes items before sizing, unlike the field order, so callers must follow this parameter
     * order.
     */
    public ItemsOverlay(
            List<?> items,
            ItemSizing sizing,
            Density density,
            LazyListState lazyState,
            String title,
            List<?> tabs,
            Function0<Unit> onRetry,
            CardListViewModel viewModel,
            MutableState selectedIndex,
            CompositionCache header,
            int selectedTab,
            CoroutineScope scope,
            PagerController animatable,
            MutableState optional,
            MutableState itemsState,
            CompositionCache footer,
            Function2<?, ?, ?> content
    ) {
        this.items = items;
        this.sizing = sizing;
        this.density = density;
        this.lazyState = lazyState;
        this.title = title;
        this.tabs = tabs;
        this.onRetry = onRetry;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        this.header = header;
        this.selectedTab = selectedTab;
        this.scope = scope;
        this.animatable = animatable;
        this.optional = optional;
        this.itemsState = itemsState;
        this.footer = footer;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ItemSizing sizing = this.sizing;
        float itemWidth = sizing.itemWidth;
        ConstraintsScope boxScope = (ConstraintsScope) p1;
        Composer composer = (Composer) p2;
        // changed carries the caller's bits; the field in bits 6 belongs to the scope and is
        // filled with 4 or 2 here only when the caller left it at zero.
        int changed = (Integer) p3;
        boxScope.getClass();
        if ((changed & 6) == 0) {
            changed |= (ComposerImpl.of(composer)).f(boxScope) ? 4 : 2;
        }

        // 19 = 16+2+1, so the compose flag is false only when bits 16 and 2 are set and bit 1 is
        // clear, e.g. changed = 18.
        boolean shouldCompose = (changed & 19) != 18;
        int forced = changed & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.U(forced, shouldCompose)) {
            DensityConstraints constraints = (DensityConstraints) boxScope;
            float maxWidth = constraints.maxWidth();
            List items = this.items;
            DpValue firstItem = (DpValue) CollectionsKt.firstOrNull(items);
            // An empty item list falls back to sizing.itemWidth.
            float firstWidth = firstItem != null ? firstItem.value : itemWidth;
            // Side padding that centers the first item in the available width.
            float startPadding = ((DpValue) RangeUtils.maxOf(new DpValue((maxWidth - firstWidth) / 2.0F), new DpValue(0.0F))).value;
            // For example, maxWidth 360 and a first item of 200 give 80, while an item of 400
            // gives -20, clamped to 0. The result is rounded to pixels with the stored density.
            int startPaddingPx = DensityCalls.roundToPx(this.density, startPadding);
            MutableState selectedIndex = this.selectedIndex;
            ReadOnlyList selection = (ReadOnlyList) selectedIndex.getValue();
            OptionalHolder option = (OptionalHolder) this.optional.getValue();
            // The offset lambda is rebuilt when the pixel padding changes, when the scope's bits
            // equal 4, or when tabs changes.
            boolean paddingChanged = composerImpl.d(startPaddingPx) | (changed & 14) == 4;
            List tabs = this.tabs;
            boolean offsetsChanged = paddingChanged | composerImpl.h(tabs);
            Object offsetHandler = composerImpl.P();
            Object empty = EmptySlot.EMPTY;
            if (offsetsChanged || offsetHandler == empty) {
                offsetHandler = new ItemOffsetLambda(startPaddingPx, constraints, tabs);
                composerImpl.o0(offsetHandler);
            }

            Function1 onOffset = (Function1) offsetHandler;
            CardListViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.h(viewModel);
            Object selectHandler = composerImpl.P();
            if (viewModelChanged || selectHandler == empty) {
                selectHandler = new SwitchedReceiverCall(viewModel, 0);
                composerImpl.o0(selectHandler);
            }

            Function0 onSelect = (Function0) selectHandler;
            LazyListState listState = this.lazyState;
            // title and onRetry here are the fields; the effect also gets the list state, the
            // current selection, the optional holder and both cached lambdas.
            SelectorComposables.runEffectIfReady(listState, selection, title, option, onOffset, onRetry, onSelect, composerImpl, 0);
            Modifier fill = androidx.compose.foundation.layout.b.c;
            FlingBehavior fling = AnimationSpecs.snapFling(listState, composerImpl, 0);
            // Constraints are read again for the end padding, which is computed the same way from
            // the last item's width.
            float maxWidthAgain = constraints.maxWidth();
            DpValue lastItem = (DpValue) CollectionsKt.lastOrNull(items);
            float lastWidth = lastItem != null ? lastItem.value : itemWidth;
            PaddingValues contentPadding = DefaultStyles.contentPadding(
                    startPadding,
                    0.0F,
                    ((DpValue) RangeUtils.maxOf(new DpValue((maxWidthAgain - lastWidth) / 2.0F), new DpValue(0.0F))).value,
                    0.0F,
                    10
            );
            float spacing = sizing.spacing;
            // Items are spaced by sizing.spacing and centered horizontally.
            SpacedAligned arrangement = new SpacedAligned(spacing, true, new SpaceAlignmentLambda(14));
            HorizontalAlign alignment = Alignments.HORIZONTAL_CENTER;
            boolean selectionChanged = composerImpl.f(selectedIndex);
            CompositionCache header = this.header;
            boolean itemContentChanged = selectionChanged | composerImpl.f(header);
            Object itemContent = composerImpl.P();
            if (itemContentChanged || itemContent == empty) {
                // Item content depends on selectedIndex and header, and is rebuilt when either
                // check reports a change.
                itemContent = new LambdaDispatcher3(9, selectedIndex, header);
                composerImpl.o0(itemContent);
            }

            UiUtils.lazyList(fill, listState, contentPadding, arrangement, alignment, fling, false, null, (Function1) itemContent, composerImpl, 196614, 392);
            List tabItems = (List) itemsState.getValue();
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composerImpl.h(scope);
            PagerController animatable = this.animatable;
            boolean tabClickChanged = scopeChanged | composerImpl.f(animatable);
            Object tabClick = composerImpl.P();
            if (tabClickChanged || tabClick == empty) {
                // Tab clicks get the coroutine scope and the PagerController, and are rebuilt when
                // either changes.
                tabClick = new LambdaDispatcher3(10, scope, animatable);
                composerImpl.o0(tabClick);
            }

            Function1 onTabClick = (Function1) tabClick;
            boolean stateChanged = composerImpl.f(selectedIndex);
            Object stateSetter = composerImpl.P();
            if (stateChanged || stateSetter == empty) {
                // Rebuilt only when the selectedIndex state object changes.
                stateSetter = new StateSetter(1, selectedIndex);
                composerImpl.o0(stateSetter);
            }

            Function1 onTabSelected = (Function1) stateSetter;
            // Footer content under a fixed composableLambda key; it also receives selectedIndex.
            CompositionCache tabContent = ComposeRuntime.composableLambda(-407913395, new MultiLambda(20, footer, selectedIndex), composerImpl);
            CursorUtil.tabRow(tabItems, selectedTab, onTabClick, null, 0.0F, onTabSelected, tabContent, composerImpl, 1572864);
            // The overlay matches the parent box's size, is clipped through clipUnbounded, and
            // centers its content.
            Modifier overlay = AppUtils4.clipUnbounded(BoxScopeImpl.INSTANCE.matchParentSize(EmptyModifier.INSTANCE));
            MeasurePolicy2 overlayPolicy = MeasurePolicies.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValueMap locals = composerImpl.l();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, overlay);
            ComposeUiNode.k.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }

            PreviewRefresher.set(composerImpl, overlayPolicy, NodeSetterKeys.MEASURE_POLICY);
            PreviewRefresher.set(composerImpl, locals, NodeSetterKeys.LOCAL_MAP);
            PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.KEY_HASH);
            PreviewRefresher.commitKey(composerImpl);
            PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.MODIFIER);
            Integer zero = 0;
            // content receives 0 as its changed bits.
            content.invoke(composerImpl, zero);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }

        // Unit is returned on both paths, as a Function3 result.
        return Unit.INSTANCE;
    }
}
