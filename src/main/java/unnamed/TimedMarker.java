/*
 * Stores a label with SystemClock.elapsedRealtime() taken at construction, after calling
 * owner.c(); a null result from owner.c() throws NullPointerException.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedMarker {
   public final String label;
   public final long elapsedRealtime;

   public TimedMarker(lmb owner, String label) {
      this.label = label;
      owner.c().getClass();
      this.elapsedRealtime = SystemClock.elapsedRealtime();
   }
}
