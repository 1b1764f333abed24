package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleAlpha)) {
         return false;
      } else {
         RippleAlpha that = (RippleAlpha)other;
         if (this.draggedAlpha != that.draggedAlpha) {
            return false;
         } else if (this.focusedAlpha != that.focusedAlpha) {
            return false;
         } else {
            return this.hoveredAlpha != that.hoveredAlpha ? false : this.pressedAlpha == that.pressedAlpha;
         }
      }
   }

    @Override
   public final int hashCode() {
      int result = Float.hashCode(this.draggedAlpha) * 31;
      result = Logger2.d(this.focusedAlpha, result, 31);
      result = Logger2.d(this.hoveredAlpha, result, 31);
      return Float.hashCode(this.pressedAlpha) + result;
   }

    @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RippleAlpha(draggedAlpha=");
      builder.append(this.draggedAlpha);
      builder.append(", focusedAlpha=");
      builder.append(this.focusedAlpha);
      builder.append(", hoveredAlpha=");
      builder.append(this.hoveredAlpha);
      builder.append(", pressedAlpha=");
      builder.append(this.pressedAlpha);
      builder.append(')');
      return builder.toString();
   }
}
