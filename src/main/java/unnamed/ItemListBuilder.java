package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListBuilder {
   public static final ItemListResult createItem(ItemSource source, int index, long constraints, ItemCache keys, long offset, androidx.compose.foundation.gestures.Orientation orientation, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign, androidx.compose.ui.unit.LayoutDirection layoutDirection, int lane, androidx.collection.MutableIntObjectMap cache) {
      Object key = keys.getKey(index);
      // measured entries are cached per index
      List placeables = (List)cache.get(index);
      if (placeables == null) {
         List entries = source.itemsAt(index);
         int size = entries.size();
         ArrayList measured = new ArrayList<>(size);
         for (int i = 0; i < size; i++) {
            measured.add(((MeasurableEntry)entries.get(i)).measure(constraints));
         }

         cache.put(index, measured);
         placeables = measured;
      }

      return new ItemListResult(index, lane, placeables, offset, key, orientation, horizontalAlign, verticalAlign, layoutDirection);
   }
}
