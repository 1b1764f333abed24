/*
 * Function1 over Compose key events that runs a stored action when a key matches. Kind 0 returns a
 * Boolean that reports whether the action ran. The other kinds always return Unit, whether or not
 * the action ran.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler implements Function1 {
    public final int kind;
    public final Function0 action;

    public KeyEventHandler(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Only event type 1 from IconContent.getEventType counts, and only with either
                // confirm key. Any other event returns false without running the action.
                if (IconContent.getEventType(keyEvent) != 1 || (!KeyMap.matches(KeyCodeMapper.fromKeyCode(keyEvent.getKeyCode()), KeyMap.PRIMARY_CONFIRM_KEY) && !KeyMap.matches(KeyCodeMapper.fromKeyCode(keyEvent.getKeyCode()), KeyMap.SECONDARY_CONFIRM_KEY))) {
                    z = false;
                } else {
                    function0.invoke();
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Needs the shortcut key and Ctrl held together; the shortcut key alone does
                // nothing.
                if (KeyMap.matches(IconContent.getKey(keyEvent2), KeyMap.SHORTCUT_KEY) && keyEvent2.isCtrlPressed()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent3 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                if (KeyMap.matches(IconContent.getKey(keyEvent3), KeyMap.SHORTCUT_KEY) && keyEvent3.isCtrlPressed()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
