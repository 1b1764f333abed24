/*
 * Groups a StyleCache over the given source with seven StyleSlot fields, each built with its own
 * index from 0 for display to 6 for overline. The constructor does no other work, and the slots
 * receive neither the cache nor the source.
 */
package unnamed;

public final class StyleHolder {

    public final StyleCache cache;
    public final StyleSlot display;
    public final StyleSlot headline;
    public final StyleSlot title;
    public final StyleSlot body;
    public final StyleSlot label;
    public final StyleSlot caption;
    public final StyleSlot overline;

    public StyleHolder(StyleSource source) {
        this.cache = new StyleCache(source);
        this.display = new StyleSlot(0);
        this.headline = new StyleSlot(1);
        this.title = new StyleSlot(2);
        this.body = new StyleSlot(3);
        this.label = new StyleSlot(4);
        this.caption = new StyleSlot(5);
        this.overline = new StyleSlot(6);
    }
}
