/*
 * Builds a bokeh focus slider in Compose. BokehFocusControl reads the view model's UI state, may
 * draw the FocusIndicator dot, and picks the pointer drawable and its alpha before calling
 * BokehFocusSlider. That slider remembers two slider states, an animatable offset, a coroutine
 * scope and a derived arc angle, then attaches a tap handler, and a drag handler only when
 * enabled. It emits a layout node measured around the derived angle. BokehFocusDistance and its
 * right-aligned variant wrap a labeled focus distance control that fades when disabled, and every
 * composable here follows the same pattern of dirty bits, a skip check and a restart lambda.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.galrotra.luminar.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public abstract class BokehFocusKt {
    /**
     * Each parameter owns a three-bit slot of $changed starting at bit 1 (modifier 0xe, arcAngle
     * 0x70, viewModel 0x380, up to content 0xe000000). Its low bits read 2 for unchanged, 4 for
     * changed and 6 for static, and bit 0 forces execution; a slot the caller left empty is filled
     * by comparing with the previous composition.
     */
    public static final void BokehFocusSlider(Modifier modifier, float arcAngle, BokehViewModel viewModel, Function1 function1, SliderSide side, MutableState labelVisible, MutableState focusState, boolean enabled, CompositionCache content, Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.startRestartGroup(230333125);
        // Stability flags of each parameter, two or three bits apiece.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedFloat(arcAngle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // The slot's top bit (0x200) makes the comparison use identity through changedInstance
            // instead of changed.
            $dirty |= (($changed & 0x200) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(function1) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInt(side.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(labelVisible) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changed(focusState) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the unchanged bit of all nine slots, so the body is skipped
        // only when every slot reads 2 or 6 and nothing forces it; a changed enabled slot, for
        // example, sets 0x800000 and leaves its masked bit 0x400000 clear, so the comparison
        // fails.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            // rememberedValue returns SlotSentinels.EMPTY only on first composition, and these
            // reads happen in a fixed order, so adding, removing or reordering one shifts every
            // later slot.
            Object it$iv = $composer2.rememberedValue();
            Object empty = SlotSentinels.EMPTY;
            if (it$iv == empty) {
                it$iv = new SliderState(0.0F);
                $composer2.updateRememberedValue(it$iv);
            }
            SliderState xAnimatable = (SliderState) it$iv;
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == empty) {
                it$iv2 = new SliderState(0.0F);
                $composer2.updateRememberedValue(it$iv2);
            }
            SliderState yAnimatable = (SliderState) it$iv2;
            Object it$iv3 = $composer2.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = FloatStateFactory.create(0.0F);
                $composer2.updateRememberedValue(it$iv3);
            }
            Animatable2 arcOffset = (Animatable2) it$iv3;
            Object it$iv4 = $composer2.rememberedValue();
            if (it$iv4 == empty) {
                it$iv4 = ComposeRuntime.createCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer2);
                $composer2.updateRememberedValue(it$iv4);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv4;
            Object it$iv5 = $composer2.rememberedValue();
            // Remembered with no key, so later passes keep the first focusState instance rather
            // than the current argument.
            if (it$iv5 == empty) {
                $composer2.updateRememberedValue(focusState);
                it$iv5 = focusState;
            }
            State rememberedFocus = (State) it$iv5;
            Object it$iv6 = $composer2.rememberedValue();
            if (it$iv6 == empty) {
                // Built once, so the derived state captures arcAngle and side from the first
                // composition and recomputes only when the snapshot state it reads changes.
                it$iv6 = SnapshotStates.derivedStateOf(new ArcAngle(arcAngle, side, arcOffset, rememberedFocus));
                $composer2.updateRememberedValue(it$iv6);
            }
            State arcAngle$delegate = (State) it$iv6;
            // The effect block is rebuilt when arcOffset is a different instance or the function1
            // slot reads changed (0x800 under 0x1c00).
            boolean offsetInvalid = $composer2.changedInstance(arcOffset) | ($dirty & 0x1c00) == 2048;
            Object it$iv7 = $composer2.rememberedValue();
            if (offsetInvalid || it$iv7 == empty) {
                it$iv7 = new OffsetChangeEffect(arcOffset, function1, null, 1);
                $composer2.updateRememberedValue(it$iv7);
            }
            // Keyed on arcOffset, so the effect's coroutine restarts only when that object
            // changes, not when only the block is replaced.
            ComposeRuntime.launchedEffect($composer2, arcOffset, (Function2) it$iv7);
            $composer2.startReplaceGroup(-1988105893);
            Modifier interactive = SurfaceModifiers.surface(modifier, null, null, false, null, Shapes.CIRCLE, 0.0F, $composer2, $dirty & 0xe | 0x6000, 375);
            Boolean enabledKey = enabled;
            int viewModelBits = $dirty & 0x380;
            // The tap handler is rebuilt when the enabled slot reads changed (0x800000 under
            // 0x1c00000) or when the view model changed.
            int tapInvalid = ((0x1c00000 & $dirty) == 8388608 ? 1 : 0) | (viewModelBits != 256 && (($dirty & 0x200) == 0 || !$composer2.changedInstance(viewModel)) ? 0 : 1);
            Object it$iv8 = $composer2.rememberedValue();
            if (tapInvalid != 0 || it$iv8 == empty) {
                it$iv8 = new TapGestureHandler(enabled, viewModel, 0);
                $composer2.updateRememberedValue(it$iv8);
            }
            // Keyed on enabled, so tap detection restarts whenever enabled flips.
            Modifier gestures = PointerInputModifiers.pointerInput(interactive, enabledKey, (PointerInputEventHandler) it$iv8);
            // The two replace groups have different keys, so the slot tables of the two branches
            // stay apart and switching enabled drops the drag handler's remembered value.
            if (enabled) {
                $composer2.startReplaceGroup(203159369);
                Unit unit = Unit.INSTANCE;
                boolean invalid$iv = ($dirty & 0x70) == 32 | (0x70000 & $dirty) == 131072 | (0xe000 & $dirty) == 16384
                        | (viewModelBits == 256 || ($dirty & 0x200) != 0 && $composer2.changedInstance(viewModel)) | $composer2.changedInstance(arcOffset) | $composer2.changedInstance(coroutineScope);
                Object it$iv9 = $composer2.rememberedValue();
                if (invalid$iv || it$iv9 == empty) {
                    // The drag handler shares the slider states, remembered focus state, arcOffset
                    // and scope, so drags and the offset effect act on the same objects.
                    FocusDragHandler dragHandler = new FocusDragHandler(labelVisible, arcAngle, side, xAnimatable, rememberedFocus, yAnimatable, viewModel, arcOffset, coroutineScope);
                    $composer2.updateRememberedValue(dragHandler);
                    it$iv9 = dragHandler;
                }
                gestures = PointerInputModifiers.pointerInput(gestures, unit, (PointerInputEventHandler) it$iv9);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceGroup(205790215);
                $composer2.endGroup(false);
            }
            $composer2.endGroup(false);
            Object it$iv10 = $composer2.rememberedValue();
            if (it$iv10 == empty) {
                it$iv10 = new SliderMeasurePolicy(arcAngle$delegate);
                $composer2.updateRememberedValue(it$iv10);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) it$iv10;
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            CompositionLocalMap localMap = $composer2.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize($composer2, gestures);
            ComposeUiNodeHolder.companion.getClass();
            // Moves the content slot down to the low slot that content.invoke receives. With
            // content changed, $dirty holds 0x4000000; >>24 & 0xe gives 4, OR 0x180 and <<6 give
            // 0x6100, & 0x380 keeps 0x100, and |6 gives 0x106, which >>6 & 0xe turns back into 4.
            int contentChanged = ($dirty >> 24 & 0xe | 0x180) << 6 & 0x380 | 6;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(ComposeUiNode.Constructor);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set($composer2, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeUpdater.set($composer2, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.reconcile($composer2);
            NodeUpdater.set($composer2, materializedModifier, NodeSetters.SET_MODIFIER);
            // The content composes as the node's children before the node group closes.
            content.invoke($composer2, Integer.valueOf(contentChanged >> 6 & 0xe));
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart lambda lets this composable recompose alone with the same arguments and
        // original $changed.
        ScopeUpdate x = $composer2.endRestartGroup();
        if (x != null) {
            x.block = new BokehFocusSliderRestart(modifier, arcAngle, viewModel, function1, side, labelVisible, focusState, enabled, content, $changed);
        }
    }

    /**
     * Fades to 0.2 alpha when disabled and shows the focus distance control with its label on the
     * right, passing 0 as FocusDistanceContent's last argument where BokehFocusDistance passes 1.
     */
    public static final void BokehFocusDistanceAlignedRight(MutableState focusState, boolean enabled, BokehViewModel viewModel, Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.startRestartGroup(-1677278104);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(focusState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedBoolean(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 256 : 128;
        }
        // With three slots, 0x93 keeps bit 0 and each unchanged bit, and 146 (0x92) means nothing
        // changed and nothing forces it.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            State alpha$delegate = FloatAnimations.animateFloatAsState(enabled ? 1.0F : 0.2F, null, (Function1) null, $composer2, 0, 30);
            BokehParameter parameter = BokehParameter.BLUR_AMOUNT;
            LabelSide labelSide = LabelSide.RIGHT;
            BokehControls.labeledControl(R.string.bokeh_focus_distance, 3456, 2, ComposeRuntime.rememberComposableLambda(1870200490, new FocusDistanceContent(alpha$delegate, viewModel, focusState, enabled, 0), $composer2), labelSide, $composer2, null);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate x = $composer2.endRestartGroup();
        if (x != null) {
            x.block = new FocusDistanceRestart(focusState, enabled, viewModel, $changed, 0);
        }
    }

    /**
     * The last int is a defaults mask: value 2 lets arcAngle fall back to 56 and value 4 lets
     * labelVisible fall back to true, and a defaulted slot is marked static instead of compared.
     */
    public static final void BokehFocusControl(Modifier modifier, float arcAngle, boolean labelVisible, BokehViewModel viewModel, SliderSide side, MutableState focusState, boolean enabled, Function1 function1, Composer $composer, int $changed, int i) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.startRestartGroup(-674705200);
        int $dirty = ($composer2.changed(modifier) ? 32 : 16) | $changed;
        int arcAngleDefault = i & 2;
        if (arcAngleDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedFloat(arcAngle) ? 256 : 128;
        }
        int labelVisibleDefault = i & 4;
        if (labelVisibleDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedBoolean(labelVisible) ? 2048 : 1024;
        }
        // viewModel, focusState and enabled are always compared, and 0x6000000 marks function1's
        // slot as static.
        int $dirty2 = $dirty | ($composer2.changedInstance(viewModel) ? 16384 : 8192) | ($composer2.changed(focusState) ? 1048576 : 524288) | ($composer2.changedBoolean(enabled) ? 8388608 : 4194304)
                | 0x6000000;
        Function1 function12;
        if ($composer2.shouldExecute($dirty2 & 1, (0x2492493 & $dirty2) != 38347922)) {
            // Defaults are applied only when the body runs; a skipped pass keeps the raw arguments
            // for the restart lambda.
            if (arcAngleDefault != 0) {
                arcAngle = 56.0F;
            }
            if (labelVisibleDefault != 0) {
                labelVisible = true;
            }
            // When the body runs, this remembered callback stands in for the passed function1,
            // which reaches only the restart lambda on a skipped pass.
            Object it$iv = $composer2.rememberedValue();
            Object empty = SlotSentinels.EMPTY;
            if (it$iv == empty) {
                it$iv = new IgnoredChange(14);
                $composer2.updateRememberedValue(it$iv);
            }
            function12 = (Function1) it$iv;
            State $this$collectAsStateWithLifecycle$iv = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) $composer2, 0, 7);
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == empty) {
                it$iv2 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(it$iv2);
            }
            // The slider gets this flag as its labelVisible state and the indicator reads it for
            // its colour; the labelVisible parameter only decides whether the indicator is drawn.
            MutableState showLabel = (MutableState) it$iv2;
            BoxScopeInstance safeArea = BoxScopeInstance.INSTANCE;
            if (labelVisible) {
                $composer2.startReplaceGroup(304871327);
                FocusIndicator(safeArea.align(PaddingModifiers.padding(0.0F, 17.0F, 1, ModifierCompanion.INSTANCE), Alignments.INDICATOR_ALIGNMENT), ((BokehUiState) $this$collectAsStateWithLifecycle$iv.getValue()).depthEnabled, ((BokehUiState) $this$collectAsStateWithLifecycle$iv.getValue()).busy,
                        (Boolean) showLabel.getValue(), $composer2, 0);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceGroup(305104850);
                $composer2.endGroup(false);
            }
            int pointerRes = enabled ? R.drawable.portrait_bokeh_focus_pointer : R.drawable.portrait_bokeh_focus_pointer_disabled;
            // The pointer fades to half alpha while depth is off, whatever enabled says, since
            // enabled only selects the drawable.
            State alpha$delegate = FloatAnimations.animateFloatAsState(((BokehUiState) $this$collectAsStateWithLifecycle$iv.getValue()).depthEnabled ? 1.0F : 0.5F, null, (Function1) null, $composer2, 0, 30);
            Modifier modifier2 = safeArea.align(modifier, Alignments.SLIDER_ALIGNMENT);
            Object it$iv3 = $composer2.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = new ChangeCallback(function12, 11);
                $composer2.updateRememberedValue(it$iv3);
            }
            // Repacks the slots into the slider's order. arcAngle moves >>3 into 0x70 and
            // viewModel >>6 into 0x380, while focusState and enabled stay in place. 0x6030200
            // marks content and labelVisible static and sets viewModel's identity bit, and 0x6000
            // marks side static.
            BokehFocusSlider(modifier2, arcAngle, viewModel, (Function1) it$iv3, side, showLabel, focusState, enabled, ComposeRuntime.rememberComposableLambda(133194450, new PointerImage(pointerRes, alpha$delegate), $composer2), $composer2,
                    $dirty2 & 0x1c00000 | ($dirty2 >> 3 & 0x70 | 0x6030200 | $dirty2 >> 6 & 0x380 | 0x6000 | 0x380000 & $dirty2));
        } else {
            $composer2.skipToGroupEnd();
            function12 = function1;
        }
        ScopeUpdate x = $composer2.endRestartGroup();
        if (x != null) {
            x.block = new BokehFocusControlRestart(modifier, arcAngle, labelVisible, viewModel, side, focusState, enabled, function12, $changed, i);
        }
    }

    /**
     * Alpha is 1.0 with depth enabled and 0.3 otherwise, and the first ARGB value is used only
     * when depth is enabled, the slider is not busy and the label flag is off.
     */
    public static final void FocusIndicator(Modifier modifier, boolean depthEnabled, boolean busy, boolean showLabel, Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.startRestartGroup(-1626165039);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed | ($composer2.changedBoolean(depthEnabled) ? 32 : 16) | ($composer2.changedBoolean(busy) ? 256 : 128) | ($composer2.changedBoolean(showLabel) ? 2048 : 1024);
        // Four slots: 0x493 keeps bit 0 and each unchanged bit, and 1170 (0x492) means nothing
        // changed.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            long color = depthEnabled && !busy && !showLabel ? Colors.fromArgb(1308622847) : Colors.fromArgb(872415231);
            float alpha = depthEnabled ? 1.0F : 0.3F;
            Spacers.spacer(BackgroundModifiers.background(AlphaModifiers.alpha(ClipModifiers.clip(androidx.compose.foundation.layout.b.p(modifier, 8.0F), Shapes.CIRCLE), alpha), color, BackgroundModifiers.RECTANGLE), $composer2,
                    0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate x = $composer2.endRestartGroup();
        if (x != null) {
            x.block = new FocusIndicatorRestart(modifier, depthEnabled, busy, showLabel, $changed, 1);
        }
    }

    /**
     * Same fade and focus distance control as the right-aligned variant, with no label side and 1
     * as FocusDistanceContent's last argument.
     */
    public static final void BokehFocusDistance(MutableState focusState, boolean enabled, BokehViewModel viewModel, Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.startRestartGroup(1867250044);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(focusState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedBoolean(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer2.changed(viewModel) : $composer2.changedInstance(viewModel)) ? 256 : 128;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            State alpha$delegate = FloatAnimations.animateFloatAsState(enabled ? 1.0F : 0.2F, null, (Function1) null, $composer2, 0, 30);
            BokehParameter parameter = BokehParameter.BLUR_AMOUNT;
            BokehControls.labeledControl(R.string.bokeh_focus_distance, 3072, 6, ComposeRuntime.rememberComposableLambda(169936762, new FocusDistanceContent(alpha$delegate, viewModel, focusState, enabled, 1), $composer2), null, $composer2,
                    null);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate x = $composer2.endRestartGroup();
        if (x != null) {
            x.block = new FocusDistanceRestart(focusState, enabled, viewModel, $changed, 1);
        }
    }

    /**
     * Returns the direction from origin to point in degrees within [0, 360). Adding 360 before the
     * modulo folds atan2's negative half, so dx 0, dy -1 gives -90 and then 270, dy 1 gives 90,
     * and equal points give 0.
     */
    public static final float angleBetween(long point, long origin) {
        // Offsets pack x in the high and y in the low 32 bits.
        float dx = Float.intBitsToFloat((int) (point >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float dy = Float.intBitsToFloat((int) (point & 0xffffffffL)) - Float.intBitsToFloat((int) (0xffffffffL & origin));
        double deg = ((float) Math.atan2(dy, dx) * 180.0f) / 3.141592653589793;
        return (float) (((double)360.0f + deg) % (double)360.0f);
    }

    /**
     * BOTTOM uses the scale as the fraction of height and every other side uses its complement:
     * scale 0.25 with height 200 gives 50 for BOTTOM and 150 otherwise.
     */
    public static final float calculateOffset(float arcScale, float height, SliderSide side) {
        if (side == SliderSide.BOTTOM) {
            return arcScale * height;
        }
        return (1.0f - arcScale) * height;
    }
}
