package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputHelpers {
    public static final PointerEvent POINTER_INPUT_MODIFIER;

    static {
        POINTER_INPUT_MODIFIER = new PointerEvent(ColorCurve.EMPTY, null);
    }

    /**
     * Appends to the chain, so earlier modifiers wrap this one. The block is the element's first
     * key (the second key and the key array stay unset) and the handler handles its input.
     */
    public static final Modifier pointerInput(Modifier modifier, Object block, PointerInputEventHandler key) {
        return modifier.then(
                new SuspendPointerInputElement(
                        block,
                        null,
                        null,
                        key
                )
        );
    }

}
