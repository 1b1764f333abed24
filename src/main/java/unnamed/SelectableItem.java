package unnamed;

/** An item a SelectionListener can hold as selected or not; the listener asks nothing more of it. */
public interface SelectableItem {
}
