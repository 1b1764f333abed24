package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * onAttach and onDetach must be called in pairs; an unmatched onAttach leaves the count above zero and the screen
 * kept on.
 */
public final class KeepScreenOnNode extends Modifier.Node {
    // The owner counts active requests and keeps the screen on while any is held
    @Override
    public final void onAttach() {
        AndroidComposeView owner = (AndroidComposeView) w42.i(this);
        owner.incrementKeepScreenOnCount();
    }

    @Override
    public final void onDetach() {
        AndroidComposeView owner = (AndroidComposeView) w42.i(this);
        owner.decrementKeepScreenOnCount();
    }
}
