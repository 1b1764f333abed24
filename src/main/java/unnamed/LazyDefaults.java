package unnamed;

public abstract class LazyDefaults {
  public static final kotlin.Lazy DEFAULT = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ol.c);
}
