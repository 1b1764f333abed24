/*
 * Immutable holder pairing one ina with one fwb.
 */
package unnamed;

public final class LayoutPair {
   public final ina first;
   public final fwb second;

   public LayoutPair(ina first, fwb second) {
      this.first = first;
      this.second = second;
   }
}
