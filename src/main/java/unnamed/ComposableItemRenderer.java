/*
 * Renders one row of a lazy list for one of two item lists, with the index field choosing the
 * layout. Index 0 draws a StyleMode entry, marks it selected when it is the same object as
 * selectedItem, and hands the payload callback to ModeSelectors.ModeItem. Any other index reads
 * payload as a Context and selectedItem as a ScreenViewModel and builds a clickable rounded card
 * showing the item's name and an icon. Both branches derive dirty bits from the changed flags,
 * then either emit content inside a replaceable group or skip to the group end.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

public final class ComposableItemRenderer implements KeyProvider2 {
    /**
     * Picks the branch in invoke; it is unrelated to invoke's own index argument, which is the row
     * position.
     */
    public final int index;
    public final List items;
    /**
     * Its type depends on the branch: a StyleMode compared by identity for index 0, a
     * ScreenViewModel for every other index.
     */
    public final Object selectedItem;
    /**
     * A Function1 selection callback for index 0, a Context otherwise; the casts in invoke throw
     * ClassCastException if the stored object has the wrong type.
     */
    public final Object payload;

    public ComposableItemRenderer(List items, Object selectedItem, Object payload, int index) {
        this.index = index;
        this.items = items;
        this.selectedItem = selectedItem;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object itemProvider, Object index, Object composer, Object flags) {
        switch (this.index) {
            case 0:
                {
                    LazyItemScope provider = (LazyItemScope) itemProvider;
                    int position = ((Number) index).intValue();
                    Composer itemComposer = (Composer) composer;
                    int changedFlags = ((Number) flags).intValue();
                    int dirty;
                    // Each argument has a two-bit slot. When the caller has not classified the
                    // scope (bits 0x6 clear), 4 marks it changed and 2 unchanged; the position
                    // slot uses 32 and 16 the same way.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | ((ComposerImpl.of(itemComposer)).changed(provider) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= (ComposerImpl.of(itemComposer)).changed(position) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = ComposerImpl.of(itemComposer);
                    // The masked bits equal 146 (0x92) only when bit 1 is clear, the scope is
                    // unchanged (2), the position is unchanged (16) and the caller set 0x80. Only
                    // then is false passed, and the else branch can skip the row.
                    if (composerImpl.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
                        // The position indexes items directly, so an out-of-range position throws
                        // IndexOutOfBoundsException from List.get.
                        StyleMode item = (StyleMode) this.items.get(position);
                        composerImpl.startReplaceableGroup(-586838620);
                        ModeSelectors.ModeItem(item, (StyleMode) this.selectedItem == item, null, (Function1) this.payload, composerImpl, 0, 4);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope provider = (LazyItemScope) itemProvider;
                    int position = ((Number) index).intValue();
                    Composer itemComposer = (Composer) composer;
                    int changedFlags = ((Number) flags).intValue();
                    Context context = (Context) this.payload;
                    ScreenViewModel viewModel = (ScreenViewModel) this.selectedItem;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | ((ComposerImpl.of(itemComposer)).changed(provider) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= (ComposerImpl.of(itemComposer)).changed(position) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = ComposerImpl.of(itemComposer);
                    if (composerImpl.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
                        ScreenItem item = (ScreenItem) this.items.get(position);
                        composerImpl.startReplaceableGroup(1372796415);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The modifier is built outward from the empty modifier: full width, a
                        // clip to a rounded shape of 10, then the theme's card colour drawn inside
                        // that clip.
                        Modifier modifier = Backgrounds.background(
                                ClipModifiers.clip(androidx.compose.foundation.layout.b.f(base, 1.0F), Shapes.rounded(10.0F)),
                                AppTheme.current(composerImpl).colors.card, Backgrounds.DEFAULT_SHAPE);
                        // The click action is rebuilt only when the view model, context or item
                        // instance changed, or the slot is still empty. Otherwise the stored
                        // action is reused, so clickable gets the same function object across
                        // recompositions.
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context) | composerImpl.changedInstance(item);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == EmptySlot.EMPTY) {
                            rememberedValue = new ItemClickAction(viewModel, context, item, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // Padding comes after clickable in the chain, so the click target also
                        // covers the 20 of padding.
                        Modifier modifier2 = DefaultStyles.padding(CommonUtils2.clickable(modifier, (Function0) rememberedValue, null, false, null, null, 0.0F, composerImpl, 0, 510), 20.0F);
                        MeasurePolicy2 policy = MeasurePolicies.columnPolicy(Alignments.TopStart, false);
                        int key = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionContext localScope = composerImpl.currentCompositionLocalScope();
                        Modifier composeModifier = ComposeHelpers.materializeModifier(composerImpl, modifier2);
                        ComposeUiNode.Companion.getClass();
                        // Node emission: startNode, then create a fresh layout node while
                        // inserting or reuse the existing one. Measure policy, composition locals,
                        // key hash and modifier are set before the children are composed.
                        // end(true) closes the node and end(false) closes the replaceable group
                        // opened above.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        PreviewRefresher.set(composerImpl, policy, NodeSetterKeys.SetMeasurePolicy);
                        PreviewRefresher.set(composerImpl, localScope, NodeSetterKeys.SetCompositionLocalMap);
                        PreviewRefresher.set(composerImpl, key, NodeSetterKeys.SetCompositeKeyHash);
                        PreviewRefresher.endLayout(composerImpl);
                        PreviewRefresher.set(composerImpl, composeModifier, NodeSetterKeys.SetModifier);
                        AlignValue titleAlignment = Alignments.CenterStart;
                        RowScopeImpl scope = RowScopeImpl.INSTANCE;
                        // The name sits at the vertical centre of the start side and the icon at
                        // the centre of the end side; both pass through DefaultStyles.offset, with
                        // 40 and 4 in the same argument position.
                        Modifier modifier3 = DefaultStyles.offset(scope.align(base, titleAlignment), 0.0F, 0.0F, 40.0F, 0.0F, 11);
                        TextStyle style = AppTheme.current(composerImpl).typography.body;
                        long textColor = AppTheme.current(composerImpl).colors.textColors.primary;
                        TextComposable.text(item.name, modifier3, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131064);
                        Modifier modifier4 = DefaultStyles.offset(scope.align(base, Alignments.CenterEnd), 0.0F, 0.0F, 4.0F, 0.0F, 11);
                        TextLabel.image(KeyCodeMapper.painter(R.drawable.portfolio_space, composerImpl, 0), "Space", modifier4, AppTheme.current(composerImpl).colors.iconColors.secondary, composerImpl, 56, 0);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
