/*
 * Start strategy printed as SharingStarted.Lazily, whose command flow is a LazyStartFlow over the
 * subscription count.
 */
package unnamed;

public final class LazilyStartedStrategy implements StartStrategy {

   @Override
   public final CommandFlow command(CountState subscriptionCount) {
      return new LazyStartFlow(subscriptionCount, 10);
   }

   @Override
   public final String toString() {
      return "SharingStarted.Lazily";
   }
}
