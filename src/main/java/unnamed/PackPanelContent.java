package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galrotra.luminar.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
/**
 * A single Function3 whose body is chosen by kind. Kind 5 returns a Modifier; every other kind
 * returns Unit. owner and extra are cast differently in each case, so a mismatched pairing throws
 * ClassCastException at invoke, not at construction.
 */
public final class PackPanelContent implements Function3
{
  public final int kind;

  public final Object owner;

  public final Object extra;

  /**
   * kind is fixed here and must match the types given as owner and extra for that case.
   */
  public PackPanelContent(int kind, Object owner, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int referenceCount = this.kind;
        Number number = null;
        EmptyModifier modifier = EmptyModifier.a;
        EmptyValue emptyKey = EmptySlot.a;
        ComposeNodeFactory composeNodeFactory = LayoutNode.p0;
        Object owner = this.owner;
        Object extra = this.extra;
        // Values 0 to 5 each have their own case. Every other value, negatives included, falls
        // through to default.
        switch(referenceCount) {
            // owner must be an EditorViewModel and extra a FormFactor. arg1 is a Boolean and arg3
            // the changed bits, and a null in either throws on unboxing.
            case 0: {
                    EditorViewModel editorViewModel = (EditorViewModel)owner;
                    FormFactor panelLayout = (FormFactor)extra;
                    boolean showState = (Boolean)arg1;
                    Composer composeRuntime = (Composer)arg2;
                    int changed = (Integer)arg3;

                    // Bits 1-3 of changed belong to the first argument. When bits 1 and 2 are both
                    // clear, the flag is filled in here as 4 or 2 from the composer check on
                    // showState.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composeRuntime).g(showState) ? 4 : 2;
                    }

                    // Mask 19 covers bits 0, 1 and 4. The result is false only when the masked
                    // value is exactly 18, for example changed = 18 or 50. Whenever bit 0 is set,
                    // the result is true.
                    boolean isSkippable = (changed & 19) != 18;
                    if (((ComposerImpl) composeRuntime).U(changed & 1, isSkippable)) {
                        if (showState) {
                            ((ComposerImpl) composeRuntime).e0(-1115964315);
                            Modifier modifier3 = b.c(modifier, 1.0F);
                            MeasurePolicy measurePolicy = MeasurePolicies.d(Alignments.b, false);
                            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)).
                            int currentCompositeKeyHash = Long.hashCode(((ComposerImpl) composeRuntime).T);
                            er6 compositionCtx = ((ComposerImpl) composeRuntime).l();
                            Modifier materialized = ComposeAnimationUtils.composeModifier((ComposerImpl) composeRuntime, modifier3);

                            ComposeUiNode.k.getClass();
                            ((ComposerImpl) composeRuntime).i0();

                            if (((ComposerImpl) composeRuntime).S) {
                                ((ComposerImpl) composeRuntime).k(composeNodeFactory);
                            } else {
                                ((ComposerImpl) composeRuntime).r0();
                            }

                            // Every case applies node updates in the same sequence: measure
                            // policy, locals, key hash, PreviewRefresher.M, then the materialized
                            // modifier.
                            PreviewRefresher.Q((ComposerImpl) composeRuntime, measurePolicy, NodeSetterKeys.q);
                            PreviewRefresher.Q((ComposerImpl) composeRuntime, compositionCtx, NodeSetterKeys.i);
                            PreviewRefresher.Q((ComposerImpl) composeRuntime, currentCompositeKeyHash, NodeSetterKeys.v);
                            PreviewRefresher.M((ComposerImpl) composeRuntime);
                            PreviewRefresher.Q((ComposerImpl) composeRuntime, materialized, NodeSetterKeys.g);

                            // editorViewModel.M() is called on every pass through this branch.
                            // Only the listener goes through the emptyKey check.
                            NormalizedTopic selectedSession = editorViewModel.M();
                            boolean editorChanged = (((ComposerImpl) composeRuntime).h(editorViewModel));
                            Object editorState = ((ComposerImpl) composeRuntime).P();
                            if (editorChanged || editorState == emptyKey) {
                                editorState = new DelegatingFunction(editorViewModel, 26);
                                ((ComposerImpl) composeRuntime).o0(editorState);
                            }

                            Function1 listener = (Function1) (BackHandler)editorState;
                            ComposeAnimationUtils.m(null, selectedSession, panelLayout, listener, (ComposerImpl) composeRuntime, 0);

                            ((ComposerImpl) composeRuntime).q(true);
                            ((ComposerImpl) composeRuntime).q(false);
                        } else {
                            ((ComposerImpl) composeRuntime).e0(-1115479010);
                            ((ComposerImpl) composeRuntime).q(false);
                        }
                    } else {
                        ((ComposerImpl) composeRuntime).X();
                    }

