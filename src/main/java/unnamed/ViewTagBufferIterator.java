/*
 * A shared base reusing four fields across three roles. As a buffer table, readShort reads shorts
 * relative to offset, bounded by limit. As a SlotMap iterator, index is the cursor, offset the
 * last returned slot (-1 for none) and limit the expected modification count. As a view tag
 * property, index is the tag key, offset the minimum SDK level, limit the accessibility change
 * type and source the value class. Subclasses supply the view read, write and comparison.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.WeakHashMap;

// Shared base whose fields serve a byte buffer table, a map iterator and a view tag property.
public abstract class ViewTagBufferIterator {
    public int index;
    public int offset;
    public int limit;
    public Object source;

    public ViewTagBufferIterator() {
        // The no-argument constructor creates the shared ConfigSupplier.secondary once, when it is
        // still null; the int constructor below skips this.
        if (ConfigSupplier.secondary == null) {
            ConfigSupplier.secondary = new ConfigSupplier(17);
        }
    }

    public int readShort(int i) {
        // For offset 8 and limit 4, readShort(2) reads the short at absolute position 10, while
        // readShort(4) returns 0 without touching the buffer.
        if (i < this.limit) {
            return ((ByteBuffer) this.source).getShort(this.offset + i);
        }
        return 0;
    }

    public void checkForComodification() {
        // limit holds the modCount the iterator last saw; any change to the map made elsewhere
        // makes them differ.
        if (((SlotMap) this.source).modCount != this.limit) {
            Errors2.concurrentModification();
        }
    }

    public void skipNonMatching() {
        while (true) {
            int i = this.index;
            SlotMap map = (SlotMap) this.source;
            // Stops at the end of the map or at the first slot whose value is not negative,
            // leaving index on that slot.
            if (i >= map.length || map.slots[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public void setAccessibilityTag(View view, Object obj) {
        // From SDK level offset upward the subclass writes the value itself, and no tag or
        // delegate is touched.
        if (Build.VERSION.SDK_INT >= this.offset) {
            setValueOnView(view, obj);
            return;
        }
        Object valueFromView;
        if (Build.VERSION.SDK_INT >= this.offset) {
            valueFromView = getValueFromView(view);
        } else {
            valueFromView = view.getTag(this.index);
            // A tag of the wrong class is treated as null, so shouldUpdate compares the new value
            // against null.
            if (!((Class) this.source).isInstance(valueFromView)) {
                valueFromView = null;
            }
        }
        if (shouldUpdate(valueFromView, obj)) {
            WeakHashMap weakHashMap = ViewAccessibility.viewMap;
            View.AccessibilityDelegate delegate = ViewDelegateAccess.getDelegate(view);
            // An existing DelegateAdapter's wrapper is reused, another delegate is wrapped, and a
            // view with no delegate gets a fresh wrapper.
            AccessibilityDelegateWrapper wrapper = delegate == null ? null : delegate instanceof DelegateAdapter ? ((DelegateAdapter) delegate).wrapper : new AccessibilityDelegateWrapper(delegate);
            if (wrapper == null) {
                wrapper = new AccessibilityDelegateWrapper();
            }
            ViewAccessibility.setDelegate(view, wrapper);
            view.setTag(this.index, obj);
            // Notifies with limit as the change type, only after the tag is stored.
            ViewAccessibility.notifyStateChanged(view, this.limit);
        }
    }

    public boolean hasNext() {
        return this.index < ((SlotMap) this.source).length;
    }

    public void remove() {
        SlotMap map = (SlotMap) this.source;
        checkForComodification();
        // offset is -1 before the first next() and right after a removal, so two removes in a row
        // fail here.
        if (this.offset == -1) {
            Errors2.illegalState("Call next() before removing element from the iterator.");
            return;
        }
        map.checkIsMutable();
        map.removeAt(this.offset);
        this.offset = -1;
        // Resyncing limit with modCount keeps the iterator's own removal from being reported as a
        // concurrent change.
        this.limit = map.modCount;
    }

    public abstract Object getValueFromView(View view);

    public abstract void setValueOnView(View view, Object value);

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    public ViewTagBufferIterator(int i) {
    }
}
