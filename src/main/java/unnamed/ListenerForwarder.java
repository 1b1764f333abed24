/*
 * Forwards each event's timestamp, params, origin and name to the p2b listener. A RemoteException
 * from the listener is caught and logged through the service's field a instead of escaping.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerForwarder implements eeb {
   public final p2b listener;
   public final AppMeasurementDynamiteService service;

   public ListenerForwarder(AppMeasurementDynamiteService service, p2b listener) {
      this.service = service;
      this.listener = listener;
   }

   public final void a(long timestamp, Bundle params, String origin, String name) {
      try {
         this.listener.l(timestamp, params, origin, name);
      } catch (RemoteException exception) {
         rbb measurement = this.service.a;
         // When service.a is null, the exception is dropped without a log entry.
         if (measurement != null) {
            c9b log = measurement.f;
            rbb.l(log);
            log.v.b(exception, "Event listener threw exception");
         }
      }
   }
}
