package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;

public final class EntryClearer implements ObserverScope {
    public boolean enabled = true;
    public final MutableScatterMap entries = new MutableScatterMap();
    public boolean pending;
    public boolean applied;

    public final void clearEntries() {
        MutableScatterMap nodeMap = this.entries;
        Object[] values = nodeMap.values;
        long[] metadata = nodeMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups whose slots are all empty or deleted
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 255) < 128) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof MutableObjectList) {
                                MutableObjectList callbackList = (MutableObjectList) value;
                                Object[] items = callbackList.content;
                                int size = callbackList._size;
                                for (int index = 0; index < size; index++) {
                                    Object item = items[index];
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        nodeMap.clear();
    }
}
