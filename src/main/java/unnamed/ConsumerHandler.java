/*
 * Routes one Consumer callback by kind. Kind 0 passes the target, the argument and the received
 * bounds value to BoundsComponent.b. Every other kind treats the received value as an Integer and
 * the argument as a session id. It wraps the Integer in ProfilingInfo and ProfilingRecord, encodes
 * the record as JSON and writes it to that session's "profiling-manager-info" file. The target and
 * argument must have the types their kind expects, or the casts throw.
 */
package unnamed;

import androidx.xr.scenecore.BoundsComponent;

import java.io.IOException;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ConsumerHandler implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConsumerHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BoundsComponent.b((BoundsComponent) this.target, (BiConsumer) this.argument, (BoundsValue) obj);
                break;
            // Any kind other than 0 lands here, so kinds 1 and 5 behave the same.
            default:
                EraseCallbacks eraseCallbacks = (EraseCallbacks) this.target;
                String str = (String) this.argument;
                Integer num = (Integer) obj;
                SessionFileStore store = (SessionFileStore) eraseCallbacks.owner;
                int intValue = num.intValue();
                ProfilingInfo info = new ProfilingInfo(intValue);
                ProfilingRecord record = new ProfilingRecord(info);
                try {
                    SessionFileStore.companion.getClass();
                    String json = ProfilingJson.instance.encode(record);
                    SessionFileStore.writeText(store.files.sessionFile(str, "profiling-manager-info"), json);
                } catch (IOException e) {
                    io.sentry.android.core.k0.q("FirebaseCrashlytics", "Could not persist Profiling Manager info " + str, e);
                }
                break;
        }
    }
}
