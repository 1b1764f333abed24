package unnamed;

/** Default values. */
public abstract class Defaults {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    DefaultOption[] options = DefaultOption.values();
  }

}
