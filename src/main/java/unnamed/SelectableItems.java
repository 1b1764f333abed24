/*
 * Two composables for a horizontal row of selectable option labels. SelectableItemList measures
 * every label in pixels, derives a selected index from state and a target index from granularities
 * and durations, and runs one effect keyed on those widths and another keyed on the target index.
 * It then lays out a LazyRow whose items come from a remembered lambda. SelectableItem draws one
 * label box with animated text and background colors and a clickable surface over it. Both skip
 * their body when the composer reports no argument changed.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
public abstract class SelectableItems {
    /**
     * Rounded 8.0f shape, used both to clip the label background and as the clickable surface's
     * shape.
     */
    public static final CornerShape ITEM_SHAPE = ShapeFactory.rounded(8.0f);

    public static final void SelectableItem(DurationOption durationItem, boolean isSelected, Function0 onClick, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-10635612);
        // Each argument gets a pair of bits starting at bit 1: changed sets the higher one (4, 32,
        // 256) and unchanged the lower one (2, 16, 128); bit 0 comes from i.
        int dirty = i | (composerImpl.changed(durationItem) ? 4 : 2) | (composerImpl.changedBoolean(isSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // Mask 147 keeps bit 0 and each argument's lower bit, and 146 means all three are
        // unchanged; if only isSelected flips, 32 replaces 16, the masked value becomes 130 and
        // the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            long textColor;
            if (isSelected) {
                composerImpl.startGroup(982245590);
                // Selected text uses the theme accent at 0.7 alpha and unselected text uses it at
                // 0.5; the animated state below follows whichever target is current.
                textColor = ColorOps.withAlpha(AppTheme.current(composerImpl).colors.accent, 0.7f);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(982322966);
                textColor = ColorOps.withAlpha(AppTheme.current(composerImpl).colors.accent, 0.5f);
                composerImpl.endGroup(false);
            }

            // Animated text color
            State textColorState = ColorAnimations.animate(textColor, null, composerImpl, 0, 14);

            long backgroundColor;
            if (isSelected) {
                composerImpl.startGroup(982474742);
                backgroundColor = ColorOps.withAlpha(AppTheme.current(composerImpl).colors.accent, 0.1f);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(982551157);
                composerImpl.endGroup(false);
                // Unselected background is transparent and selected is the accent at 0.1 alpha;
                // each branch opens its own keyed group so the composer can tell the two branches
                // apart between passes.
                backgroundColor = ColorOps.TRANSPARENT;
            }

            // Animated background color
            State backgroundColorState = ColorAnimations.animate(backgroundColor, null, composerImpl, 0, 14);

            // Interaction source for handling user interactions
            Object interactionSource = composerImpl.rememberedValue();
            // A value already in the slot is reused; only an empty slot gets a tracker from
            // InteractionSources. The clickable background and the surface share this one source.
            MutableInteractionSource interaction = (MutableInteractionSource) (EmptySlot.VALUE == interactionSource
                    ? InteractionSources.rememberInteractionTracker(composerImpl)
                    : interactionSource);

            // Formatting text and generating measurement policy
            String text = DialogContent.getString(composerImpl, durationItem.labelRes).toUpperCase(Locale.ROOT);
            MeasurePolicy2 measurePolicy = MeasurePolicies.boxPolicy(Alignments.DEFAULT, false);

            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValuesMap localMap = composerImpl.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierComposed = ComposeHelpers.materializeModifier(composerImpl, emptyModifier);

            NodeFactory.COMPANION.getClass();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused and only its properties are set below.
            composerImpl.startNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }

            PreviewRefresher.set(composerImpl, measurePolicy, NodeSetterKeys.MEASURE_POLICY);
            PreviewRefresher.set(composerImpl, localMap, NodeSetterKeys.LOCALS);
            PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.KEY_HASH);
            PreviewRefresher.finishUpdate(composerImpl);
            PreviewRefresher.set(composerImpl, modifierComposed, NodeSetterKeys.MODIFIER);

            // Remembered callback for the item's modifier
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Remembered with no inputs, so the same ItemLambda is reused for as long as this slot
            // lives.
            if (rememberedValue2 == EmptySlot.VALUE) {
                rememberedValue2 = new ItemLambda(0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 itemCallback = (Function1) rememberedValue2;
            AtomicInteger idCounter = SemanticsModifiers.ID_COUNTER;
            LambdaModifier lambdaModifier = new LambdaModifier(itemCallback);
            // The label's modifier chain, innermost first: LambdaModifier, clip to this shape,
            // animated background, indication tied to the shared interaction, then 12.0f and 8.0f
            // padding. The text style copies the theme label style with the animated color.
            CornerShape shape = ITEM_SHAPE;

            // Creating text composable with specified properties
            TextComposable.text(
                    text,
                    DefaultStyles.padding(
                            ClickableModifiers.withInteraction(
                                    Backgrounds.applySolidBackground(
                                            AppUtils4.clipWithShape(
                                                    lambdaModifier,
                                                    shape
                                            ),
                                            ((ColorOps) backgroundColorState.getValue()).value,
                                            Backgrounds.defaultShape
                                    ),
                                    interaction,
                                    (Indication) composerImpl.consume(ClickableModifiers.defaultLocal)
                            ),
                            12.0f,
                            8.0f
                    ),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyleSpec.copy(
                            AppTheme.current(composerImpl).typography.label,
                            ((ColorOps) textColorState.getValue()).value,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            16777214
                    ),
                    composerImpl,
                    0,
                    0,
                    131068
            );

            // Modifying surface and adding click behavior
            Modifier surfaceModifier = BoxScopeImpl.INSTANCE.matchParentSize(emptyModifier);
            // The surface fills the box through matchParentSize and gets onClick, the shared
            // interaction and !isSelected, so a selected item passes false. ((dirty >> 3) & 112)
            // moves onClick's bits into the callee's second-argument slot: changed 256 becomes 32.
            Modifier animatedModifier = CommonUtils2.createSurface(
                    androidx.compose.foundation.layout.b.o(surfaceModifier, 48.0f, 48.0f, 0.0f, 0.0f, 12),
                    onClick,
                    interaction,
                    !isSelected,
                    null,
                    shape,
                    0.0f,
                    composerImpl,
                    ((dirty >> 3) & 112) | 0x6c06180,
                    304
            );

            // Semantics built from the label text
            boolean textChanged = composerImpl.changed(text);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt only when the label text changes, so the semantic
            // label follows the displayed text.
            if (textChanged || EmptySlot.VALUE == rememberedValue3) {
                rememberedValue3 = new StringLambda(text, 25);
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            Modifier labeledModifier = SemanticsModifiers.semantics(animatedModifier, false, (Function1) rememberedValue3);

            // Final box layout
            MeasurePolicies.box(
                    labeledModifier.then(androidx.compose.foundation.layout.b.c),
                    composerImpl,
                    0
            );
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // End composition scope and update scope
        RestartScope endScope = composerImpl.endRestartGroup();
        // A non-null scope means this call can be recomposed alone; its update block keeps the
        // same arguments and i so the scope can rerun SelectableItem.
        if (endScope != null) {
            ItemRestartLambda updateBlock = new ItemRestartLambda(i, 5, (Object) durationItem, (Object) onClick, isSelected);
            endScope.updateBlock = updateBlock;
        }
    }

    public static final void SelectableItemList(Modifier modifier, ReadOnlyList granularities, ReadOnlyList durations, ToggleStateHolder state, Composer composer, int i) {
        // granularities and durations are null-checked up front, because getClass throws for null.
        granularities.getClass();
        durations.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(365937360);

        // Determine dirty flags for compose state
        int dirty = i;
        // Only arguments whose change bits in i are zero are compared here; bits the caller
        // supplied are taken as given. For granularities, bit 64 of i selects changedInstance
        // instead of changed.
        if ((i & 6) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            dirty |= ((i & 64) == 0 ? composerImpl.changed(granularities) : composerImpl.changedInstance(granularities))
                    ? 32
                    : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(durations) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(state) ? 2048 : 1024;
        }

        // Check dirty flags and execute UI logic
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Object scopeObject = composerImpl.rememberedValue();
            // The coroutine scope is created on the first pass and reused on every later pass.
            if (scopeObject == EmptySlot.VALUE) {
                scopeObject = ComposeRuntime.createScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(scopeObject);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
            k35 scroller = ItemScrolls.remember(composerImpl, 0);
            TextStyle labelTextStyle = AppTheme.current(composerImpl).typography.label;
            composerImpl.startGroup(43247873);
            // CollectionUtils.sizeOrDefault(durations, 10) only sets the list's initial capacity.
            ArrayList widthList = new ArrayList(CollectionUtils.sizeOrDefault(durations, 10));
            for (DurationOption durationItem : (Iterable<DurationOption>) durations) {
                composerImpl.startGroup(43248673);
                String formattedDuration = DialogContent.getString(composerImpl, durationItem.labelRes).toUpperCase(Locale.ROOT);
                // Each width is the measured label plus 24, twice the 12.0f passed to padding in
                // SelectableItem, and is then converted to pixels with the current density.
                float width = DialogContent.measureWidth(formattedDuration, labelTextStyle, composerImpl) + 24.0f;
                float widthPx = SizeJoinsKt.toPx(density, width);
                composerImpl.endGroup(false);
                widthList.add(Float.valueOf(widthPx));
            }
            composerImpl.endGroup(false);
            ReadOnlyList labelWidthsPx = ReadOnlyListsKt.toImmutableList(widthList);

            // Remember the derived state
            boolean sourceChanged = composerImpl.changed(state.source);
            Object derivedStateObject = composerImpl.rememberedValue();
            // Rebuilt when state.source changes, so the lazily computed selected index reads the
            // current source.
            if (sourceChanged || derivedStateObject == EmptySlot.VALUE) {
                derivedStateObject = MiscHelpers.createLazy(new SelectedIndexLambda(state, 1));
                composerImpl.updateRememberedValue(derivedStateObject);
            }
            State selectedIndexState = (State) derivedStateObject;

            // Remember the target index state
            boolean shouldRecompute = (dirty & 112) == 32 || ((dirty & 64) != 0 && composerImpl.changed(granularities));
            shouldRecompute |= (dirty & 896) == 256;
            Object targetIndexState = composerImpl.rememberedValue();
            if (shouldRecompute || targetIndexState == EmptySlot.VALUE) {
                targetIndexState = MiscHelpers.createLazy(new TargetIndexLambda(granularities, durations, selectedIndexState, 0));
                composerImpl.updateRememberedValue(targetIndexState);
            }
            State targetIndexState2 = (State) targetIndexState;

            float paddingPx = SizeJoinsKt.toPx(density, 4.0f);
            Float paddingPxFloat = paddingPx;

            // Record a state change
            boolean stateChanged = composerImpl.changed(scroller) | composerImpl.changed(labelWidthsPx) | composerImpl.changedFloat(paddingPx);
            Object effectScope = composerImpl.rememberedValue();
            // The width effect lambda is rebuilt when scroller, widths or padding change;
            // launchedEffectPair is keyed on the widths and on the 4.0f padding in pixels.
            if (stateChanged || effectScope == EmptySlot.VALUE) {
                effectScope = new WidthEffectLambda(scroller, labelWidthsPx, paddingPx, null, 0);
                composerImpl.updateRememberedValue(effectScope);
            }
            ComposeRuntime.launchedEffectPair(labelWidthsPx, paddingPxFloat, (Function2) effectScope, composerImpl);

            // Perform side effect
            Integer targetIndex = ((Number) targetIndexState2.getValue()).intValue();
            boolean targetChanged = composerImpl.changed(targetIndexState2);
            // Because & binds tighter than ^, this is (dirty & 7168) ^ 3072. State bits of 2048
            // (changed) pass the second test directly. Bits of 0 (unknown) give 3072, which is
            // above 2048, so changed(state) decides. Bits of 1024 (unchanged) give 2048, so state
            // is not compared.
            int stateFlags = dirty & 7168 ^ 3072;
            boolean sideEffectCheck = ((stateFlags > 2048 && composerImpl.changed(state)) || (dirty & 3072) == 2048)
                    | targetChanged
                    | composerImpl.changed(scroller);

            Object sideEffectObject = composerImpl.rememberedValue();
            if (sideEffectCheck || sideEffectObject == EmptySlot.VALUE) {
                sideEffectObject = new ScrollEffectLambda(state, scroller, targetIndexState2, null, 4);
                composerImpl.updateRememberedValue(sideEffectObject);
            }
            ComposeRuntime.keyedEffect(composerImpl, targetIndex, (Function2) sideEffectObject);

            // Lazy row of the items
            LazyListState listState = scroller.a;
            // Items are spaced 4.0f apart, the same 4.0f converted into paddingPx for the width
            // effect.
            SpacedArrangement arrangement = new SpacedArrangement(4.0f, true, new AlignLambda(14));
            // The content lambda captures six values, so it is rebuilt when any of them may have
            // changed, using the same bit tests as above for granularities, durations and state.
            boolean contentChanged = (dirty & 896) == 256
                    | composerImpl.changed(targetIndexState2)
                    | ((dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(granularities))
                    | composerImpl.changedInstance(coroutineScope)
                    | ((stateFlags > 2048 && composerImpl.changed(state)) || (dirty & 3072) == 2048)
                    | composerImpl.changed(scroller);
            Object contentObject = composerImpl.rememberedValue();
            if (contentChanged || contentObject == EmptySlot.VALUE) {
                contentObject = new SixCaptureLambda(durations, granularities, coroutineScope, state, scroller, targetIndexState2, 4);
                composerImpl.updateRememberedValue(contentObject);
            }
            // dirty & 14 passes the modifier's change bits on to LazyRows.row.
            LazyRows.row(modifier, listState, null, arrangement, null, null, false, null, (Function1) contentObject,
                    composerImpl, dirty & 14 | 24576, 492);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Update scope
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stored only when the composer returns a scope; the block keeps the four arguments
            // and the original i.
            scope.updateBlock = new ListRestartLambda(modifier, granularities, durations, state, i, 9);
        }
    }
}
