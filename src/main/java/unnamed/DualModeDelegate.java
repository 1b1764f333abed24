/*
 * Passes through a layout result and, on invalidate, updates slot bookkeeping in a
 * SubcompositionState around a call to secondary. Every size, attribute and handler getter returns
 * the primary result's value in both modes. In mode 0, invalidate stores value as
 * postLookaheadIndex, invalidates secondary, and drops slotStates entries whose key is absent from
 * slotIds or sits at or beyond that index. It then disposes from currentIndex. In any other mode,
 * invalidate stores value as currentIndex and disposes from there only when the root has no
 * lookahead root.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeDelegate implements LayoutResult {
    public final int value;
    public final SubcompositionState owner;
    public final LayoutResult primary;
    public final LayoutResult secondary;
    public final int mode;

    public DualModeDelegate(LayoutResult primary, SubcompositionState owner, int value, LayoutResult secondary, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Map getAttributes() {
        // Both branches return the same value; mode only changes what invalidate does.
        switch (this.mode) {
            case 0:
                return this.primary.getAttributes();
            default:
                return this.primary.getAttributes();
        }
    }

    @Override
    public final void invalidate() {
        switch (this.mode) {
            case 0:
                // Must be set before the scan, because the keep-or-drop test below reads it back.
                this.owner.postLookaheadIndex = this.value;
                this.secondary.invalidate();
                NodeArray keysArray = this.owner.slotIds;
                NodeMap states = this.owner.slotStates;
                long[] metadata = states.metadata;
                // metadata packs one control byte per slot, eight to a long, and groups
                // 0..slotsSize are scanned. Metadata shorter than two words skips the scan
                // entirely.
                int slotsSize = metadata.length - 2;
                // Walk every occupied slot of the map, group by group
                if (slotsSize >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        // The literal is 0x8080808080808080 as a signed long. The test fails only
                        // when every byte has its high bit set and its lowest bit clear, so a
                        // group with no byte below 128 is skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            long bits = word;
                            // Gives 8 for every group before the last and 7 for group slotsSize; a
                            // group with fewer than 8 slots then ends the scan.
                            int slotCount = 8 - (~(groupIndex - slotsSize) >>> 31);
                            for (int bitIndex = 0; bitIndex < slotCount; bitIndex++) {
                                int i = 255 & (int) bits;
                                // A control byte below 128 marks an occupied slot, and bits shifts
                                // right by 8 to reach the next slot's byte.
                                if (i < 128) {
                                    int slotIndex = (groupIndex << 3) + bitIndex;
                                    Object key = states.keys[slotIndex];
                                    Object state = states.values[slotIndex];
                                    SlotHandle slotHandle = (SlotHandle) state;
                                    int index = keysArray.indexOf(key);
                                    // Keeps an entry only if its key is in slotIds below
                                    // postLookaheadIndex. For a dropped entry, any slotIds item is
                                    // overwritten with SlotMarkers.removed. The handle is disposed
                                    // only if the key was still in activeSlots, and the map entry
                                    // is then removed.
                                    if (index < 0 || index >= this.owner.postLookaheadIndex) {
                                        if (index >= 0) {
                                            Object removed = SlotMarkers.removed;
                                            Object[] items = keysArray.items;
                                            Object previous = items[index];
                                            items[index] = removed;
                                        }
                                        if (this.owner.activeSlots.remove(key)) {
                                            slotHandle.dispose();
                                        }
                                        states.removeValueAt(slotIndex);
                                    }
                                }
                                bits = bits >> 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == slotsSize) {
                            break;
                        } else {
                            groupIndex++;
                        }
                    }
                }
                // Runs after the scan, with a currentIndex that this mode leaves unchanged.
                this.owner.disposeFrom(this.owner.currentIndex);
                return;
            default:
                // With a lookahead root present, slots past currentIndex are not disposed here.
                this.owner.currentIndex = this.value;
                this.secondary.invalidate();
                if (this.owner.root.lookaheadRoot == null) {
                    this.owner.disposeFrom(this.owner.currentIndex);
                }
        }
    }

    @Override
    public final Function1 getTouchHandler() {
        switch (this.mode) {
            case 0:
                return this.primary.getTouchHandler();
            default:
                return this.primary.getTouchHandler();
        }
    }

    @Override
    public final Function2 getDrawHandler() {
        switch (this.mode) {
            case 0:
                return this.primary.getDrawHandler();
            default:
                return this.primary.getDrawHandler();
        }
    }

    @Override
    public final Function1 getLayoutHandler() {
        switch (this.mode) {
            case 0:
                return this.primary.getLayoutHandler();
            default:
                return this.primary.getLayoutHandler();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.primary.getHeight();
            default:
                return this.primary.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.primary.getWidth();
            default:
                return this.primary.getWidth();
        }
    }
}
