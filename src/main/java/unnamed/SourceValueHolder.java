package unnamed;

/**
 * A source and the value read from it. It stood as a second ValueHolder, a class of another shape
 * that no file names; it has a name of its own.
 */
public final class SourceValueHolder {
   public final in5 source;
   public xp value;

   public SourceValueHolder(in5 source) {
      this.source = source;
   }
}
