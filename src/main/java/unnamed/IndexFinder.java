package unnamed;

/**
 * Resolves an index for vertical position y among itemProvider's items.
 */
public interface IndexFinder {
    int findIndex(ItemProvider itemProvider, int y);
}
