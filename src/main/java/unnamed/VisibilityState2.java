package unnamed;

public final class VisibilityState2 {
   public int startIndex;
   public int endIndex;
   public boolean hasMore;
   public boolean fromCache;
}
