/*
 * Builds a horizontally scrolling item picker with Jetpack Compose, writing the composer calls out
 * by hand. ItemListScreen hands all its arguments to ItemList and, in phone-portrait layout only,
 * adds a SectionBox under the list. ItemList remembers the label widths, the coroutine scope, the
 * pressed state and several launched effects, and these all share the PagedLoader's lazy layout
 * state and the derived index state. ItemRow draws one tool entry with animated colours, click
 * handlers and a badge that can appear and disappear. Every function opens a restart group, skips
 * itself when all its inputs are reported unchanged, and registers a restart block at the end.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
public abstract class ItemListScreens {
    public static final int DefaultFlags = 0;
    public static final long BackgroundColor;

    static {
        // Computed once when the class loads; SectionBox uses it as the colour of its shadow.
        BackgroundColor = AppUtils.toHighBits(4279505940L);
    }

    /**
     * The items, state and callbacks go to ItemList unchanged, apart from the shifted change
     * flags. The phone-only section box is composed after the list, inside the same restart group.
     */
    public static final void ItemListScreen(ReadOnlyList items, PagedLoader state, Function2 topContent, Function2 bottomContent, Function2 itemIcon, Function2 itemLabel, Function1 onSelect, Function1 onLongPress, Composer composer, int changedFlags) {
        int dirty;
        // Calling getClass on a null reference throws NullPointerException, so these three lines
        // reject null items, state or onLongPress before any group is opened.
        items.getClass();
        state.getClass();
        onLongPress.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-991015707);
        // Each parameter owns a slot of bits in changedFlags, starting with items at mask 48. When
        // the caller already knows a parameter's status, that slot is nonzero and is kept.
        // Otherwise the composer is asked, and the higher bit (changed) or the lower bit (same) is
        // set.
        if ((changedFlags & 48) == 0) {
            dirty = changedFlags | (composerImpl.changed(items) ? 32 : 16);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(state) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(topContent) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changedInstance(bottomContent) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(itemIcon) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(itemLabel) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 8388608 : 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        // 38347920 is the sum of the "same" bit of every slot:
        // 16+128+1024+8192+65536+524288+4194304+33554432. The body may be skipped only when every
        // one of those bits is set and bit 0 is clear. If any one parameter is flagged changed,
        // the masked value differs and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (38347921 & dirty) != 38347920)) {
            // ItemList's slots begin three bits lower (items at mask 6), so the right shift by 3
            // lines up each parameter's bits. The mask 33554430 keeps bits 1 to 24 and drops bit
            // 0.
            ItemList(items, state, topContent, bottomContent, itemIcon, itemLabel, onSelect, onLongPress, composerImpl, (dirty >> 3) & 33554430);
            // The section box exists only for PhonePortrait. Each branch opens its own replace
            // group with a distinct key, so the slot table stays consistent when the form factor
            // changes between recompositions.
            if (ScreenSizeProvider.current(composerImpl) == FormFactor.PhonePortrait) {
                composerImpl.startReplaceGroup(257094781);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // The box is padded 5, 8, 5, 2 and then passed through b.f with 1.0f. SectionBox
                // inside it is aligned to the centre.
                Modifier boxModifier = androidx.compose.foundation.layout.b.f(DefaultStyles.padding(emptyModifier, 5.0f, 8.0f, 5.0f, 2.0f), 1.0f);
                MeasurePolicy2 measurePolicy = MeasurePolicies.boxPolicy(Alignments.topStart, false);
                // Every layout node here is emitted in the same order: read the key hash and local
                // map, materialize the modifier, start a reusable node, then set the measure
                // policy, locals, key hash and modifier.
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionContext localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposeHelpers.materializeModifier(composerImpl, boxModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                // While inserting for the first time a new LayoutNode is created from the factory.
                // On recomposition the existing node at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Constructor);
                } else {
                    composerImpl.useNode();
                }
                PreviewRefresher.set(composerImpl, measurePolicy, NodeSetterKeys.measurePolicy);
                PreviewRefresher.set(composerImpl, localMap, NodeSetterKeys.localMap);
                PreviewRefresher.set(composerImpl, Integer.valueOf(keyHash), NodeSetterKeys.keyHash);
                PreviewRefresher.applyKeyHash(composerImpl);
                PreviewRefresher.set(composerImpl, materializedModifier, NodeSetterKeys.modifier);
                // The flags value 48 fills the content lambda's slot, so SectionBox treats the
                // content as already settled. SwitchLambda receives the items.
                SectionBox(BoxScopeImpl.INSTANCE.align(emptyModifier, Alignments.center), ComposeRuntime.composableLambda(815099087, new SwitchLambda(items, 12), composerImpl), composerImpl, 48);
                // end(true) closes the node opened above and end(false) closes the replace group.
                // Swapping them would unbalance the groups.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(257771325);
                // The non-phone branch opens and closes an empty group, so both branches leave one
                // group at this position.
                composerImpl.end(false);
            }
        } else {
            // Nothing changed, so the whole group from the previous composition is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // The restart block is registered with the caller's original changedFlags, so a later
        // restart passes the same flags. ItemList registers the same ItemListRestart type with
        // last argument 1 instead of 0.
        ScopeUpdate restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemListRestart(items, state, topContent, bottomContent, itemIcon, itemLabel, onSelect, onLongPress, changedFlags, 0);
        }
    }

    /**
     * Draws the item row and wires the effects. The label widths feed WidthsEffect and
     * ItemListContent. indexState, read from the lazy layout state, drives the label effect, the
     * selection effect and the long-press handler.
     */
    public static final void ItemList(ReadOnlyList items, PagedLoader state, Function2 topContent, Function2 bottomContent, Function2 itemIcon, Function2 itemLabel, Function1 onSelect, Function1 onLongPress, Composer composer, int changedFlags) {
        int dirty;
        items.getClass();
        state.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-841724498);
        // Same slot scheme as ItemListScreen, but items starts at mask 6 (4 means changed, 2 means
        // same).
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.changed(items) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changedInstance(topContent) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(bottomContent) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changedInstance(itemIcon) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(itemLabel) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onLongPress) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the "same" bits 2+16+128+1024+8192+65536+524288+4194304, so the
        // body is skipped only when all eight parameters are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            // The coroutine scope is built on the first composition and read back from the slot
            // afterwards. The click content launches work in this scope.
            Object scopeSlot = composerImpl.rememberedValue();
            Object emptyValue = EmptySlot.EMPTY;
            if (scopeSlot == emptyValue) {
                scopeSlot = ComposeRuntime.createCoroutineScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            LazyLayoutState lazyLayoutState = new LazyLayoutState(state.listState);
            TextStyle labelStyle = AppTheme.current(composerImpl).typography.label;
            int itemsFlags = dirty & 14;
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            LayoutResolver layoutResolver = SharedHelpers2.rememberSizeConfig(composerImpl);
            // The cached widths are rebuilt only when the items, the density or the label
            // style changes.
            boolean widthsChanged = composerImpl.changed(items) | composerImpl.changed(density) | composerImpl.changed(labelStyle);
            Object widthsSlot = composerImpl.rememberedValue();
            if (widthsChanged || widthsSlot == emptyValue) {
                // Each width is the measured label width plus 30, 24 and 4 converted from dp to
                // px. At density 2.0 a label measured at 80 px gives 80 + 60 + 48 + 8 = 196 px.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (ToolState tool : (Iterable<ToolState>) items) {
                    // Measured label width (upper 32 bits of the packed size) plus fixed paddings.
                    arrayList.add(Float.valueOf(((int) (layoutResolver.layout(tool.getLabel(), labelStyle, 0).size >> 32)) + DensityCalls.toPx(density, 30.0f) + DensityCalls.toPx(density, 24.0f) + DensityCalls.toPx(density, 4.0f)));
                }
                widthsSlot = ItemListHelpers.toReadOnlyList(arrayList);
                composerImpl.updateRememberedValue(widthsSlot);
            }
            ReadOnlyList widths = (ReadOnlyList) widthsSlot;
            // The spacing is 4 dp converted to px, so 8 px at density 2.0. It goes both to
            // WidthsEffect and into its key.
            float spacing = DensityCalls.toPx((Density) composerImpl.consume(CompositionLocals.localDensity), 4.0f);
            Float spacingValue = Float.valueOf(spacing);
            int stateFlags = dirty & 112;
            // stateFlags == 32 means the caller flagged state as changed. The effect block is
            // rebuilt then, or when the widths or the spacing change.
            boolean spacingChanged = (stateFlags == 32) | composerImpl.changed(widths) | composerImpl.changed(spacing);
            Object widthsEffect = composerImpl.rememberedValue();
            if (spacingChanged || widthsEffect == emptyValue) {
                widthsEffect = new WidthsEffect(state, widths, spacing, null, 2);
                composerImpl.updateRememberedValue(widthsEffect);
            }
            // Keyed on the widths and the spacing, so the effect restarts whenever either value
            // changes.
            ComposeRuntime.launchedEffectPair(widths, spacingValue, (Function2) widthsEffect, composerImpl);
            Integer itemCount = Integer.valueOf(items.size());
            // The count effect is keyed only on the item count. Its block is still rebuilt when
            // the items, the widths or the state change, so the newest values are captured.
            boolean countChanged = (itemsFlags == 4) | composerImpl.changed(widths) | (stateFlags == 32);
            Object countEffect = composerImpl.rememberedValue();
            if (countChanged || countEffect == emptyValue) {
                countEffect = new ItemCountEffect(items, widths, state, null, 19);
                composerImpl.updateRememberedValue(countEffect);
            }
            ComposeRuntime.launchedEffect(composerImpl, itemCount, (Function2) countEffect);
            // The current index comes from the lazy layout state. The three effects below and the
            // long-press handler all read this same IntState.
            IntState indexState = ItemListHelpers.rememberIndex(lazyLayoutState, composerImpl);
            ScrollActivity scrollInfo = lazyLayoutState.scrollSource;
            Integer index = Integer.valueOf(((Number) indexState.getValue()).intValue());
            // (dirty & 458752) == 131072 tests whether itemLabel was flagged changed. The effect
            // restarts each time the index changes.
            boolean labelChanged = (itemsFlags == 4) | composerImpl.changed(indexState) | ((dirty & 458752) == 131072);
            Object labelEffect = composerImpl.rememberedValue();
            if (labelChanged || labelEffect == emptyValue) {
                labelEffect = new DispatchingSuspendLambda(items, itemLabel, indexState, null, 8);
                composerImpl.updateRememberedValue(labelEffect);
            }
            ComposeRuntime.launchedEffect(composerImpl, index, (Function2) labelEffect);
            Integer currentIndex = Integer.valueOf(((Number) indexState.getValue()).intValue());
            Boolean scrolling = scrollInfo.isActive();
            // The selection block is rebuilt when the layout state, items, indexState or onSelect
            // change. It restarts whenever the index changes or scrolling starts or stops.
            boolean selectChanged = composerImpl.changed(lazyLayoutState) | (itemsFlags == 4) | composerImpl.changed(indexState) | ((dirty & 3670016) == 1048576);
            Object selectEffect = composerImpl.rememberedValue();
            if (selectChanged || selectEffect == emptyValue) {
                selectEffect = new ItemSelectionEffect(lazyLayoutState, items, onSelect, indexState, null, 4);
                composerImpl.updateRememberedValue(selectEffect);
            }
            ComposeRuntime.launchedEffectPair(currentIndex, scrolling, (Function2) selectEffect, composerImpl);
            Object pressedSlot = composerImpl.rememberedValue();
            // The pressed flag starts as false and is created once. LongPressHandler and the
            // effect below both hold it.
            if (pressedSlot == emptyValue) {
                pressedSlot = MiscHelpers.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(pressedSlot);
            }
            MutableState pressedState = (MutableState) pressedSlot;
            Object handlerSlot = composerImpl.rememberedValue();
            // The handler is rebuilt when the items or onLongPress change, so it holds the
            // newest values.
            if ((itemsFlags == 4) | ((dirty & 12582912) == 8388608) || handlerSlot == emptyValue) {
                handlerSlot = new LongPressHandler(pressedState, onLongPress, items, indexState);
                composerImpl.updateRememberedValue(handlerSlot);
            }
            LongPressHandler longPressHandler = (LongPressHandler) handlerSlot;
            Boolean scrollingAgain = scrollInfo.isActive();
            boolean layoutStateChanged = composerImpl.changed(lazyLayoutState);
            Object resetEffect = composerImpl.rememberedValue();
            // Keyed on the scroll-in-progress flag, so the effect restarts each time scrolling
            // starts or stops. It receives the pressed state.
            if (layoutStateChanged || resetEffect == emptyValue) {
                resetEffect = new SuspendTaskRunner(lazyLayoutState, pressedState, null, 28);
                composerImpl.updateRememberedValue(resetEffect);
            }
            ComposeRuntime.launchedEffect(composerImpl, scrollingAgain, (Function2) resetEffect);
            // The row's modifier is built with b.f at 1.0f, b.h at 48 and b.A with centre
            // alignment. Its content lambda captures everything that ItemListContent draws and
            // updates.
            AppUtils4.ClickableRow(androidx.compose.foundation.layout.b.A(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0f), 48.0f), Alignments.center, 2), null, false, ComposeRuntime.composableLambda(-1077960168, new ItemListContent(widths, lazyLayoutState, longPressHandler, items, coroutineScope, state, indexState, topContent, bottomContent, itemIcon), composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemListRestart(items, state, topContent, bottomContent, itemIcon, itemLabel, onSelect, onLongPress, changedFlags, 1);
        }
    }

    /**
     * Draws a box with rounded corners and a shadow, then composes the given content inside it.
     * ItemListScreen uses it for the phone-only section.
     */
    public static final void SectionBox(Modifier modifier, CompositionCache compositionCache, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-806704027);
        // Only the modifier is compared here. The content lambda's status comes solely from the
        // caller's changedFlags.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        // The mask 19 covers bit 0, the modifier's "same" bit 2 and the content's bit 16. With the
        // caller's 48 and an unchanged modifier the value is 16 | 2 = 18, so the body may be
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The background uses the theme's surface colour with 10-unit rounded corners. It is
            // applied after b.h at 140 and b.f at 1.0f.
            Modifier backgroundModifier = Backgrounds.background(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.h(modifier, 140.0f), 1.0f), AppTheme.current(composerImpl).colors.surface, CornerShapes.rounded(10.0f));
            // The shadow uses BackgroundColor with a value of 1.0, and the clip uses the same
            // 10-unit rounded shape as the background.
            Modifier borderedModifier = AppUtils4.clipWithShape(ComposeAnimationUtils.shadowWithColor(1.0f, BackgroundColor, backgroundModifier, CornerShapes.rounded(10.0f)), CornerShapes.rounded(10.0f));
            MeasurePolicy2 measurePolicy = MeasurePolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeHelpers.materializeModifier(composerImpl, borderedModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, measurePolicy, NodeSetterKeys.measurePolicy);
            PreviewRefresher.set(composerImpl, localMap, NodeSetterKeys.localMap);
            PreviewRefresher.set(composerImpl, Integer.valueOf(keyHash), NodeSetterKeys.keyHash);
            PreviewRefresher.applyKeyHash(composerImpl);
            PreviewRefresher.set(composerImpl, materializedModifier, NodeSetterKeys.modifier);
            // The content is invoked with flags 6 inside the box node. end(true) then closes the
            // node.
            compositionCache.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionBoxRestart(modifier, compositionCache, changedFlags, 1);
        }
    }

    /**
     * Draws one tool row: an outer box with a background and a click handler, a row holding the
     * icon and the labels, and a badge that animates in and out.
     */
    public static final void ItemRow(ToolState tool, boolean isSelected, Function1 onToggle, Function1 onInfo, Function1 onValueChange, Function0 onDelete, Composer composer, int changedFlags) {
        long activeColor;
        long bgColor;
        tool.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1586244081);
        // Unlike the list functions, every parameter here is always compared and ORed onto
        // changedFlags, whatever bits the caller passed.
        int dirty = changedFlags | (composerImpl.changed(tool) ? 4 : 2) | (composerImpl.changed(isSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onToggle) ? 256 : 128) | (composerImpl.changedInstance(onInfo) ? 2048 : 1024)
                | (composerImpl.changedInstance(onValueChange) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDelete) ? 131072 : 65536);
        // 74898 = 2+16+128+1024+8192+65536, the "same" bits of the six parameters.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            AdjustmentViewModel viewModel = ItemListHelpers.viewModel(tool, composerImpl);
            int toolFlags = dirty & 14;
            // toolState is derived from the tool on each composition. A change to it rebuilds the
            // flow effect's block.
            MutableState toolState = MiscHelpers.updateState(tool, composerImpl);
            Unit unit = Unit.INSTANCE;
            boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(toolState);
            int toggleFlags = dirty & 896;
            // The block is rebuilt when the view model, toolState, onToggle (toggleFlags == 256)
            // or onValueChange change. It is launched with the constant key Unit.
            boolean effectChanged = inputsChanged | (toggleFlags == 256) | ((dirty & 57344) == 16384);
            Object effect = composerImpl.rememberedValue();
            Object emptyValue = EmptySlot.EMPTY;
            if (effectChanged || effect == emptyValue) {
                FlowSuspendLambda flowSuspendLambda = new FlowSuspendLambda(viewModel, toolState, onToggle, onValueChange, null, 0);
                composerImpl.updateRememberedValue(flowSuspendLambda);
                effect = flowSuspendLambda;
            }
            ComposeRuntime.launchedEffect(composerImpl, unit, (Function2) effect);
            // The dim colour is the theme content colour at 0.33 alpha. It serves both as the
            // disabled icon colour and as the badge colour.
            long dimColor = ColorOps.withAlpha(AppTheme.current(composerImpl).colors.content, 0.33f);
            // A disabled tool always gets the dim colour, even when it is selected. Otherwise a
            // selected tool gets alpha 1.0 and an unselected one gets 0.5. Each branch has its own
            // replace group.
            if (!tool.isEnabled()) {
                composerImpl.startReplaceGroup(332856899);
                composerImpl.end(false);
                activeColor = dimColor;
            } else if (isSelected) {
                composerImpl.startReplaceGroup(332859359);
                activeColor = ColorOps.withAlpha(AppTheme.current(composerImpl).colors.content, 1.0f);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(332861505);
                activeColor = ColorOps.withAlpha(AppTheme.current(composerImpl).colors.content, 0.5f);
                composerImpl.end(false);
            }
            // The colour animates toward the chosen target instead of jumping, so switching
            // selection fades the icon and the labels.
            State iconColor = ItemListHelpers.animateColor(activeColor, null, composerImpl, 0, 14);
            // A selected row gets the content colour at 0.06 alpha as its background. Otherwise
            // the background is transparent.
            if (isSelected) {
                composerImpl.startReplaceGroup(1728881898);
                bgColor = ColorOps.withAlpha(AppTheme.current(composerImpl).colors.content, 0.06f);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1728959274);
                composerImpl.end(false);
                bgColor = ColorOps.TRANSPARENT;
            }
            State backgroundColor = ItemListHelpers.animateColor(bgColor, null, composerImpl, 0, 14);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = Backgrounds.background(AppUtils4.clipWithShape(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f), CornerShapes.rounded(12.0f)), ((ColorOps) backgroundColor.getValue()).value, Backgrounds.defaultShape);
            int selectedFlags = dirty & 112;
            int deleteFlags = 458752 & dirty;
            // The row click is rebuilt when isSelected, onToggle, tool or onDelete change. onInfo
            // is not part of it.
            int clickChanged = (selectedFlags == 32 ? 1 : 0) | (toggleFlags == 256 ? 1 : 0) | (toolFlags == 4 ? 1 : 0) | (deleteFlags == 131072 ? 1 : 0);
            Object rowClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || rowClick == emptyValue) {
                rowClick = new RowClick(isSelected, onToggle, tool, onDelete);
                composerImpl.updateRememberedValue(rowClick);
            }
            // The clickable modifier wraps the clipped, coloured background, so the whole row
            // responds to the click.
            Modifier clickableModifier = androidx.compose.foundation.b.d(rowModifier, false, null, (Function0) rowClick, 15);
            MeasurePolicy2 measurePolicy = MeasurePolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeHelpers.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            ComposeNodeFactory composeNodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.measurePolicy;
            PreviewRefresher.set(composerImpl, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetterKeys.localMap;
            PreviewRefresher.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            NodeSetter setKeyHash = NodeSetterKeys.keyHash;
            PreviewRefresher.set(composerImpl, keyHashValue, setKeyHash);
            PreviewRefresher.applyKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetterKeys.modifier;
            PreviewRefresher.set(composerImpl, materializedModifier, setModifier);
            BoxAlign center = Alignments.center;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier rowContentModifier = DefaultStyles.paddingSymmetric(androidx.compose.foundation.layout.b.c(boxScope.align(emptyModifier, center), 1.0f), 12.0f, 8.0f);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The inner row spaces its children 4 apart and centres them vertically. It is emitted
            // with the same node factory and setters as the outer box.
            PolicyValue rowPolicy = RowPolicies.row(new SpacedAligned(4.0f, true, new SpaceAlignmentLambda(14)), centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposeHelpers.materializeModifier(composerImpl, rowContentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, rowPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, rowLocalMap, setLocalMap);
            // The helper sets the row's key hash through the same key-hash setter the outer box
            // used.
            Logger2.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, rowMaterializedModifier, setModifier);
            Modifier iconModifier = androidx.compose.foundation.layout.b.p(emptyModifier, 30.0f);
            // Same keys as the row click, plus onInfo ((dirty & 7168) == 2048), because IconClick
            // also captures onInfo.
            int iconClickChanged = (selectedFlags == 32 ? 1 : 0) | (toggleFlags == 256 ? 1 : 0) | (toolFlags == 4 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0)
                    | (deleteFlags == 131072 ? 1 : 0);
            Object iconClick = composerImpl.rememberedValue();
            if (iconClickChanged != 0 || iconClick == emptyValue) {
                SheetStateFactory click = new SheetStateFactory(isSelected, onToggle, tool, onInfo, onDelete);
                composerImpl.updateRememberedValue(click);
                iconClick = click;
            }
            // The 30-unit icon area gets its own surface and click handler, separate from the
            // row's.
            Modifier modifierCreateSurface = CommonUtils2.createSurface(iconModifier, (Function0) iconClick, null, false, null, null, 0.0f, composerImpl, 24582, 502);
            // The icon and both text labels share the animated iconColor, so they fade together.
            TextLabel.render(KeyCodeMapper.painter(tool.getIconResId(), composerImpl, 6), tool.getLabel(), modifierCreateSurface, ((ColorOps) iconColor.getValue()).value, composerImpl, 0, 0);
            LabelTexts.show(tool.getLabel(), AppTheme.current(composerImpl).typography.label, null, null, ((ColorOps) iconColor.getValue()).value, composerImpl, 0);
            // This closes the inner row node. The badge below is emitted into the outer box.
            composerImpl.end(true);
            boolean showBadge = tool.isEdited();
            androidx.compose.animation.EnterTransition enterTransition = DimensFactory.enterTransition(null, 3);
            androidx.compose.animation.ExitTransition exitTransition = DimensFactory.exitTransition(null, 3);
            // The badge shows only while tool.showBadge is true, animates on enter and exit, and
            // is aligned to the badge position with padding 6 on its last side.
            ComposeAnimationUtils.animatedVisibilityWithModifier(showBadge, DefaultStyles.padding(boxScope.align(emptyModifier, Alignments.badge), 0.0f, 0.0f, 0.0f, 6.0f), enterTransition, exitTransition, null, ComposeRuntime.composableLambda(1061086573, new BadgeContent(tool, dimColor), composerImpl), composerImpl, 200064, 16);
            // This closes the outer box node opened for the row.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemRowRestart(tool, isSelected, onToggle, onInfo, onValueChange, onDelete, changedFlags);
        }
    }
}
