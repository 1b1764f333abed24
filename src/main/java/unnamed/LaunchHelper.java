package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * How a screen view model starts its background work (SuspendTaskRunner's last kind: the screen's
 * refresh once the device is online): [block] in [scope], on [context] or, with bit 1 of [mask]
 * set, on the blocking-work dispatcher (l12.a).
 */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    public static Job launch$default(ScreenModel model, CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext onContext = (mask & 2) != 0 ? l12.a : context;
        return BuildersKt.launch(scope, onContext, CoroutineStart.DEFAULT, block);
    }
}
