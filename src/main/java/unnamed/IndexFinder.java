/*
 * Finds an item index for a y value among a lazy layout's items.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public interface IndexFinder {
    int findIndex(LazyLayoutItemProvider itemProvider, int y);
}
