package unnamed;

public final class ValueHolder {
   public final in5 source;
   public xp value;

   public ValueHolder(in5 source) {
      this.source = source;
   }
}
