/*
 * Shows the soft keyboard for the held view, trying the window insets controller first and the
 * input method manager only when no controller is available.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/** Shows the soft keyboard for the window of a view (its decor view). */
public final class SoftKeyboardController {
    public final View view;

    public SoftKeyboardController(View view) {
        this.view = view;
    }

    public final void showSoftInput() {
        WindowInsetsController controller = this.view.getWindowInsetsController();
        // A found controller shows the IME inset type, and the return keeps the input method
        // manager from asking a second time.
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
            return;
        }
        // The fallback path; a null service lookup leaves the keyboard hidden without failing.
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(this.view, 0);
        }
    }
}
