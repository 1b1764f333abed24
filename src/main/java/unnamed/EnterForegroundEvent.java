/*
 * Lifecycle event carrying one timestamp, with value semantics: events are equal exactly when
 * their timestamps match, hash by Long.hashCode of it, and print as EnterForeground(timestamp=…).
 */
package unnamed;

public final class EnterForegroundEvent extends LifecycleEvent {

   public final long timestamp;

   public EnterForegroundEvent(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnterForegroundEvent)) {
         return false;
      } else {
         EnterForegroundEvent event = (EnterForegroundEvent)other;
         return this.timestamp == event.timestamp;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.timestamp);
   }

   @Override
   public final String toString() {
      return StringBuilders.appendClosing(new StringBuilder("EnterForeground(timestamp="), this.timestamp, ')');
   }
}
