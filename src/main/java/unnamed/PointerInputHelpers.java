package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputHelpers {
    public static final PointerEvent POINTER_INPUT_MODIFIER;

    static {
        POINTER_INPUT_MODIFIER = new PointerEvent(ColorCurve.EMPTY, null);
    }

    /**
     * Appends to the chain, so earlier modifiers wrap this one. The block goes into the element's
     * first slot and the handler into its third.
     */
    public static final Modifier pointerInput(Modifier modifier, Object block, PointerInputEventHandler key) {
        return modifier.then(
                new PointerInputElement(
                        block,
                        null,
                        key,
                        6
                )
        );
    }

}
