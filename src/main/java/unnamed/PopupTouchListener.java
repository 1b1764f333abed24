/*
 * Touch listener with two behaviours chosen by kind. Kind 0 treats target as a PopupController: an
 * ACTION_DOWN inside the showing popup's bounds schedules delayedAction after 250 ms. ACTION_UP
 * removes it again, so the action runs only for a press held that long, and this path returns
 * false. Any other kind forwards events to target as a GestureDetector, but only while the view is
 * checked.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public PopupTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PopupController popupController = (PopupController) obj;
                Runnable runnable = popupController.delayedAction;
                Handler handler = popupController.handler;
                PopupWindow popupWindow = popupController.popupWindow;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Coordinates are relative to the view and truncated to int. The press must fall
                // within 0 to width - 1 and 0 to height - 1 of the popup.
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(runnable, 250L);
                    return false;
                }
                // Moves, cancels and downs outside the popup leave a pending action alone; only
                // ACTION_UP removes it.
                if (action != 1) {
                    return false;
                }
                handler.removeCallbacks(runnable);
                return false;
            default:
                return ((Checkable) view).isChecked() ? ((GestureDetector) obj).onTouchEvent(motionEvent) : false;
        }
    }
}
