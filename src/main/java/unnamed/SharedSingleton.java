package unnamed;

public final class SharedSingleton extends mf1 {
   public static final SharedSingleton INSTANCE = new SharedSingleton();
}
