package unnamed;

/**
 * Zero-valued defaults.
 */
public abstract class Defaults4 {

    public static final int zeroInt = 0;

    // Packed from four zero components.
    public static final long zeroSize = SizeFactory.create(0, 0, 0, 0);
}
