/*
 * Tracks item selection: asks whether an item is included, or sets its selected state.
 */
package unnamed;

public interface SelectionListener {
    boolean contains(SelectableItem item);

    void update(SelectableItem item, boolean selected);
}
