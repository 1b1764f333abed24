/*
 * Runnable with two variants chosen by $r8$classId. Variant 0 passes a code, an exception and a
 * byte array to the sgb held in an l9b's f field. Variant 1 acts for a service held in c69: when
 * zza(startId) returns true it writes two log lines and hands the stored intent to the service's a
 * method.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class ServiceIntentTask implements Runnable {
    public final int $r8$classId;
    public final Object target;
    public final int code;
    public final Object argument;
    public final Cloneable payload;

    public ServiceIntentTask(l9b task, int code, Exception exception, byte[] data, Map map) {
        this.$r8$classId = 0;
        this.target = task;
        this.code = code;
        this.argument = exception;
        this.payload = data;
    }

    /**
     * Variant 1 stores the startId as code, the logger as argument and the intent as payload.
     */
    public ServiceIntentTask(c69 holder, int startId, c9b logger, Intent intent) {
        this.$r8$classId = 1;
        this.target = holder;
        this.code = startId;
        this.argument = logger;
        this.payload = intent;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((sgb) ((l9b) this.target).f).b(this.code, (Exception) this.argument, (byte[]) this.payload);
                break;
            default:
                c69 holder = (c69) this.target;
                // The object in holder.b is cast both to Service and to vjb, so it must be both.
                Service service = (Service) holder.b;
                vjb callbacks = (vjb) service;
                int startId = this.code;
                // Only when zza accepts the startId are the log lines written and the intent
                // passed to a; otherwise run does nothing.
                if (callbacks.zza(startId)) {
                    ((c9b) this.argument).M.b(startId, "Local AppMeasurementService processed last upload request. StartId");
                    // The completion message goes to the c9b taken from rbb.r, not to the logger
                    // passed into the constructor.
                    c9b logger = rbb.r(service, null, null, null).f;
                    rbb.l(logger);
                    logger.M.a("Completed wakeful intent.");
                    callbacks.a((Intent) this.payload);
                }
                break;
        }
    }
}
