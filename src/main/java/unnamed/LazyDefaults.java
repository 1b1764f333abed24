package unnamed;

public abstract class LazyDefaults {
  public static final pz4 DEFAULT = d15.a(w45.NONE, ol.c);
}
