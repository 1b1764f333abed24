package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * A shown popup window with the handler its delayed action is posted to (a press held inside the
 * popup runs delayedAction; see PopupTouchListener kind 0).
 */
public final class PopupController {
    public final PopupWindow popupWindow;
    public final Handler handler;
    public final Runnable delayedAction;

    public PopupController(PopupWindow popupWindow, Handler handler, Runnable delayedAction) {
        this.popupWindow = popupWindow;
        this.handler = handler;
        this.delayedAction = delayedAction;
    }
}
