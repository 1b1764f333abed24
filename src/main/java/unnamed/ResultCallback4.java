/*
 * jj1 callback with two variants chosen by $r8$classId. Variant 0 forwards a vg3 to seb.z and
 * substitutes vg3(-3) for null. Variant 1 takes the callback list stored under its String key in
 * wg3.d, removes it while holding wg3.c, and passes the result to every callback in that list.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback4 implements jj1 {
    public final int $r8$classId;
    public final Object f$0;

    public ResultCallback4(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                vg3 result = (vg3) obj;
                ((seb) this.f$0).z(result != null ? result : new vg3(-3));
                return;
            }
            default: {
                vg3 result = (vg3) obj;
                ArrayList callbacks;
                synchronized (wg3.c) {
                    xe8 pending = wg3.d;
                    callbacks = (ArrayList) pending.get((String) this.f$0);
                    // When no list is stored under the key nothing is delivered, and because the
                    // entry is removed, a second result for the same key finds none.
                    if (callbacks == null) {
                        return;
                    }
                    pending.remove((String) this.f$0);
                }
                // The waiting callbacks are notified outside the lock
                for (int i = 0; i < callbacks.size(); i++) {
                    ((jj1) callbacks.get(i)).accept(result);
                }
                return;
            }
        }
    }
}
