/*
 * Holds a supplier that starts as the UNSET marker and lets listeners wait for a real one.
 * addListener calls the listener at once when a value is present; otherwise it chains the listener
 * into the pending list under the instance lock.
 */
package unnamed;

public final class SafeLazy implements ValueSupplier {
   public static final NoOpConsumer EMPTY_FACTORY = new NoOpConsumer(5);
   public static final UnsetSupplier UNSET = new UnsetSupplier(8);
   public ValueConsumer listeners;
   public volatile ValueSupplier value;

   public SafeLazy(NoOpConsumer listeners, ValueSupplier value) {
      this.listeners = listeners;
      this.value = value;
   }

   public final void addListener(ValueConsumer listener) {
      ValueSupplier current = this.value;
      UnsetSupplier unset = UNSET;
      // The fast path reads the volatile value without locking; the check is repeated inside the
      // lock because the value may change between the two reads.
      if (current != unset) {
         listener.accept(current);
         return;
      }
      ValueSupplier latest;
      ValueSupplier resolved;
      synchronized (this) {
         latest = this.value;
         if (latest != unset) {
            resolved = latest;
         } else {
            // Chain the new listener after the ones already waiting for the value
            ValueConsumer previous = this.listeners;
            this.listeners = new CompositeCallback(15, previous, listener);
            resolved = null;
         }
      }
      if (resolved != null) {
         listener.accept(latest);
      }
   }

   @Override
   public final Object get() {
      // Forwards to the current supplier, which is UNSET until it is replaced.
      return this.value.get();
   }
}
