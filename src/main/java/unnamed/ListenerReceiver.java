package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ListenerReceiver extends BroadcastReceiver {

    public static final SparseArray receivers = new SparseArray();
    public static int nextId = 1;

}
