/*
 * Wraps one DebugView and an index as a no-argument function; invoke maps indices 0 to 5 to one
 * static DebugView method each and returns that method's result.
 */
package unnamed;

import com.dornetia.sdk.debug.DebugView;

import kotlin.jvm.functions.Function0;

public final class DebugViewAction implements Function0 {
    public final int index;
    public final DebugView view;

    public DebugViewAction(DebugView debugView, int i) {
        this.index = i;
        this.view = debugView;
    }

    @Override
    public final Object invoke() {
        Object unit;
        // Any index outside 0 to 5, negatives included, goes to DebugView.u.
        switch (this.index) {
            case 0:
                unit = DebugView.q(this.view);
                break;
            case 1:
                unit = DebugView.p(this.view);
                break;
            case 2:
                unit = DebugView.k(this.view);
                break;
            case 3:
                unit = DebugView.l(this.view);
                break;
            case 4:
                unit = DebugView.w(this.view);
                break;
            case 5:
                unit = DebugView.o(this.view);
                break;
            default:
                unit = DebugView.u(this.view);
                break;
        }
        return unit;
    }
}
