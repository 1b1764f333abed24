/*
 * Adapts several kinds of callback to the platform back-invoked callback. The type code given at
 * construction decides how target is cast and called each time back is invoked.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;


import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher implements OnBackInvokedCallback {
    public final int type;
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onBackInvoked() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Only type 0 tolerates a null target. The other types cast target directly, so a
            // mismatched object throws a ClassCastException and a null one fails on the call.
            case 0: {
                Function0 function = (Function0) target;
                if (function != null) {
                    function.invoke();
                }
                break;
            }
            case 1:
                ((BackPressHandler) target).handleBackPress();
                break;
            case 2:
                ((BackCallback) target).onBack();
                break;
            case 3:
                ((BackAction) target).perform();
                break;
            case 4:
                PanelBackDefaults.onBack((View) target);
                break;
            // Any type outside 0 to 4 treats target as a Runnable.
            default:
                ((Runnable) target).run();
                break;
        }
    }
}
