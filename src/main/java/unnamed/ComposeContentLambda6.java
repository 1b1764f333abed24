/*
 * A three-argument composable lambda whose body is picked by kind, giving four UIs built from the
 * same five captured objects. Kind 0 emits a column with a password field and its visibility
 * toggle. Kind 1 turns the receiver Modifier into a grid modifier with a drag-select pointer
 * handler. Kind 2 lays out an animation, a quiz summary and a continue button between weighted
 * spacers, and any other kind renders subscription content. Each branch reads remembered objects
 * with nextSlot and stores new ones with updateValue, so slots are consumed in a fixed order per
 * branch. The constructor's arguments must match the types the chosen kind casts them to.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
public final class ComposeContentLambda6 implements Function3 {
    /**
     * Picks the branch in invoke: 0 is the password column, 1 the grid pointer modifier, 2 the
     * quiz result column, and any other value the subscription content.
     */
    public final int kind;

    /**
     * The five captured values. Their types depend on kind and are cast at the top of each branch,
     * so a mismatch fails with ClassCastException on the first invoke.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;


    public ComposeContentLambda6(Object field1, Object field2, Object field3, Object field4, Object field5, int kind) {
        this.kind = kind;
        this.first = field1;
        this.second = field2;
        this.third = field3;
        this.fourth = field4;
        this.fifth = field5;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // ORed into changed when the receiver is reported unchanged; 4 is used when it changed.
        // This fills the receiver's change bits before the skip test.
        int unchangedFlag = 2;
        boolean active = true;
        // The marker nextSlot returns for a slot that was never written. Each remember block below
        // compares against it so its value is created only once.
        Object empty = EmptySlot.VALUE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean inactive = false;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.focus.FocusRequester focusHandle = (androidx.compose.ui.focus.FocusRequester) first;
                    Modifier modifier = (Modifier) second;
                    LoginState loginState = (LoginState) third;
                    LoginViewModel loginViewModel = (LoginViewModel) fourth;
                    MutableState password = (MutableState) fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Bits 0 and 4 decide skipping. For example, changed 16 masks to 16 and gives
                    // shouldRun false, while 0 or 17 keep it true; the force bit is passed on
                    // separately.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldRecompose(force, shouldRun)) {
                        Object[] noInputs = new Object[0];
                        // The visibility factory is remembered so rememberSaveable gets the same
                        // function on each pass. The flag itself is kept in saveable state.
                        Object visibleFactory = impl.nextSlot();
                        if (visibleFactory == empty) {
                            visibleFactory = new StateFactory(27);
                            impl.updateValue(visibleFactory);
                        }
                        MutableState passwordVisible = (MutableState) SaveableState.rememberSaveable(noInputs, (Function0) visibleFactory, impl, 48);
                        Object[] noInputs2 = new Object[0];
                        Object focusFactory = impl.nextSlot();
                        if (focusFactory == empty) {
                            focusFactory = new StateFactory(28);
                            impl.updateValue(focusFactory);
                        }
                        MutableState focusState = (MutableState) SaveableState.rememberSaveable(noInputs2, (Function0) focusFactory, impl, 48);
                        Unit unit = Unit.INSTANCE;
                        // The effect lambda is rebuilt when focusState changes, but it is launched
                        // under the constant key Unit.
                        boolean focusChanged = impl.changedRef(focusState);
                        Object effect = impl.nextSlot();
                        if (focusChanged || effect == empty) {
                            effect = new SuspendTask2(focusHandle, focusState, null, 11);
                            impl.updateValue(effect);
                        }
                        ComposeRuntime.launchedEffect(impl, unit, (Function2) effect);
                        // Emits the column layout node: it is created while inserting and reused
                        // otherwise. The measure policy, locals and key hash are set before the
                        // materialized modifier.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ContentColor.DEFAULT, Alignments.START, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalValuesMap locals = impl.currentCompositionLocalScope();
                        Modifier materialized = ModifierComposer.materialize(impl, emptyModifier);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(ComposeUiNode.Constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.setNodeValue(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposeHelpers.setNodeValue(impl, locals, NodeSetters.SET_LOCALS);
                        ComposeHelpers.setNodeValue(impl, hashCode, NodeSetters.SET_KEY_HASH);
                        ComposeHelpers.finishNodeUpdate(impl);
                        ComposeHelpers.setNodeValue(impl, materialized, NodeSetters.SET_MODIFIER);
                        SpacerLayout.spacer(impl, androidx.compose.foundation.layout.b.h(emptyModifier, 10.0F));
                        Modifier fieldModifier = ModifierComposer.withTraversalOrder(modifier, focusHandle);
                        String value = (String) password.getValue();
                        // Shows the hide drawable while the password is visible and the show
                        // drawable while it is masked.
                        int iconId = ((Boolean) passwordVisible.getValue()).booleanValue() ? R.drawable.ic_login_hide_password
                                : R.drawable.ic_login_show_password;
                        Object fieldState = loginState.inputState;
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = Utf8UtilsFieldsKt.KeyboardOptionsValue(7, 7, 112);
                        // The done action captures the view model, login state and password, so it
                        // is rebuilt when any of the three changes.
                        boolean doneChanged = impl.changedInstance(loginViewModel) | impl.changedInstance(loginState) | impl.changedRef(password);
                        Object doneSlot = impl.nextSlot();
                        if (doneChanged || doneSlot == empty) {
                            doneSlot = new LoginStateAction(loginViewModel, loginState, password, 0);
                            impl.updateValue(doneSlot);
                        }
                        Function1 onDone = (Function1) doneSlot;
                        androidx.compose.foundation.text.KeyboardActions keyboardActions = Utf8UtilsFieldsKt.KeyboardActionsValue(onDone, null, 62);
                        // No transformation while visible; otherwise a new password mask is
                        // created on each recomposition.
                        androidx.compose.ui.text.input.VisualTransformation transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? EmptyMarker.NO_TRANSFORMATION : new androidx.compose.ui.text.input.PasswordVisualTransformation();
                        TextFieldStyles color = TextFieldStyles.DEFAULT;
                        // The value-change action depends only on password and the view model, so
                        // loginState changes leave it in place.
                        boolean valueChanged = impl.changedRef(password) | impl.changedInstance(loginViewModel);
                        Object valueSlot = impl.nextSlot();
                        if (valueChanged || valueSlot == empty) {
                            valueSlot = new PasswordAction(loginViewModel, password, 0);
                            impl.updateValue(valueSlot);
                        }
                        Function1 onValueChange = (Function1) valueSlot;
                        Integer icon = iconId;
                        boolean visibleChanged = impl.changedRef(passwordVisible);
                        Object toggleSlot = impl.nextSlot();
                        if (visibleChanged || toggleSlot == empty) {
                            // The trailing icon's action is bound to passwordVisible. Both the
                            // icon choice and the transformation above read that same state.
                            toggleSlot = new ClickAction(passwordVisible, 11);
                            impl.updateValue(toggleSlot);
                        }
                        // The field shows the password text, takes its state from
                        // loginState.inputState and uses the password title string as its label.
                        InputFields.InputField(fieldModifier, value, onValueChange, fieldState, icon, 0, R.string.password_title, null, transformation,
                                (Function0) toggleSlot, keyboardOptions, keyboardActions, color, false, null, null, impl, 4096, 6, 57504);
                        impl.endNode(true);
                    } else {
                        // When skipping, the slots of this group are left as they were.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridState viewModel = (androidx.compose.foundation.lazy.grid.LazyGridState) first;
                    List keys = (List) second;
                    Set selected = (Set) third;
                    Function1 onSelect = (Function1) fourth;
                    EventListenerHolder listener = (EventListenerHolder) fifth;
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerObject;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    impl.startReplaceableGroup(-67824632);
                    Object scopeSlot = impl.nextSlot();
                    // The coroutine scope and ChangeAction are created only when their slots are
                    // empty. They therefore keep the grid state from the first composition even if
                    // first later differs.
                    if (scopeSlot == empty) {
                        scopeSlot = ComposeRuntime.createScope(kotlin.coroutines.g.a, impl);
                        impl.updateValue(scopeSlot);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
                    Object actionSlot = impl.nextSlot();
                    if (actionSlot == empty) {
                        actionSlot = new ChangeAction(viewModel, coroutineScope);
                        impl.updateValue(actionSlot);
                    }
                    ChangeAction changeAction = (ChangeAction) actionSlot;
                    // The drag-select handler is rebuilt when any of its inputs changes: grid
                    // state, keys, selection set, callback, listener or change action.
                    boolean inputsChanged = impl.changedRef(viewModel) | impl.changedInstance(keys) | impl.changedInstance(selected) | impl.changedRef(onSelect) | impl.changedRef(listener) | impl.changedRef(changeAction);
                    Object handlerSlot = impl.nextSlot();
                    if (inputsChanged || handlerSlot == empty) {
                        GridDragSelectHandler handler = new GridDragSelectHandler(viewModel, keys, selected, onSelect, listener, changeAction, 3);
                        impl.updateValue(handler);
                        handlerSlot = handler;
                    }
                    // keys is passed to pointerInput as its key. This branch returns the resulting
                    // Modifier rather than Unit.
                    Modifier result = PointerInputModifiers.pointerInput(modifier, keys, (PointerInputEventHandler) handlerSlot);
                    impl.endNode(false);
                    return result;
                }
            case 2:
                {
                    FormFactor formFactor = (FormFactor) first;
                    AnimationState animation = (AnimationState) second;
                    QuizBase quiz = (QuizBase) third;
                    Function0 onContinue = (Function0) fourth;
                    com.airbnb.lottie.compose.LottieCompositionResult animationSource = (com.airbnb.lottie.compose.LottieCompositionResult) fifth;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // When the caller left the receiver's bits unset, they are filled in from the
                    // composer: 4 if scope changed, 2 if not. For example, changed 16 with an
                    // unchanged scope becomes 18; 18 & 0x13 is 18, so shouldRun is false.
                    if ((changed & 6) == 0) {
                        changed |= (ComposerImpl.of(composer)).changedRef(scope) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : inactive;
                    int force = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldRecompose(force, shouldRun)) {
                        // Weights depend on the form factor. Expanded layouts use 0.7 above the
                        // animation, 0.28 between quiz and button and 0.91 below the button.
                        // Compact layouts use 0.48, 0.91 and 0.28, which pushes the button lower.
                        Spacers.spacer(impl, SizeModifiers.weight(emptyModifier, FormFactors.isExpanded(formFactor) ? 0.7F : 0.48F));
                        Modifier fullWidth = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
                        com.airbnb.lottie.LottieComposition asset = (com.airbnb.lottie.LottieComposition) animationSource.getValue();
                        boolean animationChanged = impl.changedRef(animation);
                        Object restartSlot = impl.nextSlot();
                        if (animationChanged || restartSlot == empty) {
                            // The restart action is tied to the animation state and is rebuilt
                            // when that state object changes.
                            restartSlot = new RestartAction(animation, 1);
                            impl.updateValue(restartSlot);
                        }
                        ComposeParcelUtils.animation(asset, (Function0) restartSlot, fullWidth, false, false, false, false, 0, false, null, null, ContentScales.DEFAULT,
                                false, false, null, 0, false, impl, 384, 48, 129016);
                        Spacers.spacer(impl, SizeModifiers.weight(emptyModifier, 0.65F));
                        // quiz is cast to ComposeContentLambda6Holder here, so a QuizBase of any
                        // other type fails at this point.
                        CursorUtil.render((ComposeContentLambda6Holder) quiz, impl, 8);
                        Spacers.spacer(impl, SizeModifiers.weight(emptyModifier, FormFactors.isExpanded(formFactor) ? 0.28F : 0.91F));
                        ComposeParcelUtils.primaryButton(null, StringResources.stringResource(impl, R.string.continue_text), false, false, onContinue, impl, 0, 13);
                        Spacers.spacer(impl, SizeModifiers.weight(emptyModifier, !FormFactors.isExpanded(formFactor) ? 0.28F : 0.91F));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SubscriptionState subscriptionState = (SubscriptionState) first;
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) second;
                    EventSinkDelegate delegate = (EventSinkDelegate) third;
                    ArrayList items = (ArrayList) fourth;
                    State expanded = (State) fifth;
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Fills the receiver bits the same way kind 2 does, using the modifier instead
                    // of the column scope.
                    if ((changed & 6) == 0) {
                        changed |= (ComposerImpl.of(composer)).changedRef(modifier) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : active;
                    int force = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldRecompose(force, shouldRun)) {
                        boolean isExpanded = (Boolean) expanded.getValue();
                        boolean selectChanged = impl.changedInstance(viewModel) | impl.changedRef(delegate);
                        Object selectSlot = impl.nextSlot();
                        if (selectChanged || selectSlot == empty) {
                            // The select action captures both the view model and the delegate. The
                            // click action below needs only the view model, so it is keyed on that
                            // alone.
                            selectSlot = new SubscriptionItemSelect(25, viewModel, delegate);
                            impl.updateValue(selectSlot);
                        }
                        Function1 onSelect = (Function1) selectSlot;
                        boolean viewModelChanged = impl.changedInstance(viewModel);
                        Object clickSlot = impl.nextSlot();
                        if (viewModelChanged || clickSlot == empty) {
                            clickSlot = new SubscriptionAction(viewModel, 26);
                            impl.updateValue(clickSlot);
                        }
                        // Shifts the modifier's change bits (1–3) up twelve places into bits
                        // 13–15. For example, changed 4 becomes 0x4000, and all bits outside that
                        // field are masked away.
                        ContentLambdaHolder2.render(subscriptionState, isExpanded, onSelect, (Function0) (ClickCallback) clickSlot, modifier, items, impl,
                                changed << 12 & 0xe000);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
