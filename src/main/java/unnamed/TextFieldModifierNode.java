/*
 * Modifier node that registers itself as the single active node of a TextInputSession while
 * attached. It also keeps the latest text layout host in an observable state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
public final class TextFieldModifierNode extends Modifier.Node implements FocusAware, TextLayoutObserver {
    public TextInputSession session;
    public TextFieldState textFieldState;
    public ButtonState keyboardOptions;
    public final ParcelableMutableState inputValueState;

    public TextFieldModifierNode(TextInputSession session, TextFieldState textFieldState, ButtonState keyboardOptions) {
        this.session = session;
        this.textFieldState = textFieldState;
        this.keyboardOptions = keyboardOptions;
        this.inputValueState = MiscHelpers.createState(null);
    }

    @Override
    public final void onAttach() {
        TextInputSession textInputSession = this.session;
        // Only one node may be attached per session; attaching a second node while one is active
        // fails the checkState call.
        if (textInputSession.activeNode != null) {
            StatePreconditions.checkState("Expected textInputModifierNode to be null");
        }
        textInputSession.activeNode = this;
    }

    @Override
    public final void onDetach() {
        this.session.detach(this);
    }

    @Override
    public final void onTextLayout(TextLayoutHost textLayoutHost) {
        // Each layout pass replaces the stored host, so readers of inputValueState see only the
        // latest one.
        this.inputValueState.setValue(textLayoutHost);
    }
}
