/*
 * Runs seven composable lambda bodies behind one Function3, with the branch chosen by kind: cases
 * 0 to 5 and a default. owner and extra are the captured values, cast to whatever each branch
 * expects. arg1 is the lambda's own parameter, arg2 the Composer and arg3 the int change mask.
 * Case 5 returns a Modifier, and every other branch returns Unit. Each branch that lays out a
 * container emits it with the same steps: measure policy, key hash from T, locals from l(),
 * materialized modifier, then the NodeSetterKeys setters applied through PreviewRefresher.Q.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.graphics.painter.Painter;
/**
 * kind is fixed in the constructor, so one instance always runs the same branch; invoke copies the
 * three fields into locals before the switch.
 */
public final class PackPanelContent implements Function3
{
  /**
   * Selects the branch in invoke; any value outside 0 to 5, negative ones included, falls through
   * to the label-badge default.
   */
  public final int kind;

  /**
   * First captured value, cast per branch: an EditorViewModel for 0, a MutableState for 1 and 2, a
   * SkyViewModel for 3, a ToolState for 4, GestureCallbacks for 5 and a Modifier for the default.
   */
  public final Object owner;

  /**
   * Second captured value, cast per branch: a FormFactor for 0, a view model for 1 to 4, a
   * GestureTarget for 5 and a State for the default.
   */
  public final Object extra;

  public PackPanelContent(int kind, Object owner, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.extra = extra;
  }

