package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class CancellationUtils {
    public static boolean isCancelled(CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            if (cancellationSignal.isCanceled()) {
                Log.i("PlayServicesImpl", "the flow has been canceled");
                return true;
            }
        } else {
            Log.i("PlayServicesImpl", "No cancellationSignal found");
        }
        return false;
    }

    public static void runIfNotCancelled(CancellationSignal cancellationSignal, Function0 function0) {
        if (!isCancelled(cancellationSignal)) {
            function0.invoke();
        }
    }
}
