/*
 * Runnable that passes the captured code, timestamp and duration, wrapped in a zy1 with the
 * session, to the collector's j method with the constant 1006. The session comes from collector.b,
 * which gets null when the queue's aa4 list is empty and wvb.G of that list otherwise.
 */
package unnamed;

public final class BrowserOpenTask implements Runnable {
   public final cd0 owner;
   public final int code;
   public final long timestamp;
   public final long duration;

   public BrowserOpenTask(cd0 owner, int code, long timestamp, long duration) {
      this.owner = owner;
      this.code = code;
      this.timestamp = timestamp;
      this.duration = duration;
   }

   @Override
   public final void run() {
      az1 collector = this.owner.b;
      fd7 queue = collector.d;
      tf session = collector.b(((aa4) queue.b).isEmpty() ? null : (zq5) wvb.G((aa4) queue.b));
      collector.j(session, 1006, new zy1(session, this.code, this.timestamp, this.duration));
   }
}
