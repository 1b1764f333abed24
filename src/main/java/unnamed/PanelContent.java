/*
 * Composable functions for a panel that lists preset packs, shows their thumbnails and counts, and
 * shows a progress panel and a light panel. PresetPackScreen is the entry point: it collects the
 * view model's flows and keeps two list scroll states and two remembered boolean flags. It feeds
 * these to PackList, PresetCountRow and then either PrimeAssetsStatus or PresetPackCard, and
 * PresetPackCard hands PackHeaderContent and PackGridContent to renderSelector. Each function
 * opens a restart group, packs three bits per argument into its changed mask, and installs a
 * restart lambda so it can rerun with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.galrotra.luminar.R;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public abstract class PanelContent {
    /**
     * Width and height of 28 packed into one long by AppUtils.packFloatPair; PackImage uses it as
     * the image size.
     */
    public static final long iconSize = AppUtils.packFloatPair(28.0f, 28.0f);
    /**
     * Passed as the second float to the size modifier that wraps the caller's modifier in
     * PresetPackPanel.
     */
    public static final float panelHeight = 428.0f;
    /**
     * PresetPackScreen converts this width to whole pixels with the current density and uses the
     * result as the key of PresetActionsCoroutine.
     */
    public static final float listWidth = 150.0f;
    public static final float textSize = 22.0f;
    /**
     * Height of the spacer between the action row and the count row in PresetPackScreen.
     */
    public static final float spacing = 8.0f;
    /**
     * Top padding of the screen column when zIsSmall is false; iconPadding replaces it when
     * zIsSmall is true.
     */
    public static final float smallSpacing = 10.0f;
    /**
     * Bottom padding of the screen column when zIsSmall is true; it is 0 otherwise.
     */
    public static final float buttonHeight = 40.0f;
    public static final float iconPadding = 32.0f;
    /**
     * Packed 116 by 128 size, used by PresetPackCard for items when z4 is true instead of
     * ItemSizes.defaultSize.
     */
    public static final long thumbnailSize = AppUtils.packFloatPair(116.0f, 128.0f);
    /**
     * Built from thumbnailSize converted to dp; PresetPackCard passes it to renderSelector only
     * when z4 is true.
     */
    public static final SizeSpec thumbnailBounds = new SizeSpec(SizeUtils.toDp(thumbnailSize), 16.0f, 124.0f);

    /**
     * Keeps a name-keyed map of the packs and a set, and launches MapSyncCoroutine with them,
     * listState and function1; the effect restarts when listState or the number of distinct names
     * changes.
     */
    public static final void PackList(final LazyListState listState, final List list, final Function1 function1, Composer composer, final int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-320220143);
        // Each argument owns a three-bit slot above bit 0: 4, 32 and 256 mark listState, list and
        // function1 as changed, and 2, 16 and 128 mark them as the same.
        int changed = i | (composerImpl.changed(listState) ? 4 : 2);
        changed = changed | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128);
        // Mask 147 keeps bit 0 and the low bit of each of the three slots; it equals 146 only when
        // all three read "same" and bit 0 is clear, and in that case the else branch skips the
        // group.
        if (composerImpl.U(changed & 1, (changed & 147) != 146)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyValue = kd1.a;
            // The map is rebuilt only when the list slot reads 32 or nothing has been remembered
            // yet, so a list reported as unchanged reuses the map built from an earlier list.
            if ((changed & 112) == 32 || objRememberedValue == emptyValue) {
                // Capacity comes from the list size and is floored at 16, so a list of 3 packs
                // still gets a 16-slot map.
                int iMapCapacity = vl5.mapCapacity(t61.collectionSizeOrDefault(list, 10));
                if (iMapCapacity < 16) {
                    iMapCapacity = 16;
                }
                objRememberedValue = new LinkedHashMap(iMapCapacity);
                // Index the packs by name
                for (Object obj : list) {
                    ((Map) objRememberedValue).put(((PresetPack) obj).getName(), obj);
                }
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Map map = (Map) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // The set is created once per composition slot and never rebuilt, so what the
            // coroutine stores in it persists across recompositions.
            if (objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new LinkedHashSet();
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Set set = (Set) objRememberedValue2;
            Integer numValueOf = Integer.valueOf(map.size());
            // A new coroutine object is remembered when listState or function1 is reported
            // changed, or when the map or set instance differs.
            boolean z = ((changed & 14) == 4) | composerImpl.changedInstance(set) | composerImpl.changedInstance(map) | ((changed & 896) == 256);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (z || objRememberedValue3 == emptyValue) {
                objRememberedValue3 = new MapSyncCoroutine(listState, set, map, function1, null, 0);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // Keyed on listState and the distinct-name count, so adding a pack under a new name
            // restarts the effect, while a renamed duplicate that leaves the count unchanged does
            // not.
            fp1.LaunchedEffect(listState, numValueOf, (Function2) objRememberedValue3, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the original arguments so this function can recompose on
            // its own.
            recomposeScope.block = new ContentLambda6(listState, list, function1, i, 23, false);
        }
    }

    /**
     * Collects the pack and preset flows and wraps the view model, list state and sizes into one
     * renderSelector call; the header and grid contents are built from the flags z to z4.
     */
    public static final void PresetPackCard(final PresetViewModel presetViewModel, final LazyListState listState, final ItemActions itemActions, final boolean z, final boolean z2, final boolean z3, final boolean z4, final Function1 function1, final Function0 function0, final Modifier modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1672034040);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(presetViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(listState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(itemActions) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(z2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(z3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changed(z4) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 67108864 : 33554432;
        }
        // Ten arguments fill ten slots; the modifier slot sits at bits 28 to 30, so 536870912
        // marks it changed.
        int i3 = (805306368 & i) == 0 ? i2 | (composerImpl.changed(modifier) ? 536870912 : 268435456) : i2;
        // 306783379 keeps bit 0 and the low bit of all ten slots; 306783378 means every argument
        // reads "same".
        if (composerImpl.U(i3 & 1, (i3 & 306783379) != 306783378)) {
            State packState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) presetViewModel.packFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            // The target is 0 while z2 is true and 1 otherwise, and the resulting state goes to
            // PackGridContent.
            State primeAlphaState = jq.b(z2 ? 0.0f : 1.0f, null, "primeAlpha", composerImpl, 3072, 22);
            State presetsState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) presetViewModel.presetsFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            boolean zChanged = composerImpl.changed((z94) presetsState.getValue());
            Object objRememberedValue = composerImpl.rememberedValue();
            // Whether the presets contain a selected item is recomputed only when the collected
            // presets value changes.
            if (zChanged || objRememberedValue == kd1.a) {
                objRememberedValue = AppUtils.containsSelectedItem((z94) presetsState.getValue());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            boolean zBooleanValue = ((Boolean) objRememberedValue).booleanValue();
            // z4 chooses the item size: thumbnailSize when true, ItemSizes.defaultSize when false.
            long j = z4 ? thumbnailSize : ItemSizes.defaultSize;
            // Flags: slots of presetViewModel and listState pass through; i3 >> 21 & 896 moves the
            // modifier slot (bits 28-30) to the third argument's slot (bits 7-9), and i3 >> 12 &
            // 57344 moves function0 (bits 25-27) to the fifth (bits 13-15). 14352384 sets the same
            // two-bit pattern in the sixth to eighth slots, which hold the two lambdas and
            // PanelSingletons.cardContent.
            SelectorComposables.renderSelector(presetViewModel, listState, modifier, z4 ? thumbnailBounds : new SizeSpec(7), function0, (kotlin.jvm.functions.Function2) fp1.R(1242490965, new PackHeaderContent(z2, z4, presetViewModel, z3), composerImpl), PanelSingletons.cardContent, (kotlin.jvm.functions.Function3) fp1.R(-534772747, new PackGridContent(zBooleanValue, primeAlphaState, z4, function1, z, j, presetViewModel, itemActions, packState), composerImpl), composerImpl, i3 & 14 | 14352384 | i3 & 112 | i3 >> 21 & 896 | i3 >> 12 & 57344, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new PresetPackCardRestart(presetViewModel, listState, itemActions, z, z2, z3, z4, function1, function0, modifier, i);
        }
    }

    /**
     * i2 is the defaults mask: bit value 4 means zIsSmall was omitted, so it becomes false and its
     * slot is set to 384 instead of being compared.
     */
    public static final void PresetPackScreen(Modifier modifier, final PresetViewModel presetViewModel, boolean zIsSmall, Composer composer, final int i, final int i2) {
        // Calling getClass on a null view model throws NullPointerException before any group is
        // opened.
        presetViewModel.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1431913087);
        // OR-ing 6 fills both low bits of the modifier slot, so the modifier is never compared.
        int iChanged = i | 6;
        if ((i & 48) == 0) {
            iChanged |= composerImpl.changed(presetViewModel) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            iChanged |= 384;
        } else if ((i & 384) == 0) {
            iChanged |= composerImpl.changed(zIsSmall) ? 256 : 128;
        }
        Modifier modifier1;
        if (composerImpl.U(iChanged & 1, (iChanged & 147) != 146)) {
            if ((i2 & 4) != 0) {
                zIsSmall = false;
            }
            State intStateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) presetViewModel.presetsFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State intStateCollectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) presetViewModel.packFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State intStateCollectAsStateWithLifecycle3 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) presetViewModel.groupFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State intStateRememberFlowState = hw4.collectAsState(presetViewModel.candidatesFlow, null, null, composerImpl, 48, 2);
            State intStateRememberStateOf = hw4.s(presetViewModel.busyFlow, composerImpl);
            State intStateCollectAsStateWithLifecycle4 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) presetViewModel.selectionModeFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            LazyListState listState = ListStates.rememberListState(composerImpl);
            LazyListState listState2 = ListStates.rememberListState(composerImpl);
            // The cast truncates, so 150 dp at density 2.0 gives 300 and at 2.625 gives 393.
            int iRoundToPx = (int) SizeJoinsKt.toPx((Density) composerImpl.consume(ze1.LocalDensity), listWidth);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object obj = kd1.a;
            if (objRememberedValue == obj) {
                objRememberedValue = hw4.J(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The first flag starts false; BoundLambda variants 21 and 22 and the card callbacks
            // receive it, and it becomes the card's z2 argument.
            MutableState mutableBooleanState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == obj) {
                objRememberedValue2 = hw4.J(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The second flag, also false at first, decides whether the prime status from
            // rememberPackState is hidden.
            MutableState mutableBooleanState2 = (MutableState) objRememberedValue2;
            FilterKind filterKind = FilterKind.PRESET;
            AppCompatActivity3 membershipRepositoryRememberPackState = PackViewModelKt.rememberPackState(filterKind, presetViewModel.primeFlow, composerImpl);
            // Three cases: no pack state gives null; a pack state with the second flag false gives
            // TRUE; with the flag true it gives FALSE.
            Boolean boolValueOf = membershipRepositoryRememberPackState == null ? null : Boolean.valueOf(!((Boolean) mutableBooleanState2.getValue()).booleanValue());
            // membershipRepository is non-null only when a pack state exists and the second flag
            // is false; this selects which views the column shows below.
            AppCompatActivity3 membershipRepository = ((Boolean) mutableBooleanState2.getValue()).booleanValue() ? null : membershipRepositoryRememberPackState;
            boolean z = membershipRepositoryRememberPackState != null;
            boolean z2 = !((Boolean) mutableBooleanState2.getValue()).booleanValue();
            int size = ((z94) intStateCollectAsStateWithLifecycle.getValue()).size();
            boolean zChanged = composerImpl.changed(listState);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == obj) {
                objRememberedValue3 = new ActionLambda(listState, 3);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Function0 function0 = (Function0) objRememberedValue3;
            List list = (z94) intStateRememberFlowState.getValue();
            // A null candidate list counts as 0 for AnimatedPanel.
            int size2 = list != null ? list.size() : 0;
            boolean zChanged2 = composerImpl.changed(listState2);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == obj) {
                objRememberedValue4 = new ActionLambda(listState2, 4);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Function0 function02 = (Function0) objRememberedValue4;
            boolean zChanged3 = composerImpl.changed(listState) | composerImpl.changed(listState2);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == obj) {
                // Rebuilt whenever either list state changes, because it captures both.
                objRememberedValue5 = new SourcePairCoroutine(listState, listState2, null, 1);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            PackViewModelKt.AnimatedPanel(z, z2, size, function0, size2, function02, (Function1) objRememberedValue5, composerImpl, 0);
            // The list's scroll position is one object for the whole life of its state, so the
            // state keys the effect the same way.
            LazyListState listPosition = listState;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == obj) {
                objRememberedValue6 = new BoundLambda(mutableBooleanState, 21);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // The effect lambda is created once and closes over the first flag only.
            AppUtils.LaunchedEffectWrapper(listPosition, (Function1) objRememberedValue6, composerImpl, 48);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == obj) {
                objRememberedValue7 = new BoundLambda(mutableBooleanState, 22);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            Function1 function1 = (Function1) objRememberedValue7;
            int i7 = iChanged >> 3 & 14;
            // i7 moves the view model slot (bits 4-6) to the first argument's slot (bits 1-3); 48
            // fills the second argument's slot with the same two-bit pattern as 6 does for the
            // first.
            PresetStateHolder presetStateHolderRememberState = ViewModelStates.rememberState(presetViewModel, function1, composerImpl, i7 | 48);
            Integer roundToPxKey = iRoundToPx;
            int i8 = iChanged & 112;
            // The coroutine is rebuilt when the view model slot reads 32 or the pixel width
            // differs, for example after a density change.
            boolean zChanged4 = i8 == 32 | composerImpl.changed(iRoundToPx);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (zChanged4 || objRememberedValue8 == obj) {
                objRememberedValue8 = new PresetActionsCoroutine(presetViewModel, iRoundToPx, null, 0);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            fp1.p(composerImpl, roundToPxKey, (Function2) objRememberedValue8);
            z94 presets = (z94) intStateCollectAsStateWithLifecycle.getValue();
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (i8 == 32 || objRememberedValue9 == obj) {
                objRememberedValue9 = new StateCallback(presetViewModel, 1);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            // The flags are 0, so PackList compares its three arguments itself.
            PackList(listState, presets, (Function1) objRememberedValue9, composerImpl, 0);
            // For zIsSmall the second and fourth floats are 32 and 40; otherwise they are 10 and
            // 0.
            Modifier modifierIfElse = UiHelpers.padding(androidx.compose.foundation.layout.b.c, 0.0f, zIsSmall ? iconPadding : smallSpacing, 0.0f, zIsSmall ? buttonHeight : 0.0f, 5);
            uh0 startAlignment = vj2.z;
            fz topArrangement = kz.c;
            e81 measurePolicyA = c81.a(topArrangement, startAlignment, composerImpl, 0);
            int i5 = Long.hashCode(composerImpl.T);
            er6 localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeModifier = cna.materializeModifier(composerImpl, modifierIfElse);
            zc1.k.getClass();
            // Outer column node
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            ki4 constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bc1 setMeasurePolicy = do0.q;
            do4.Q(composerImpl, measurePolicyA, setMeasurePolicy);
            bc1 setLocals = do0.i;
            do4.Q(composerImpl, localMap, setLocals);
            Integer keyHash = i5;
            bc1 setKeyHash = do0.v;
            do4.Q(composerImpl, keyHash, setKeyHash);
            do4.M(composerImpl);
            bc1 setModifier = do0.g;
            do4.Q(composerImpl, modifierComposeModifier, setModifier);
            fw5 modifier3 = fw5.a;
            Modifier modifierF = androidx.compose.foundation.layout.b.f(modifier3, 1.0f);
            e81 measurePolicyA2 = c81.a(topArrangement, vj2.M, composerImpl, 48);
            int i6 = Long.hashCode(composerImpl.T);
            er6 localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierComposeModifier2 = cna.materializeModifier(composerImpl, modifierF);
            // Inner column node
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            do4.Q(composerImpl, measurePolicyA2, setMeasurePolicy);
            do4.Q(composerImpl, localMap2, setLocals);
            ic1.r(i6, composerImpl, setKeyHash, composerImpl);
            do4.Q(composerImpl, modifierComposeModifier2, setModifier);
            // The action row content is given the negated selection-mode flag and reads presets,
            // pack, group and both flags through the states captured here.
            cna.d(!((Boolean) intStateCollectAsStateWithLifecycle4.getValue()).booleanValue(), null, null, null, null, fp1.R(-267718597, new ActionRowContent(listState, presetViewModel, boolValueOf, intStateCollectAsStateWithLifecycle, mutableBooleanState, mutableBooleanState2, intStateCollectAsStateWithLifecycle2, intStateCollectAsStateWithLifecycle3), composerImpl), composerImpl, 1572870, 30);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.h(modifier3, spacing));
            // Each branch opens a replace group with its own key, even the empty one, so switching
            // branches replaces the group instead of mismatching slots.
            if (membershipRepository == null) {
                composerImpl.startReplaceGroup(161409569);
                PresetCountRow(presetViewModel, (z94) intStateCollectAsStateWithLifecycle.getValue(), (z94) intStateRememberFlowState.getValue(), ((Boolean) intStateCollectAsStateWithLifecycle4.getValue()).booleanValue(), listState, listState2, composerImpl, i7);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(161744431);
                composerImpl.end(false);
            }
            // Closes the inner node; the weighted child below therefore belongs to the outer
            // column.
            composerImpl.end(true);
            g81 columnScope = g81.a;
            if (membershipRepository != null) {
                composerImpl.startReplaceGroup(-893596838);
                // When a prime pack state is shown, its asset and retry and close callbacks take
                // the weighted area instead of the card.
                PrimeStatusViews.PrimeAssetsStatus((PrimeAsset) membershipRepository.asset, filterKind, (Function0) membershipRepository.onRetry, (Function0) membershipRepository.onClose, columnScope.weight(modifier3, 1.0f, true), composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-893259992);
                boolean zBooleanValue = ((Boolean) intStateCollectAsStateWithLifecycle4.getValue()).booleanValue();
                boolean zBooleanValue2 = ((Boolean) mutableBooleanState.getValue()).booleanValue();
                boolean zBooleanValue3 = ((Boolean) intStateRememberStateOf.getValue()).booleanValue();
                Object objRememberedValue10 = composerImpl.rememberedValue();
                // Rebuilt when the view model slot reads 32; the lambda captures both flags.
                if (i8 == 32 || objRememberedValue10 == obj) {
                    objRememberedValue10 = new CompositeLambda(presetViewModel, mutableBooleanState, mutableBooleanState2, 4);
                    composerImpl.updateRememberedValue(objRememberedValue10);
                }
                Function1 function12 = (Function1) objRememberedValue10;
                Object objRememberedValue11 = composerImpl.rememberedValue();
                if (objRememberedValue11 == obj) {
                    objRememberedValue11 = new ToggleFlagsLambda(mutableBooleanState, mutableBooleanState2, 0);
                    composerImpl.updateRememberedValue(objRememberedValue11);
                }
                // 100663296 marks the ninth slot (function0) with the same two-bit pattern, and
                // iChanged << 12 & 3670016 moves the zIsSmall slot (bits 7-9) to the seventh
                // argument's slot (bits 19-21).
                PresetPackCard(presetViewModel, listState, presetStateHolderRememberState, zBooleanValue, zBooleanValue2, zBooleanValue3, zIsSmall, function12, (Function0) objRememberedValue11, columnScope.weight(modifier3, 1.0f, true), composerImpl, i7 | 100663296 | iChanged << 12 & 3670016);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // After a full run the restart lambda receives this value rather than the caller's
            // modifier; after a skip it receives the caller's.
            modifier1 = modifier3;
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new PresetPackScreenRestart(modifier1, presetViewModel, zIsSmall, i, i2);
        }
    }

    /**
     * Shows the section row for the presets and candidates and then the title content given z;
     * nothing is drawn while the candidate list is null.
     */
    public static final void PresetCountRow(final PresetViewModel presetViewModel, final z94 list, final z94 list2, final boolean z, final LazyListState listState, final LazyListState listState2, Composer composer, final int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1328056351);
        int iChanged;
        if ((i & 6) == 0) {
            iChanged = (composerImpl.changed(presetViewModel) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        if ((i & 48) == 0) {
            // When bit value 64 is set in the incoming flags, the presets are compared by instance
            // rather than by equality.
            iChanged |= ((i & 64) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        if ((384 & i) == 0) {
            iChanged |= (composerImpl.changed(list2) ? 256 : 128);
        }
        if ((3072 & i) == 0) {
            iChanged |= (composerImpl.changed(z) ? 2048 : 1024);
        }
        if ((24576 & i) == 0) {
            iChanged |= (composerImpl.changed(listState) ? 16384 : 8192);
        }
        int i2 = (196608 & i) == 0 ? iChanged | (composerImpl.changed(listState2) ? 131072 : 65536) : iChanged;
        RecomposeScopeImpl recomposeScope;
        // 74899 keeps bit 0 and the low bit of six slots; 74898 means all six read "same".
        if (composerImpl.U(i2 & 1, (74899 & i2) != 74898)) {
            if (list2 == null) {
                // The restart group must still be closed on this early return, so the restart
                // block is installed here with variant 0 before returning.
                recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = new PresetCountRowRestart(presetViewModel, list, list2, z, listState, listState2, i, 0);
                    return;
                }
                return;
            }
            int i3 = i2 >> 3;
            // i3 & 126 moves the two list slots down to the first two arguments; i2 >> 6 & 896
            // moves listState from bits 13-15 to bits 7-9, and i3 & 57344 moves listState2 from
            // bits 16-18 to bits 13-15.
            Composables.SectionRow(list, list2, listState, null, listState2, composerImpl, i3 & 126 | i2 >> 6 & 896 | i3 & 57344);
            // i2 >> 9 & 14 moves the z slot (bits 10-12) into the first argument's slot.
            cna.c(z, null, fq2.b(null, 13).plus(fq2.c(null, 3)), fq2.e(null, 13).plus(fq2.d(null, 3)), null, fp1.R(-1275557129, new TitleLambda(presetViewModel, 0), composerImpl), composerImpl, i2 >> 9 & 14 | 200064, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.block = new PresetCountRowRestart(presetViewModel, list, list2, z, listState, listState2, i, 1);
    }

    /**
     * Collects the progress value and passes it with three view-model callbacks to
     * CloseUtils.progressBar, sized from panelHeight.
     */
    public static final void PresetPackPanel(final PresetViewModel presetViewModel, Modifier modifier, Composer composer, final int i) {
        presetViewModel.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1019977418);
        // Only the view model is compared here; the modifier slot is taken as given in i.
        int iChanged = (composerImpl.changed(presetViewModel) ? 4 : 2) | i;
        // 19 keeps bit 0 and the low bits of the first two slots; 18 means both read "same".
        if (composerImpl.U(iChanged & 1, (iChanged & 19) != 18)) {
            State intStateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) presetViewModel.progressFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object obj = kd1.a;
            if (objRememberedValue == obj) {
                // The scope is created once and then reused, so work launched through it is tied
                // to this composition slot rather than to each recomposition.
                objRememberedValue = fp1.createCompositionCoroutineScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            Modifier modifierF = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.w(0.0f, panelHeight, 1, modifier), 1.0f);
            float f = ((ScaleValue) intStateCollectAsStateWithLifecycle.getValue()).value;
            boolean z = (iChanged & 14) == 4;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (z || objRememberedValue2 == obj) {
                objRememberedValue2 = new StateCallback(presetViewModel, 0);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Function1 function1 = (Function1) objRememberedValue2;
            // The deferred action is rebuilt when the view model slot reads 4 or the scope
            // instance differs, because it captures both.
            boolean zChanged = composerImpl.changedInstance(coroutineScope) | z;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == obj) {
                objRememberedValue3 = new DeferredAction2(6, coroutineScope, presetViewModel);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Function0 function0 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (z || objRememberedValue4 == obj) {
                objRememberedValue4 = new ViewModelAction(presetViewModel, 0);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            CloseUtils.progressBar(modifierF, f, function1, function0, (Function0) objRememberedValue4, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(presetViewModel, i, 24, modifier);
        }
    }

    /**
     * Loads the item's bitmap through UiHelpers.loadableImage and shows
     * PanelSingletons.errorContent as its fallback content.
     */
    public static final void PackThumbnail(final CandidateItem presetItem, Composer composer, final int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1702565417);
        int iChanged = (composerImpl.changedInstance(presetItem) ? 4 : 2) | i;
        if (composerImpl.U(iChanged & 1, (iChanged & 3) != 2)) {
            UiHelpers.loadableImage(presetItem.bitmap, null, null, null, PanelSingletons.errorContent, composerImpl, 24576, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ItemRestartLambda(presetItem, i, 10);
        }
    }

    /**
     * Renders one item as an EffectCell sized from j and wires its action to the view model
     * through DeferredAction2 variant 7.
     */
    public static final void PackItem(final CandidateItem presetItem, final boolean z, final boolean z2, final long j, final PresetViewModel presetViewModel, final ItemActions itemActions, final Modifier modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-249458365);
        int iChanged;
        if ((i & 6) == 0) {
            // Bit value 8 in the incoming flags switches the item comparison from equality to
            // instance identity.
            iChanged = (((i & 8) == 0 ? composerImpl.changed(presetItem) : composerImpl.changedInstance(presetItem)) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        if ((i & 48) == 0) {
            iChanged |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iChanged |= composerImpl.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iChanged |= composerImpl.changed(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iChanged |= composerImpl.changed(presetViewModel) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iChanged |= composerImpl.changed(itemActions) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            iChanged |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the low bit of all seven slots; 599186 means all seven read
        // "same".
        if (composerImpl.U(iChanged & 1, (599187 & iChanged) != 599186)) {
            int i3 = (57344 & iChanged) == 16384 ? 1 : 0;
            int i4 = iChanged & 14;
            // The action is rebuilt when the view model slot reads 16384, the item slot reads 4,
            // or bit value 8 is set and the item instance changed.
            int i5 = (i4 != 4 && ((iChanged & 8) == 0 || !composerImpl.changedInstance(presetItem)) ? 0 : 1) | i3;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (i5 != 0 || objRememberedValue == kd1.a) {
                objRememberedValue = new DeferredAction2(7, presetViewModel, presetItem);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // 1572872 carries bit value 8 for the item and fills the seventh slot (LayoutLambda
            // content); iChanged >> 6 & 7168 moves itemActions from bits 16-18 to bits 10-12.
            PresetCells.EffectCell(presetItem, z, z2, itemActions, (Function0) objRememberedValue, androidx.compose.foundation.layout.b.u(modifier, SizeUtils.toDp(j)), fp1.R(-554731342, new LayoutLambda(j, 1), composerImpl), composerImpl, i4 | 1572872 | iChanged & 112 | iChanged & 896 | iChanged >> 6 & 7168);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new PackItemRestart(presetItem, z, z2, j, presetViewModel, itemActions, modifier, i);
        }
    }

    /**
     * z chooses between LargeRating and Rating; both get the same drawable, modifier and callback.
     */
    public static final void PackCountIcon(final PackCount packCount, final boolean z, final Function0 function0, final Modifier modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-942926686);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(packCount) : composerImpl.changedInstance(packCount)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if (composerImpl.U(i2 & 1, (i2 & 1171) != 1170)) {
            if (z) {
                composerImpl.startReplaceGroup(-1642617400);
                // i2 >> 3 & 896 moves the modifier slot (bits 10-12) to the third argument, and i2
                // << 3 & 7168 moves function0 (bits 7-9) to the fourth.
                RatingBadgesKt.LargeRating(packCount, R.drawable.preset_pack_count_icon, modifier, function0, composerImpl, i2 & 14 | i2 >> 3 & 896 | i2 << 3 & 7168, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1642413234);
                RatingBadgesKt.Rating(packCount, R.drawable.preset_pack_count_icon, modifier, function0, composerImpl, i2 & 14 | i2 >> 3 & 896 | i2 << 3 & 7168, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new PackCountIconRestart(packCount, z, function0, modifier, i, 0);
        }
    }

    /**
     * Draws the item's bitmap at iconSize; without a bitmap it draws nothing.
     */
    public static final void PackImage(CandidateItem presetItem, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-118925640);
        int iChanged;
        if ((i & 6) == 0) {
            iChanged = (((i & 8) == 0 ? composerImpl.changed(presetItem) : composerImpl.changedInstance(presetItem)) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        RecomposeScopeImpl recomposeScope;
        if (composerImpl.U(iChanged & 1, (iChanged & 3) != 2)) {
            Bitmap bitmap = presetItem.bitmap;
            if (bitmap == null) {
                // The early return still closes the restart group and installs variant 0 of the
                // restart block.
                recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = new PackImageRestart(presetItem, i, 0);
                    return;
                }
                return;
            }
            // The platform Bitmap is converted to an ImageBitmap before drawing.
            ImageBitmap imageBitmap = PanelContentNames.imageBitmap(bitmap);
            fw5 modifierCompanion = fw5.a;
            rpa.h(imageBitmap, null, UiHelpers.withFraction(androidx.compose.foundation.layout.b.q(iconSize, modifierCompanion), 1.0f), null, lk1.a, null, composerImpl, 25008, 232);
        } else {
            composerImpl.skipToGroupEnd();
        }
        recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.block = new PackImageRestart(presetItem, i, 1);
    }

    /** The light panel of model in state (see LightPanel). */
    public static void render(boolean param, LightState state, Modifier modifier, PanelViewModel model, Composer composer, int changed) {
        // All arguments, including the changed flags, are passed unchanged to LightPanel.render.
        LightPanel.render(param, state, modifier, model, composer, changed);
    }
}
