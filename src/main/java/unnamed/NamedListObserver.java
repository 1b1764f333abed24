package unnamed;

import java.util.List;

public interface NamedListObserver {
   void onItemsChanged(List oldItems, List newItems);

   String getName();
}