                    return Unit.INSTANCE;
            }

            case 1: {
                    // In this case owner is a MutableBooleanState, extra a PresetViewModel, and
                    // arg1 the SettingsTab shown by LargeRating.
                    MutableBooleanState presetsViewModel = (MutableBooleanState)owner;
                    PresetViewModel skyViewModel = (PresetViewModel)extra;
                    SettingsTab viewMode = (SettingsTab)arg1;

                    Composer changed = (Composer)arg2;
                    int composer1 = (int)arg3;
                    // A null viewMode throws NullPointerException before any changed bits are
                    // computed.
                    viewMode.getClass();

                    if ((composer1 & 6) == 0) {
                        // Bit 3 (value 8) selects the comparison: f when clear, h when set.
                        // combinedChanged applies the same rule.
                        boolean value = (composer1 & 8) == 0
                                ? ((ComposerImpl) changed).f(viewMode)
                                : ((ComposerImpl) changed).h(viewMode);
                        composer1 |= value ? 4 : 2;
                    }

                    boolean viewModelChanged = (composer1 & 19) != 18;
                    if (((ComposerImpl) changed).U(composer1 & 1, viewModelChanged)) {
                        Modifier modifier2 = b.h(DefaultStyles.E(
                                EmptyModifier.a, 0.0F, 0.0F, 0.0F, PresetPanelDimens.bottomPadding, 7), PresetPanelDimens.badgeSize);

                        MeasurePolicy measurePolicy2 = MeasurePolicies.d(Alignments.f, false);
                        int hashValue = Long.hashCode(((ComposerImpl) changed).T);
                        er6 compCtx = ((ComposerImpl) changed).l();

                        Modifier composedModifier = ComposeAnimationUtils.composeModifier((ComposerImpl) changed, modifier2);
                        ComposeUiNode.k.getClass();

                        ((ComposerImpl) changed).i0();
                        if (((ComposerImpl) changed).S) {
                            ((ComposerImpl) changed).k(composeNodeFactory);
                        } else {
                            ((ComposerImpl) changed).r0();
                        }

                        PreviewRefresher.Q((ComposerImpl) changed, measurePolicy2, NodeSetterKeys.q);
                        PreviewRefresher.Q((ComposerImpl) changed, compCtx, NodeSetterKeys.i);
                        PreviewRefresher.Q((ComposerImpl) changed, hashValue, NodeSetterKeys.v);
                        PreviewRefresher.M((ComposerImpl) changed);
                        PreviewRefresher.Q((ComposerImpl) changed, composedModifier, NodeSetterKeys.g);

                        boolean combinedChanged = ((ComposerImpl) changed).f(presetsViewModel);
                        combinedChanged |= ((ComposerImpl) changed).f(skyViewModel);
                        // viewModeBits keeps bits 1-3 and is passed as the changed value of
                        // LargeRating, so the flag worked out above carries through.
                        int viewModeBits = composer1 & 14;
                        // && binds tighter than ||, so this reads viewModeBits == 4 || ((composer1
                        // & 8) != 0 && h(viewMode)). The h check runs only when bit 3 is set.
                        combinedChanged |= viewModeBits == 4 || (composer1 & 8) != 0 && ((ComposerImpl) changed).h(viewMode);

                        Object presetSheetState = ((ComposerImpl) changed).P();
                        if (combinedChanged || presetSheetState == emptyKey) {
                            // The action is rebuilt when any of the three checks is true or the
                            // read value is emptyKey. SettingsAction takes tag 7 here and tag 8 in
                            // the sky case.
                            presetSheetState = new SettingsAction(skyViewModel, viewMode, presetsViewModel, 7);
                            ((ComposerImpl) changed).o0(presetSheetState);
                        }

                        RatingBadgesKt.LargeRating(viewMode, R.drawable.preset_pack_count_icon, null, (Function0) presetSheetState, (ComposerImpl) changed, viewModeBits, 4);

                        ((ComposerImpl) changed).q(true);
                    } else {
                        ((ComposerImpl) changed).X();
                    }

                    return Unit.INSTANCE;
            }

            // Same layout as the preset case, but with a SkyViewModel, PaywallScreens dimensions,
            // the sky icon and SettingsAction tag 8.
            case 2: {
                    MutableBooleanState skyViewModel2 = (MutableBooleanState)owner;
                    SkyViewModel filterStateFlag = (SkyViewModel)extra;
                    SettingsTab viewModel3 = (SettingsTab)arg1;

                    Composer rating = (Composer)arg2;
                    int changedb = (int)arg3;
                    viewModel3.getClass();

                    // The same bit 3 rule picks between f and h for viewModel3.
                    if ((changedb & 6) == 0) {
                        boolean value = (changedb & 8) == 0
                                ? ((ComposerImpl) rating).f(viewModel3)
                                : ((ComposerImpl) rating).h(viewModel3);
                        changedb |= value ? 4 : 2;
                    }

                    boolean visible = (changedb & 19) != 18;
                    if (((ComposerImpl) rating).U(changedb & 1, visible)) {
                        Modifier modifier5 = b.h(DefaultStyles.E(
                                EmptyModifier.a, 0.0F, 0.0F, 0.0F, PaywallScreens.bottomPadding, 7), PaywallScreens.badgeSize);

                        MeasurePolicy measurePolicy3 = MeasurePolicies.d(Alignments.f, false);
                        int currentContentHash = Long.hashCode(((ComposerImpl) rating).T);

                        er6 currentContext = ((ComposerImpl) rating).l();
                        Modifier styledModifier = ComposeAnimationUtils.composeModifier((ComposerImpl) rating, modifier5);
                        ComposeUiNode.k.getClass();

                        ((ComposerImpl) rating).i0();
                        if (((ComposerImpl) rating).S) {
                            ((ComposerImpl) rating).k(composeNodeFactory);
                        } else {
                            ((ComposerImpl) rating).r0();
                        }

                        PreviewRefresher.Q((ComposerImpl) rating, measurePolicy3, NodeSetterKeys.q);
                        PreviewRefresher.Q((ComposerImpl) rating, currentContext, NodeSetterKeys.i);
                        PreviewRefresher.Q((ComposerImpl) rating, currentContentHash, NodeSetterKeys.v);
                        PreviewRefresher.M((ComposerImpl) rating);
                        PreviewRefresher.Q((ComposerImpl) rating, styledModifier, NodeSetterKeys.g);

                        boolean isChange = ((ComposerImpl) rating).f(skyViewModel2);
                        isChange |= ((ComposerImpl) rating).f(filterStateFlag);
                        int viewModelBits = changedb & 14;
                        // Same precedence as the preset case: the h check on viewModel3 runs only
                        // when bit 3 of changedb is set.
                        isChange |= viewModelBits == 4 || (changedb & 8) != 0 && ((ComposerImpl) rating).h(viewModel3);

                        Object filterActionState = ((ComposerImpl) rating).P();
                        if (isChange || filterActionState == emptyKey) {
                            filterActionState = new SettingsAction(filterStateFlag, viewModel3, skyViewModel2, 8);
                            ((ComposerImpl) rating).o0(filterActionState);
                        }

                        RatingBadgesKt.LargeRating(viewModel3, R.drawable.sky_pack_count_icon, null, (Function0) filterActionState, (ComposerImpl) rating, viewModelBits, 4);

                        ((ComposerImpl) rating).q(true);
                    } else {
                        ((ComposerImpl) rating).X();
                    }

                    return Unit.INSTANCE;
            }

            case 3: {
                    SkyViewModel skyScreenViewModel = (SkyViewModel)owner;
                    qt8 adjustedFlag = (qt8)extra;
                    PanelContentScope globalComponents = (PanelContentScope)arg1;

                    Composer skyAdjustments = (Composer)arg2;
                    int paywallContent = (Integer)arg3;
                    // globalComponents is only null-checked; nothing below reads it.
                    globalComponents.getClass();

                    // Mask 17 covers bits 0 and 4. No flag is worked out for the first argument,
                    // so skipping depends only on the caller's bits: 16 gives false, 17 gives
                    // true.
                    boolean headerSkippable = (paywallContent & 17) != 16;
                    if (((ComposerImpl) skyAdjustments).U(paywallContent & 1, headerSkippable)) {
                        Modifier headerModifier = DefaultStyles.E(modifier, 0.0F, PaywallScreens.topPadding, 0.0F, 0.0F, 13);
                        MeasurePolicy headerPolicy = MeasurePolicies.d(Alignments.b, false);
                        int headerHash = Long.hashCode(((ComposerImpl) skyAdjustments).T);
                        er6 headerLocals = ((ComposerImpl) skyAdjustments).l();
                        Modifier headerMaterialized = ComposeAnimationUtils.composeModifier((ComposerImpl) skyAdjustments, headerModifier);
                        ComposeUiNode.k.getClass();

                        ((ComposerImpl) skyAdjustments).i0();
                        if (((ComposerImpl) skyAdjustments).S) {
                            ((ComposerImpl) skyAdjustments).k(composeNodeFactory);
                        } else {
                            ((ComposerImpl) skyAdjustments).r0();
                        }

                        PreviewRefresher.Q((ComposerImpl) skyAdjustments, headerPolicy, NodeSetterKeys.q);
                        PreviewRefresher.Q((ComposerImpl) skyAdjustments, headerLocals, NodeSetterKeys.i);
                        PreviewRefresher.Q((ComposerImpl) skyAdjustments, headerHash, NodeSetterKeys.v);
                        PreviewRefresher.M((ComposerImpl) skyAdjustments);
                        PreviewRefresher.Q((ComposerImpl) skyAdjustments, headerMaterialized, NodeSetterKeys.g);

                        // The header state is read from adjustedFlag on every pass. A value that
                        // is not an AdjustmentHeaderState throws ClassCastException here.
                        TrialEndingAlertKt.AdjustmentHeader(
                                (AdjustmentHeaderState) adjustedFlag.getValue(),
                                DefaultStyles.E(b.h(b.f(modifier, 1.0F), PaywallScreens.headerSize),
                                        PaywallScreens.startPadding, 0.0F, PaywallScreens.endPadding, 0.0F, 10),
                                false,
                                true,
                                skyScreenViewModel,
                                (ComposerImpl) skyAdjustments,
                                3120,
                                4
                        );

                        ((ComposerImpl) skyAdjustments).q(true);
                    } else {
                        ((ComposerImpl) skyAdjustments).X();
                    }

                    return Unit.INSTANCE;
            }

            case 4: {
                    ToolState toolState = (ToolState)owner;
                    AdjustmentViewModel adjustmentViewModel = (AdjustmentViewModel)extra;
                    // arg1 is a Pair whose first element is isActive and second is needsLoad. A
                    // null element throws on unboxing.
                    Pair skyAdjustmentsState = (Pair)arg1;

                    Composer composerStateFlag = (Composer)arg2;
                    int flowPackState = (Integer)arg3;

                    skyAdjustmentsState.getClass();
                    if ((flowPackState & 6) == 0) {
                        flowPackState |= ((ComposerImpl) composerStateFlag).f(skyAdjustmentsState) ? 4 : 2;
                    }

                    boolean skyFilterMap = (flowPackState & 19) != 18;
                    if (((ComposerImpl) composerStateFlag).U(flowPackState & 1, skyFilterMap)) {
                        boolean isActive = (Boolean) skyAdjustmentsState.getFirst();
                        boolean needsLoad = (Boolean) skyAdjustmentsState.getSecond();

                        Modifier styledBox = b.p(modifier, 24.0F);

                        MeasurePolicy skyAdjustmentsMeasure = MeasurePolicies.d(Alignments.f, false);
                        int sliderKey = Long.hashCode(((ComposerImpl) composerStateFlag).T);
                        er6 skyAdjustmentsState2 = ((ComposerImpl) composerStateFlag).l();

                        Modifier adjustmentModifier = ComposeAnimationUtils.composeModifier((ComposerImpl) composerStateFlag, styledBox);
                        ComposeUiNode.k.getClass();

                        ((ComposerImpl) composerStateFlag).i0();
                        if (((ComposerImpl) composerStateFlag).S) {
                            ((ComposerImpl) composerStateFlag).k(composeNodeFactory);
                        } else {
                            ((ComposerImpl) composerStateFlag).r0();
                        }

                        PreviewRefresher.Q((ComposerImpl) composerStateFlag, skyAdjustmentsMeasure, NodeSetterKeys.q);
                        PreviewRefresher.Q((ComposerImpl) composerStateFlag, skyAdjustmentsState2, NodeSetterKeys.i);
                        PreviewRefresher.Q((ComposerImpl) composerStateFlag, sliderKey, NodeSetterKeys.v);
                        PreviewRefresher.M((ComposerImpl) composerStateFlag);
                        PreviewRefresher.Q((ComposerImpl) composerStateFlag, adjustmentModifier, NodeSetterKeys.g);

                        // needsLoad takes precedence. (true, false) draws the rounded box; (any,
                        // true) runs KeyCodeMapper.j with the context callback; (false, false)
                        // leaves the outer box empty.
                        if (isActive && !needsLoad) {
                            ((ComposerImpl) composerStateFlag).e0(598141444);
                            MeasurePolicies.a(BackgroundModifiers.v(ClipModifiers.u(b.p(modifier, 5.0F), RoundedShapes.a), ColorValues.a, BackgroundModifiers.l),
                                    (ComposerImpl) composerStateFlag, 0);
                            ((ComposerImpl) composerStateFlag).q(false);
                        } else if (needsLoad) {
                            ((ComposerImpl) composerStateFlag).e0(1362766837);
                            // The Context comes from a composition local. The handler is rebuilt
                            // when the check on the view model or on that Context is true, or the
                            // read value is emptyKey.
                            Context adjustmentContext = (Context)((ComposerImpl) composerStateFlag).j(AndroidCompositionLocals_androidKt.b);
                            boolean pendingDownloads = ((ComposerImpl) composerStateFlag).h(adjustmentViewModel);
                            pendingDownloads |= ((ComposerImpl) composerStateFlag).h(adjustmentContext);

                            Object downloadHandler = ((ComposerImpl) composerStateFlag).P();
                            if (pendingDownloads || downloadHandler == emptyKey) {
                                downloadHandler = new ContextCallback(adjustmentViewModel, adjustmentContext, 0);
                                ((ComposerImpl) composerStateFlag).o0(downloadHandler);
                            }

                            KeyCodeMapper.j(toolState, (Function1) downloadHandler, (ComposerImpl) composerStateFlag, 0);
                            ((ComposerImpl) composerStateFlag).q(false);
                        } else {
                            ((ComposerImpl) composerStateFlag).e0(1363093298);
                            ((ComposerImpl) composerStateFlag).q(false);
                        }

                        ((ComposerImpl) composerStateFlag).q(true);
                    } else {
                        ((ComposerImpl) composerStateFlag).X();
                    }

                    return Unit.INSTANCE;
            }

            // Unlike the other cases, this one returns a Modifier, and arg3 is only null-checked.
            case 5: {
                    GestureCallbacks setBoardState = (GestureCallbacks)owner;
                    GestureTarget setContents = (GestureTarget)extra;
                    Modifier boardAction = (Modifier)arg1;

                    Composer boardModifiers = (Composer)arg2;
                    ((Integer)arg3).getClass();

                    ComposerImpl boardValue = (ComposerImpl)boardModifiers;
                    boardValue.e0(-102778667);
                    Object undoRedoState = boardValue.P();
                    if (undoRedoState == emptyKey) {
                        // The coroutine scope and the null-seeded errorFlag are created only when
                        // the read value is emptyKey. Later passes reuse the stored objects.
                        undoRedoState = ComposeRuntime.B(EmptyCoroutineContext.INSTANCE, boardValue);
                        boardValue.o0(undoRedoState);
                    }

                    CoroutineScope coroutineScope2 = (CoroutineScope)undoRedoState;
                    Object screenStateFlag = boardValue.P();
                    if (screenStateFlag == emptyKey) {
                        screenStateFlag = MiscHelpers.createState(null);
                        boardValue.o0(screenStateFlag);
                    }

                    MutableBooleanState errorFlag = (MutableBooleanState)screenStateFlag;
                    // loadingFlag is derived from setBoardState on every pass, and the gesture
                    // handler reads it.
                    MutableBooleanState loadingFlag = MiscHelpers.updateState(setBoardState, boardValue);

                    boolean setContentsChanged = boardValue.f(setContents);
                    Object disposeState = boardValue.P();
                    if (setContentsChanged || disposeState == emptyKey) {
                        // The disposable setup shares errorFlag with the gesture handler. It is
                        // rebuilt when the check on setContents is true.
                        disposeState = new DisposableSetup(9, errorFlag, setContents);
                        boardValue.o0(disposeState);
                    }

                    ComposeRuntime.l(setContents, (Function1) disposeState, boardValue);

                    boolean isContentChange = boardValue.h(coroutineScope2);
                    isContentChange |= boardValue.f(setContents);
                    isContentChange |= boardValue.f(loadingFlag);

                    Object boardGesture = boardValue.P();
                    // The gesture handler is rebuilt when the check on the scope, setContents or
                    // loadingFlag is true, or the read value is emptyKey.
                    if (isContentChange || boardGesture == emptyKey) {
                        boardGesture = new GestureInputHandler(coroutineScope2, errorFlag, setContents, loadingFlag);
                        boardValue.o0(boardGesture);
                    }

                    // setContents is also the key of the pointer input.
                    Modifier boardErrorState = PointerInputHelpers.pointerInput(modifier, setContents, (PointerInputEventHandler) boardGesture);
                    boardValue.q(false);

                    return boardErrorState;
            }

            // Label badge. It is laid out only when presetOpen holds a ConfigHolder whose a is
            // non-null.
            default: {
                    Modifier boxModifiers = (Modifier)owner;
                    qt8 presetOpen = (MutableBooleanState)extra;
                    PanelContentScope content7 = (PanelContentScope)arg1;

                    Composer presetContent = (Composer)arg2;
                    int panelExportPreset = (Integer)arg3;

                    content7.getClass();
                    boolean labelSkippable = (panelExportPreset & 17) != 16;
                    if (((ComposerImpl) presetContent).U(panelExportPreset & 1, labelSkippable)) {
                        ConfigHolder config = (ConfigHolder)presetOpen.getValue();
                        if ((config != null ? config.a : null) != null) {
                            ((ComposerImpl) presetContent).e0(-517483744);
                            // The badge background comes from the theme and is rounded with a 30
                            // corner, with padding of 12 and 8.
                            Modifier badgeModifier = DefaultStyles.B(BackgroundModifiers.v(boxModifiers,
                                    AppTheme.b((ComposerImpl) presetContent).a.r, RoundedShapes.b(30.0F)), 12.0F, 8.0F);
                            MeasurePolicy boxPolicy = MeasurePolicies.d(Alignments.f, false);
                            int boxKeyHash = Long.hashCode(((ComposerImpl) presetContent).T);
                            er6 boxLocals = ((ComposerImpl) presetContent).l();
                            Modifier boxMaterialized = ComposeAnimationUtils.composeModifier((ComposerImpl) presetContent, badgeModifier);
                            ComposeUiNode.k.getClass();

                            ((ComposerImpl) presetContent).i0();
                            if (((ComposerImpl) presetContent).S) {
                                ((ComposerImpl) presetContent).k(composeNodeFactory);
                            } else {
                                ((ComposerImpl) presetContent).r0();
                            }

                            NodeSetter setPolicy = NodeSetterKeys.q;
                            PreviewRefresher.Q((ComposerImpl) presetContent, boxPolicy, setPolicy);
                            NodeSetter setLocals = NodeSetterKeys.i;
                            PreviewRefresher.Q((ComposerImpl) presetContent, boxLocals, setLocals);
                            Integer boxKeyHashValue = boxKeyHash;
                            NodeSetter setKeyHash = NodeSetterKeys.v;
                            PreviewRefresher.Q((ComposerImpl) presetContent, boxKeyHashValue, setKeyHash);
                            PreviewRefresher.M((ComposerImpl) presetContent);
                            NodeSetter setModifier = NodeSetterKeys.g;
                            PreviewRefresher.Q((ComposerImpl) presetContent, boxMaterialized, setModifier);

                            vh0 vertical = Alignments.x;
                            RowLayoutPolicy rowPolicy = RowPolicies.a(RowArrangements.a, vertical, (ComposerImpl) presetContent, 48);
                            int rowKeyHash = Long.hashCode(((ComposerImpl) presetContent).T);
                            er6 rowLocals = ((ComposerImpl) presetContent).l();
                            Modifier rowMaterialized = ComposeAnimationUtils.composeModifier((ComposerImpl) presetContent, modifier);

                            ((ComposerImpl) presetContent).i0();
                            if (((ComposerImpl) presetContent).S) {
                                ((ComposerImpl) presetContent).k(composeNodeFactory);
                            } else {
                                ((ComposerImpl) presetContent).r0();
                            }

                            PreviewRefresher.Q((ComposerImpl) presetContent, rowPolicy, setPolicy);
                            PreviewRefresher.Q((ComposerImpl) presetContent, rowLocals, setLocals);
                            ComposeOutlines.r(rowKeyHash, (ComposerImpl) presetContent, setKeyHash, (ComposerImpl) presetContent);
                            PreviewRefresher.Q((ComposerImpl) presetContent, rowMaterialized, setModifier);

                            // presetOpen is read again here. A null config or a null d at this
                            // read leaves out both the icon and the spacer after it.
                            ConfigHolder iconConfig = (ConfigHolder)presetOpen.getValue();
                            if (iconConfig != null) {
                                number = iconConfig.d;
                            }

                            if (number == null) {
                                ((ComposerImpl) presetContent).e0(-1379701283);
                                ((ComposerImpl) presetContent).q(false);
                            } else {
                                ((ComposerImpl) presetContent).e0(-1379701282);
                                IconPainter painter = iu4.N(number.intValue(), (ComposerImpl) presetContent, 0);
                                long iconTint = AppTheme.b((ComposerImpl) presetContent).a.E.a;
                                TextLabel.b(painter, null, DefaultStyles.A(b.p(modifier, 20.0F), 3.0F), iconTint,
                                        (ComposerImpl) presetContent, 440, 0);
                                co4.e((ComposerImpl) presetContent, b.u(modifier, 4.0F));
                                ((ComposerImpl) presetContent).q(false);
                            }

                            // A third read of presetOpen. A null config or null a at this point
                            // falls back to an empty label instead of throwing.
                            ConfigHolder labelConfig = (ConfigHolder)presetOpen.getValue();
                            String label;
                            if (labelConfig == null || (label = labelConfig.a) == null) {
                                label = "";
                            }

                            long labelColor = AppTheme.b((ComposerImpl) presetContent).a.D.a;
                            TextStyle labelStyle = AppTheme.b((ComposerImpl) presetContent).b.e;
                            TextComposable.d(label, null, labelColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                    labelStyle, (ComposerImpl) presetContent, 0, 0, 130042);

                            ((ComposerImpl) presetContent).q(true);
                            ((ComposerImpl) presetContent).q(true);
                            ((ComposerImpl) presetContent).q(false);
                        } else {
                            ((ComposerImpl) presetContent).e0(-516264235);
                            ((ComposerImpl) presetContent).q(false);
                        }
                    } else {
                        ((ComposerImpl) presetContent).X();
                    }

                    return Unit.INSTANCE;
            }
        }
  }
}
