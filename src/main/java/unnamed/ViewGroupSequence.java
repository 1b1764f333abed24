/*
 * Exposes a ViewGroup as a Kotlin Sequence; each iterator() call null-checks the group and returns
 * a new ViewGroupIterator over it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupSequence implements Sequence
{
    final ViewGroup group;

    public ViewGroupSequence(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final Iterator iterator()
    {
        ViewGroup group = this.group;
        group.getClass();
        return new ViewGroupIterator(group);
    }
}
