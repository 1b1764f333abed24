/*
 * Passes an fo3 to xn3's constructor; a() returns the inherited field a, and clone() returns
 * d_3().
 */
package unnamed;

public final class WrappedMessage extends xn3 implements au5 {
   @Override
   public final fo3 a() {
      return this.a;
   }

   @Override
   public final Object clone() {
      return this.d_3();
   }

   public WrappedMessage(fo3 message) {
      super(message);
   }
}