  /**
   * Dispatches on kind and returns that branch's result; a ClassCastException follows if owner,
   * extra or an argument lacks the type the branch casts it to.
   */
  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int referenceCount = this.kind;
        // Stays null unless the default branch finds an icon value d in its LabelBadgeConfig.
        Number number = null;
        // Base modifier for most containers; the default branch instead builds its outer box on
        // owner.
        EmptyModifier modifier = EmptyModifier.a;
        // Every cache check below compares P()'s result with this marker; on a match, or when a
        // tracked input changed, the object is rebuilt and handed to o0, otherwise the earlier
        // object is reused.
        Object emptyKey = EmptySlot.a;
        // Node factory passed to k in the layout branches when S is set.
        ComposeNodeFactory composeNodeFactory = ComposeUiNode.Constructor;
        Object owner = this.owner;
        Object extra = this.extra;
        switch(referenceCount) {
            case 0: {
                    // Case 0: the editor's device layout, emitted only when the Boolean argument
                    // is true.
                    EditorViewModel editorViewModel = (EditorViewModel)owner;
                    FormFactor panelLayout = (FormFactor)extra;
                    boolean showState = (Boolean)arg1;
                    Composer composeRuntime = (Composer)arg2;
                    int changed = (Integer)arg3;

                    // When the caller left bits 6 clear, this sets bit 4 if g(showState) returns
                    // true and bit 2 if it returns false, so the test below always sees one of
                    // them.
                    if ((changed & 6) == 0) {
                        changed |= (ComposerImpl.of(composeRuntime)).g(showState) ? 4 : 2;
                    }

                    // Worked case: arg3 = 16 with g false gives changed = 18, so this is false;
                    // arg3 = 0 gives 2 or 4, and it is true.
                    boolean isSkippable = (changed & 19) != 18;
                    // The body runs only when U returns true for bit 1 and this flag; otherwise
                    // the else branch calls X.
                    if ((ComposerImpl.of(composeRuntime)).U(changed & 1, isSkippable)) {
                        if (showState) {
                            (ComposerImpl.of(composeRuntime)).e0(-1115964315);
                            Modifier modifier3 = b.c(modifier, 1.0F);
                            MeasurePolicy measurePolicy = MeasurePolicies.d(Alignments.b, false);
                            // The key hash is the composer's long T folded to an int with
                            // Long.hashCode.
                            int currentCompositeKeyHash = Long.hashCode((ComposerImpl.of(composeRuntime)).T);
                            er6 compositionCtx = (ComposerImpl.of(composeRuntime)).l();
                            Modifier materialized = ComposeHelpers.materializeModifier(ComposerImpl.of(composeRuntime), modifier3);

                            ComposeUiNode.k.getClass();
                            (ComposerImpl.of(composeRuntime)).i0();

                            // S decides whether the node factory goes to k or r0 is called
                            // instead; the setters below follow in either case.
                            if ((ComposerImpl.of(composeRuntime)).S) {
                                (ComposerImpl.of(composeRuntime)).k(composeNodeFactory);
                            } else {
                                (ComposerImpl.of(composeRuntime)).r0();
                            }

                            // The setters run in a fixed order: measure policy, locals, key hash,
                            // then M, then the materialized modifier. Every branch here keeps that
                            // same order.
                            PreviewRefresher.Q(ComposerImpl.of(composeRuntime), measurePolicy, NodeSetterKeys.q);
                            PreviewRefresher.Q(ComposerImpl.of(composeRuntime), compositionCtx, NodeSetterKeys.i);
                            PreviewRefresher.Q(ComposerImpl.of(composeRuntime), currentCompositeKeyHash, NodeSetterKeys.v);
                            PreviewRefresher.M(ComposerImpl.of(composeRuntime));
                            PreviewRefresher.Q(ComposerImpl.of(composeRuntime), materialized, NodeSetterKeys.g);

                            // The selected tab is read on every run of this body and never cached,
                            // so the layout always gets the current tab.
                            EditorTab selectedSession = editorViewModel.getSelectedTab();
                            boolean editorChanged = ((ComposerImpl.of(composeRuntime)).h(editorViewModel));
                            Object editorState = (ComposerImpl.of(composeRuntime)).P();
                            // The listener is rebuilt only when h(editorViewModel) is true or
                            // nothing is cached yet; otherwise the earlier DelegatingFunction,
                            // variant 26, is reused.
                            if (editorChanged || editorState == emptyKey) {
                                editorState = new DelegatingFunction(editorViewModel, 26);
                                (ComposerImpl.of(composeRuntime)).o0(editorState);
                            }

                            Function1 listener = (Function1) editorState;
                            // Renders the device layout for the selected tab and panelLayout, with
                            // the cached listener and a changed mask of 0.
                            ComposeHelpers.deviceLayoutContainer(null, selectedSession, panelLayout, listener, ComposerImpl.of(composeRuntime), 0);

                            (ComposerImpl.of(composeRuntime)).q(true);
                            (ComposerImpl.of(composeRuntime)).q(false);
                        } else {
                            (ComposerImpl.of(composeRuntime)).e0(-1115479010);
                            (ComposerImpl.of(composeRuntime)).q(false);
                        }
                    } else {
                        (ComposerImpl.of(composeRuntime)).X();
                    }

                    return Unit.INSTANCE;
            }

            case 1: {
                    // In this case owner is a MutableBooleanState, extra a PresetViewModel, and
                    // arg1 the pack offer (a PurchaseSource) shown by LargeRating.
                    MutableState presetsViewModel = (MutableState)owner;
                    PresetViewModel skyViewModel = (PresetViewModel)extra;
                    PurchaseSource viewMode = (PurchaseSource)arg1;

                    Composer changed = (Composer)arg2;
                    int composer1 = (int)arg3;
                    // getClass() throws NullPointerException for a null offer before any composer
                    // call.
                    viewMode.getClass();

                    // Bit 8 of the mask picks the check for the offer: f when the bit is clear, h
                    // when it is set. The result sets bit 4 or bit 2.
                    if ((composer1 & 6) == 0) {
                        boolean value = (composer1 & 8) == 0
                                ? (ComposerImpl.of(changed)).f(viewMode)
                                : (ComposerImpl.of(changed)).h(viewMode);
                        composer1 |= value ? 4 : 2;
                    }

                    boolean viewModelChanged = (composer1 & 19) != 18;
                    if ((ComposerImpl.of(changed)).U(composer1 & 1, viewModelChanged)) {
                        // The bottom padding and size of the badge box come from
                        // PresetPanelDimens, so changing those constants moves only this badge.
                        Modifier modifier2 = b.h(DefaultStyles.E(
                                EmptyModifier.a, 0.0F, 0.0F, 0.0F, PresetPanelDimens.bottomPadding, 7), PresetPanelDimens.badgeSize);

                        MeasurePolicy measurePolicy2 = MeasurePolicies.d(Alignments.f, false);
                        int hashValue = Long.hashCode((ComposerImpl.of(changed)).T);
                        er6 compCtx = (ComposerImpl.of(changed)).l();

                        Modifier composedModifier = ComposeHelpers.materializeModifier(ComposerImpl.of(changed), modifier2);
                        ComposeUiNode.k.getClass();

                        (ComposerImpl.of(changed)).i0();
                        if ((ComposerImpl.of(changed)).S) {
                            (ComposerImpl.of(changed)).k(composeNodeFactory);
                        } else {
                            (ComposerImpl.of(changed)).r0();
                        }

                        PreviewRefresher.Q(ComposerImpl.of(changed), measurePolicy2, NodeSetterKeys.q);
                        PreviewRefresher.Q(ComposerImpl.of(changed), compCtx, NodeSetterKeys.i);
                        PreviewRefresher.Q(ComposerImpl.of(changed), hashValue, NodeSetterKeys.v);
                        PreviewRefresher.M(ComposerImpl.of(changed));
                        PreviewRefresher.Q(ComposerImpl.of(changed), composedModifier, NodeSetterKeys.g);

                        // The click action captures the open state, the view model and the offer,
                        // so a change in any of the three rebuilds it.
                        boolean combinedChanged = (ComposerImpl.of(changed)).f(presetsViewModel);
                        combinedChanged |= (ComposerImpl.of(changed)).f(skyViewModel);
                        int viewModeBits = composer1 & 14;
                        // For the offer, bits 14 equal to 4 count as a change; with bit 8 set,
                        // h(viewMode) decides instead. Example: composer1 = 4 gives viewModeBits =
                        // 4 and forces a rebuild.
                        combinedChanged |= viewModeBits == 4 || (composer1 & 8) != 0 && (ComposerImpl.of(changed)).h(viewMode);

                        Object presetSheetState = (ComposerImpl.of(changed)).P();
                        if (combinedChanged || presetSheetState == emptyKey) {
                            // SettingsAction variant 7 binds the preset view model, the offer and
                            // the open state.
                            presetSheetState = new SettingsAction(skyViewModel, viewMode, presetsViewModel, 7);
                            (ComposerImpl.of(changed)).o0(presetSheetState);
                        }

                        // viewModeBits passes the offer's own change bits to LargeRating, and 4 is
                        // given as its last mask; the icon is the preset pack count drawable.
                        RatingBadgesKt.LargeRating(viewMode, R.drawable.preset_pack_count_icon, null, (Function0) presetSheetState, ComposerImpl.of(changed), viewModeBits, 4);

                        (ComposerImpl.of(changed)).q(true);
                    } else {
                        (ComposerImpl.of(changed)).X();
                    }

                    return Unit.INSTANCE;
            }

            case 2: {
                    // Case 2 mirrors case 1 for sky packs: a SkyViewModel instead of a
                    // PresetViewModel, PaywallScreens dimensions, the sky icon and SettingsAction
                    // variant 8.
                    MutableState skyViewModel2 = (MutableState)owner;
                    SkyViewModel filterStateFlag = (SkyViewModel)extra;
                    PurchaseSource viewModel3 = (PurchaseSource)arg1;

                    Composer rating = (Composer)arg2;
                    int changedb = (int)arg3;
                    viewModel3.getClass();

                    // Same mask rule as case 1: bit 8 picks f or h for the offer, and the result
                    // sets bit 4 or 2.
                    if ((changedb & 6) == 0) {
                        boolean value = (changedb & 8) == 0
                                ? (ComposerImpl.of(rating)).f(viewModel3)
                                : (ComposerImpl.of(rating)).h(viewModel3);
                        changedb |= value ? 4 : 2;
                    }

                    boolean visible = (changedb & 19) != 18;
                    if ((ComposerImpl.of(rating)).U(changedb & 1, visible)) {
                        Modifier modifier5 = b.h(DefaultStyles.E(
                                EmptyModifier.a, 0.0F, 0.0F, 0.0F, PaywallScreens.bottomPadding, 7), PaywallScreens.badgeSize);

                        MeasurePolicy measurePolicy3 = MeasurePolicies.d(Alignments.f, false);
                        int currentContentHash = Long.hashCode((ComposerImpl.of(rating)).T);

                        er6 currentContext = (ComposerImpl.of(rating)).l();
                        Modifier styledModifier = ComposeHelpers.materializeModifier(ComposerImpl.of(rating), modifier5);
                        ComposeUiNode.k.getClass();

                        (ComposerImpl.of(rating)).i0();
                        if ((ComposerImpl.of(rating)).S) {
                            (ComposerImpl.of(rating)).k(composeNodeFactory);
                        } else {
                            (ComposerImpl.of(rating)).r0();
                        }

                        PreviewRefresher.Q(ComposerImpl.of(rating), measurePolicy3, NodeSetterKeys.q);
                        PreviewRefresher.Q(ComposerImpl.of(rating), currentContext, NodeSetterKeys.i);
                        PreviewRefresher.Q(ComposerImpl.of(rating), currentContentHash, NodeSetterKeys.v);
                        PreviewRefresher.M(ComposerImpl.of(rating));
                        PreviewRefresher.Q(ComposerImpl.of(rating), styledModifier, NodeSetterKeys.g);

                        boolean isChange = (ComposerImpl.of(rating)).f(skyViewModel2);
                        isChange |= (ComposerImpl.of(rating)).f(filterStateFlag);
                        int viewModelBits = changedb & 14;
                        // Rebuild rule as in case 1, here tracking the open state, filterStateFlag
                        // and viewModel3.
                        isChange |= viewModelBits == 4 || (changedb & 8) != 0 && (ComposerImpl.of(rating)).h(viewModel3);

                        Object filterActionState = (ComposerImpl.of(rating)).P();
                        if (isChange || filterActionState == emptyKey) {
                            filterActionState = new SettingsAction(filterStateFlag, viewModel3, skyViewModel2, 8);
                            (ComposerImpl.of(rating)).o0(filterActionState);
                        }

                        // As in case 1, the offer's own bits are passed on as LargeRating's
                        // changed mask.
                        RatingBadgesKt.LargeRating(viewModel3, R.drawable.sky_pack_count_icon, null, (Function0) filterActionState, ComposerImpl.of(rating), viewModelBits, 4);

                        (ComposerImpl.of(rating)).q(true);
                    } else {
                        (ComposerImpl.of(rating)).X();
                    }

                    return Unit.INSTANCE;
            }

            case 3: {
                    // Case 3: the adjustment header inside an AnimatedVisibilityScope; the scope
                    // argument is only null-checked, never read.
                    SkyViewModel skyScreenViewModel = (SkyViewModel)owner;
                    State adjustedFlag = (State)extra;
                    AnimatedVisibilityScope globalComponents = (AnimatedVisibilityScope)arg1;

                    Composer skyAdjustments = (Composer)arg2;
                    int paywallContent = (Integer)arg3;
                    globalComponents.getClass();

                    // Only bits 16 and 1 are tested, and no parameter bits are added: arg3 = 16
                    // makes this false, while 0 or 17 makes it true.
                    boolean headerSkippable = (paywallContent & 17) != 16;
                    if ((ComposerImpl.of(skyAdjustments)).U(paywallContent & 1, headerSkippable)) {
                        // The top padding comes from PaywallScreens; 13 is passed to E unchanged.
                        Modifier headerModifier = DefaultStyles.E(modifier, 0.0F, PaywallScreens.topPadding, 0.0F, 0.0F, 13);
                        MeasurePolicy headerPolicy = MeasurePolicies.d(Alignments.b, false);
                        int headerHash = Long.hashCode((ComposerImpl.of(skyAdjustments)).T);
                        er6 headerLocals = (ComposerImpl.of(skyAdjustments)).l();
                        Modifier headerMaterialized = ComposeHelpers.materializeModifier(ComposerImpl.of(skyAdjustments), headerModifier);
                        ComposeUiNode.k.getClass();

                        (ComposerImpl.of(skyAdjustments)).i0();
                        if ((ComposerImpl.of(skyAdjustments)).S) {
                            (ComposerImpl.of(skyAdjustments)).k(composeNodeFactory);
                        } else {
                            (ComposerImpl.of(skyAdjustments)).r0();
                        }

                        PreviewRefresher.Q(ComposerImpl.of(skyAdjustments), headerPolicy, NodeSetterKeys.q);
                        PreviewRefresher.Q(ComposerImpl.of(skyAdjustments), headerLocals, NodeSetterKeys.i);
                        PreviewRefresher.Q(ComposerImpl.of(skyAdjustments), headerHash, NodeSetterKeys.v);
                        PreviewRefresher.M(ComposerImpl.of(skyAdjustments));
                        PreviewRefresher.Q(ComposerImpl.of(skyAdjustments), headerMaterialized, NodeSetterKeys.g);

                        // The controller is read from the State on each run and cast to
                        // SkyReplacementController, so the cast fails if the State holds another
                        // type; 3120 and 4 are passed as the header's masks.
                        TrialEndingAlertKt.AdjustmentHeader(
                                (SkyReplacementController) adjustedFlag.getValue(),
                                DefaultStyles.E(b.h(b.f(modifier, 1.0F), PaywallScreens.headerSize),
                                        PaywallScreens.startPadding, 0.0F, PaywallScreens.endPadding, 0.0F, 10),
                                false,
                                true,
                                skyScreenViewModel,
                                ComposerImpl.of(skyAdjustments),
                                3120,
                                4
                        );

                        (ComposerImpl.of(skyAdjustments)).q(true);
                    } else {
                        (ComposerImpl.of(skyAdjustments)).X();
                    }

                    return Unit.INSTANCE;
            }

            case 4: {
                    // Case 4: a status box for one tool, driven by a Pair of Booleans passed as
                    // arg1.
                    ToolState toolState = (ToolState)owner;
                    AdjustmentViewModel adjustmentViewModel = (AdjustmentViewModel)extra;
                    Pair skyAdjustmentsState = (Pair)arg1;

                    Composer composerStateFlag = (Composer)arg2;
                    int flowPackState = (Integer)arg3;

                    skyAdjustmentsState.getClass();
                    // Only f is used for the pair, with no bit-8 variant; f true sets bit 4, false
                    // sets bit 2.
                    if ((flowPackState & 6) == 0) {
                        flowPackState |= (ComposerImpl.of(composerStateFlag)).f(skyAdjustmentsState) ? 4 : 2;
                    }

                    boolean skyFilterMap = (flowPackState & 19) != 18;
                    if ((ComposerImpl.of(composerStateFlag)).U(flowPackState & 1, skyFilterMap)) {
                        // Unboxing throws a NullPointerException if either element of the Pair is
                        // null.
                        boolean isActive = (Boolean) skyAdjustmentsState.getFirst();
                        boolean needsLoad = (Boolean) skyAdjustmentsState.getSecond();

                        Modifier styledBox = b.p(modifier, 24.0F);

                        MeasurePolicy skyAdjustmentsMeasure = MeasurePolicies.d(Alignments.f, false);
                        int sliderKey = Long.hashCode((ComposerImpl.of(composerStateFlag)).T);
                        er6 skyAdjustmentsState2 = (ComposerImpl.of(composerStateFlag)).l();

                        Modifier adjustmentModifier = ComposeHelpers.materializeModifier(ComposerImpl.of(composerStateFlag), styledBox);
                        ComposeUiNode.k.getClass();

                        (ComposerImpl.of(composerStateFlag)).i0();
                        if ((ComposerImpl.of(composerStateFlag)).S) {
                            (ComposerImpl.of(composerStateFlag)).k(composeNodeFactory);
                        } else {
                            (ComposerImpl.of(composerStateFlag)).r0();
                        }

                        PreviewRefresher.Q(ComposerImpl.of(composerStateFlag), skyAdjustmentsMeasure, NodeSetterKeys.q);
                        PreviewRefresher.Q(ComposerImpl.of(composerStateFlag), skyAdjustmentsState2, NodeSetterKeys.i);
                        PreviewRefresher.Q(ComposerImpl.of(composerStateFlag), sliderKey, NodeSetterKeys.v);
                        PreviewRefresher.M(ComposerImpl.of(composerStateFlag));
                        PreviewRefresher.Q(ComposerImpl.of(composerStateFlag), adjustmentModifier, NodeSetterKeys.g);

                        // Branch choice: (true, false) draws the small rounded box in
                        // ColorValues.a. Any pair whose second value is true takes the download
                        // branch, so (true, true) lands there too. (false, false) emits only the
                        // e0 and q pair.
                        if (isActive && !needsLoad) {
                            (ComposerImpl.of(composerStateFlag)).e0(598141444);
                            MeasurePolicies.a(BackgroundModifiers.v(ClipModifiers.u(b.p(modifier, 5.0F), RoundedShapes.a), ColorValues.a, BackgroundModifiers.l),
                                    ComposerImpl.of(composerStateFlag), 0);
                            (ComposerImpl.of(composerStateFlag)).q(false);
                        } else if (needsLoad) {
                            (ComposerImpl.of(composerStateFlag)).e0(1362766837);
                            // The Context is read through j with
                            // AndroidCompositionLocals_androidKt.b and cast; the callback below is
                            // rebuilt when h returns true for it or for the view model.
                            Context adjustmentContext = (Context)(ComposerImpl.of(composerStateFlag)).j(AndroidCompositionLocals_androidKt.b);
                            boolean pendingDownloads = (ComposerImpl.of(composerStateFlag)).h(adjustmentViewModel);
                            pendingDownloads |= (ComposerImpl.of(composerStateFlag)).h(adjustmentContext);

                            Object downloadHandler = (ComposerImpl.of(composerStateFlag)).P();
                            if (pendingDownloads || downloadHandler == emptyKey) {
                                // ContextCallback variant 0 binds the adjustment view model to
                                // this Context.
                                downloadHandler = new ContextCallback(adjustmentViewModel, adjustmentContext, 0);
                                (ComposerImpl.of(composerStateFlag)).o0(downloadHandler);
                            }

                            // The tool state and the cached callback go to KeyCodeMapper.j with a
                            // changed mask of 0.
                            KeyCodeMapper.j(toolState, (Function1) downloadHandler, ComposerImpl.of(composerStateFlag), 0);
                            (ComposerImpl.of(composerStateFlag)).q(false);
                        } else {
                            (ComposerImpl.of(composerStateFlag)).e0(1363093298);
                            (ComposerImpl.of(composerStateFlag)).q(false);
                        }

                        (ComposerImpl.of(composerStateFlag)).q(true);
                    } else {
                        (ComposerImpl.of(composerStateFlag)).X();
                    }

                    return Unit.INSTANCE;
            }

            case 5: {
                    // Case 5 returns a pointer-input Modifier instead of Unit; arg3 is only
                    // null-checked.
                    GestureCallbacks setBoardState = (GestureCallbacks)owner;
                    GestureTarget setContents = (GestureTarget)extra;
                    Modifier boardAction = (Modifier)arg1;

                    Composer boardModifiers = (Composer)arg2;
                    ((Integer)arg3).getClass();

                    ComposerImpl boardValue = ComposerImpl.of(boardModifiers);
                    // There is no U check here, so every invocation runs the whole body between e0
                    // and q(false).
                    boardValue.e0(-102778667);
                    Object undoRedoState = boardValue.P();
                    // The coroutine scope from ComposeRuntime.B is created only while the cached
                    // value is the marker, and reused afterwards.
                    if (undoRedoState == emptyKey) {
                        undoRedoState = ComposeRuntime.B(EmptyCoroutineContext.INSTANCE, boardValue);
                        boardValue.o0(undoRedoState);
                    }

                    CoroutineScope coroutineScope2 = (CoroutineScope)undoRedoState;
                    Object screenStateFlag = boardValue.P();
                    // A MutableState starting at null, created once and shared by the dispose
                    // setup and the gesture handler.
                    if (screenStateFlag == emptyKey) {
                        screenStateFlag = MiscHelpers.createState(null);
                        boardValue.o0(screenStateFlag);
                    }

                    MutableState errorFlag = (MutableState)screenStateFlag;
                    // setBoardState is wrapped by updateState; a different state object from this
                    // call also rebuilds the gesture handler.
                    MutableState loadingFlag = MiscHelpers.updateState(setBoardState, boardValue);

                    boolean setContentsChanged = boardValue.f(setContents);
                    Object disposeState = boardValue.P();
                    // DisposableSetup variant 9 gets the shared state and the target, and is
                    // rebuilt whenever f(setContents) returns true.
                    if (setContentsChanged || disposeState == emptyKey) {
                        disposeState = new DisposableSetup(9, errorFlag, setContents);
                        boardValue.o0(disposeState);
                    }

                    // ComposeRuntime.l receives setContents together with the setup function.
                    ComposeRuntime.l(setContents, (Function1) disposeState, boardValue);

                    // The handler captures the scope, the shared state, the target and the wrapped
                    // callbacks; a change in the scope, the target or the wrapped state replaces
                    // it.
                    boolean isContentChange = boardValue.h(coroutineScope2);
                    isContentChange |= boardValue.f(setContents);
                    isContentChange |= boardValue.f(loadingFlag);

                    Object boardGesture = boardValue.P();
                    if (isContentChange || boardGesture == emptyKey) {
                        boardGesture = new GestureInputHandler(coroutineScope2, errorFlag, setContents, loadingFlag);
                        boardValue.o0(boardGesture);
                    }

                    // pointerInput also receives setContents, and its result is the value this
                    // branch returns.
                    Modifier boardErrorState = PointerInputHelpers.pointerInput(modifier, setContents, (PointerInputEventHandler) boardGesture);
                    boardValue.q(false);

                    return boardErrorState;
            }

            // Label badge. It is laid out only when presetOpen holds a LabelBadgeConfig whose a is
            // non-null.
            default: {
                    // owner is the modifier the badge is drawn on, and extra holds the
                    // LabelBadgeConfig.
                    Modifier boxModifiers = (Modifier)owner;
                    State presetOpen = (MutableState)extra;
                    AnimatedVisibilityScope content7 = (AnimatedVisibilityScope)arg1;

                    Composer presetContent = (Composer)arg2;
                    int panelExportPreset = (Integer)arg3;

                    content7.getClass();
                    // Same bit-16 and bit-1 test as case 3, with no parameter bits added.
                    boolean labelSkippable = (panelExportPreset & 17) != 16;
                    if ((ComposerImpl.of(presetContent)).U(panelExportPreset & 1, labelSkippable)) {
                        LabelBadgeConfig config = (LabelBadgeConfig)presetOpen.getValue();
                        // A config whose a is null shows nothing, even if its d is set.
                        if ((config != null ? config.a : null) != null) {
                            (ComposerImpl.of(presetContent)).e0(-517483744);
                            // The box background uses the theme's r color with
                            // RoundedShapes.b(30.0F), and DefaultStyles.B adds 12 and 8 on top.
                            Modifier badgeModifier = DefaultStyles.B(BackgroundModifiers.v(boxModifiers,
                                    AppTheme.b(ComposerImpl.of(presetContent)).a.r, RoundedShapes.b(30.0F)), 12.0F, 8.0F);
                            MeasurePolicy boxPolicy = MeasurePolicies.d(Alignments.f, false);
                            int boxKeyHash = Long.hashCode((ComposerImpl.of(presetContent)).T);
                            er6 boxLocals = (ComposerImpl.of(presetContent)).l();
                            Modifier boxMaterialized = ComposeHelpers.materializeModifier(ComposerImpl.of(presetContent), badgeModifier);
                            ComposeUiNode.k.getClass();

                            (ComposerImpl.of(presetContent)).i0();
                            if ((ComposerImpl.of(presetContent)).S) {
                                (ComposerImpl.of(presetContent)).k(composeNodeFactory);
                            } else {
                                (ComposerImpl.of(presetContent)).r0();
                            }

                            // The setters are kept in locals because the nested row reuses them.
                            NodeSetter setPolicy = NodeSetterKeys.q;
                            PreviewRefresher.Q(ComposerImpl.of(presetContent), boxPolicy, setPolicy);
                            NodeSetter setLocals = NodeSetterKeys.i;
                            PreviewRefresher.Q(ComposerImpl.of(presetContent), boxLocals, setLocals);
                            Integer boxKeyHashValue = boxKeyHash;
                            NodeSetter setKeyHash = NodeSetterKeys.v;
                            PreviewRefresher.Q(ComposerImpl.of(presetContent), boxKeyHashValue, setKeyHash);
                            PreviewRefresher.M(ComposerImpl.of(presetContent));
                            NodeSetter setModifier = NodeSetterKeys.g;
                            PreviewRefresher.Q(ComposerImpl.of(presetContent), boxMaterialized, setModifier);

                            vh0 vertical = Alignments.x;
                            // The row sits inside the box, with RowArrangements.a, vertical
                            // alignment Alignments.x and mask 48.
                            RowLayoutPolicy rowPolicy = RowPolicies.a(RowArrangements.a, vertical, ComposerImpl.of(presetContent), 48);
                            int rowKeyHash = Long.hashCode((ComposerImpl.of(presetContent)).T);
                            er6 rowLocals = (ComposerImpl.of(presetContent)).l();
                            Modifier rowMaterialized = ComposeHelpers.materializeModifier(ComposerImpl.of(presetContent), modifier);

                            (ComposerImpl.of(presetContent)).i0();
                            if ((ComposerImpl.of(presetContent)).S) {
                                (ComposerImpl.of(presetContent)).k(composeNodeFactory);
                            } else {
                                (ComposerImpl.of(presetContent)).r0();
                            }

                            PreviewRefresher.Q(ComposerImpl.of(presetContent), rowPolicy, setPolicy);
                            PreviewRefresher.Q(ComposerImpl.of(presetContent), rowLocals, setLocals);
                            // For the row, the key hash is passed to ComposeOutlines.r instead of
                            // a direct Q call.
                            ComposeOutlines.r(rowKeyHash, ComposerImpl.of(presetContent), setKeyHash, ComposerImpl.of(presetContent));
                            PreviewRefresher.Q(ComposerImpl.of(presetContent), rowMaterialized, setModifier);

                            // The config is read again from the State here and below instead of
                            // reusing config.
                            LabelBadgeConfig iconConfig = (LabelBadgeConfig)presetOpen.getValue();
                            if (iconConfig != null) {
                                number = iconConfig.d;
                            }

                            // Without d, neither the icon nor the co4.e call runs, and only the
                            // label follows.
                            if (number == null) {
                                (ComposerImpl.of(presetContent)).e0(-1379701283);
                                (ComposerImpl.of(presetContent)).q(false);
                            } else {
                                (ComposerImpl.of(presetContent)).e0(-1379701282);
                                // The Painter comes from iu4.N with d's int value and is tinted
                                // with the theme's E color.
                                Painter painter = iu4.N(number.intValue(), ComposerImpl.of(presetContent), 0);
                                long iconTint = AppTheme.b(ComposerImpl.of(presetContent)).a.E.a;
                                TextLabel.b(painter, null, DefaultStyles.A(b.p(modifier, 20.0F), 3.0F), iconTint,
                                        ComposerImpl.of(presetContent), 440, 0);
                                // co4.e gets b.u(modifier, 4.0F) and sits between the icon and the
                                // text.
                                co4.e(ComposerImpl.of(presetContent), b.u(modifier, 4.0F));
                                (ComposerImpl.of(presetContent)).q(false);
                            }

                            LabelBadgeConfig labelConfig = (LabelBadgeConfig)presetOpen.getValue();
                            String label;
                            // Falls back to an empty string when the re-read config or its a is
                            // null.
                            if (labelConfig == null || (label = labelConfig.a) == null) {
                                label = "";
                            }

                            long labelColor = AppTheme.b(ComposerImpl.of(presetContent)).a.D.a;
                            TextStyle labelStyle = AppTheme.b(ComposerImpl.of(presetContent)).b.e;
                            // The text uses the theme's D color, the b.e style and
                            // TextAlignment(3).
                            TextComposable.d(label, null, labelColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                    labelStyle, ComposerImpl.of(presetContent), 0, 0, 130042);

                            (ComposerImpl.of(presetContent)).q(true);
                            (ComposerImpl.of(presetContent)).q(true);
                            (ComposerImpl.of(presetContent)).q(false);
                        } else {
                            (ComposerImpl.of(presetContent)).e0(-516264235);
                            (ComposerImpl.of(presetContent)).q(false);
                        }
                    } else {
                        (ComposerImpl.of(presetContent)).X();
                    }

                    return Unit.INSTANCE;
            }
        }
  }
}
