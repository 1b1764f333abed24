/*
 * A RemoteCallbackList that, when a registered callback's process dies, removes the entry keyed by
 * that callback's Integer cookie from the service's b collection. The getClass calls make a null
 * callback or cookie fail with NullPointerException before anything is removed.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        androidx.room.IMultiInstanceInvalidationCallback callback = (androidx.room.IMultiInstanceInvalidationCallback) iInterface;
        callback.getClass();
        obj.getClass();
        InvalidationServiceAccess.clientNames(this.service).remove((Integer) obj);
    }
}
