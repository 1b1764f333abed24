package unnamed;

/**
 * A property that reports whether it is const and whether it is lateinit.
 */
public interface PropertyMetadata extends PropertyBase {

    public boolean isLateinit();

    public boolean isConst();
}
