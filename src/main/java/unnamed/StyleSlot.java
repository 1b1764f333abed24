package unnamed;

/** One of a {@link StyleHolder}'s seven style slots, by its index (0 display to 6 overline). */
public final class StyleSlot {

    public final int index;

    public StyleSlot(int index) {
        this.index = index;
    }
}
