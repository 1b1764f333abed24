package unnamed;

/**
 * Spring flags.
 */
public abstract class SpringFlags {

    /**
     * Set when bit 0 of the bitmask is clear.
     */
    public final boolean firstFlag;

    /**
     * Set when bit 1 of the bitmask is clear.
     */
    public final boolean secondFlag;

    /**
     * Instantiates the state with flags packed into an integer bitmask.
     * <p>
     * Each flag is true when its bit is clear.
     */
    public SpringFlags(final int flagsBitmask) {
        this.firstFlag = ((flagsBitmask >> 0) & 1) == 0;
        this.secondFlag = ((flagsBitmask >> 1) & 1) == 0;
    }
}
