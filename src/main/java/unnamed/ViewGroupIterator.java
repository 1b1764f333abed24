package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a ViewGroup's children in order; remove takes the last returned child out of the group.
 */
public final class ViewGroupIterator implements Iterator<View> {
    public final ViewGroup group;
    public int index;

    public ViewGroupIterator(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }

    @Override
    public void remove() {
        group.removeViewAt(--index);
    }
}
