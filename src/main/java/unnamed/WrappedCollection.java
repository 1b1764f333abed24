/*
 * A live List view over the values stored under one key of a MultimapBase. Reads and writes go to
 * delegate, while root.totalSize is kept equal to the count of values under all keys. The key's
 * map entry is written when the view goes from empty to non-empty, and removed when it empties. A
 * view made by subList keeps its top-level view as parent. Map writes, removals and refreshes go
 * through that parent, which must not have swapped its delegate since the sublist was cut.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
   /**
    * owner and root are the same object, so totalSize changes made through either one agree.
    */
   public final MultimapBase owner;
   public final MultimapBase root;
   public final Object key;
   public Collection delegate;
   public final WrappedCollection parent;
   public final Collection originalDelegate;

   public WrappedCollection(MultimapBase owner, Object key, List delegate, WrappedCollection parent) {
      this.owner = owner;
      this.root = owner;
      this.key = key;
      this.delegate = delegate;
      this.parent = parent;
      this.originalDelegate = parent == null ? null : parent.delegate;
   }

   /**
    * Only the top-level view writes to the map, because a sublist's delegate is a slice and not
    * the stored collection.
    */
   public final void addToMap() {
      WrappedCollection parent = this.parent;
      if (parent != null) {
         parent.addToMap();
         return;
      }

      this.root.map.put(this.key, this.delegate);
   }

   @Override
   public final boolean add(Object element) {
      this.refreshDelegate();
      // Emptiness is checked before adding, because only the change from empty to non-empty needs
      // the map entry restored.
      boolean wasEmpty = this.delegate.isEmpty();
      boolean added = this.delegate.add(element);
      if (added) {
         this.root.totalSize++;
         if (wasEmpty) {
            this.addToMap();
         }
      }

      return added;
   }

   @Override
   public final boolean addAll(Collection elements) {
      if (elements.isEmpty()) {
         return false;
      }

      // size() refreshes the delegate first. The count added comes from the size difference, not
      // from elements.size(): going from size 2 to size 5 adds 3 to totalSize.
      int oldSize = this.size();
      boolean changed = this.delegate.addAll(elements);
      if (changed) {
         int added = this.delegate.size() - oldSize;
         this.root.totalSize += added;
         if (oldSize == 0) {
            this.addToMap();
         }
      }

      return changed;
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      if (elements.isEmpty()) {
         return false;
      }

      int oldSize = this.size();
      boolean changed = ((List) this.delegate).addAll(index, elements);
      if (changed) {
         int added = this.delegate.size() - oldSize;
         this.owner.totalSize += added;
         if (oldSize == 0) {
            this.addToMap();
         }
      }

      return changed;
   }

   // Picks up a collection stored in the map after this wrapper was emptied
   public final void refreshDelegate() {
      WrappedCollection parent = this.parent;
      if (parent != null) {
         parent.refreshDelegate();
         // The parent is refreshed first. If its delegate is no longer the one this sublist was
         // cut from, this view is stale and Errors2.throwConcurrentModification is called.
         if (parent.delegate != this.originalDelegate) {
            Errors2.throwConcurrentModification();
            return;
         }
      } else if (this.delegate.isEmpty()) {
         Collection stored = (Collection) this.root.map.get(this.key);
         if (stored != null) {
            this.delegate = stored;
         }
      }
   }

   @Override
   public final void clear() {
      int oldSize = this.size();
      if (oldSize == 0) {
         return;
      }

      this.delegate.clear();
      // Every removed value leaves the total: clearing 3 values lowers totalSize by 3, and the key
      // is then dropped.
      this.root.totalSize -= oldSize;
      this.removeFromMapIfEmpty();
   }

   @Override
   public final boolean contains(Object element) {
      this.refreshDelegate();
      return this.delegate.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      this.refreshDelegate();
      return this.delegate.containsAll(elements);
   }

   public final void removeFromMapIfEmpty() {
      WrappedCollection parent = this.parent;
      if (parent != null) {
         parent.removeFromMapIfEmpty();
         return;
      }

      // The emptiness test is on the top-level delegate, so a sublist that empties the whole list
      // also removes the key.
      if (this.delegate.isEmpty()) {
         this.root.map.remove(this.key);
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked before the refresh; otherwise equality is that of the backing
      // collection.
      if (other == this) {
         return true;
      }

      this.refreshDelegate();
      return this.delegate.equals(other);
   }

   @Override
   public final Object get(int index) {
      this.refreshDelegate();
      return ((List) this.delegate).get(index);
   }

   @Override
   public final int hashCode() {
      this.refreshDelegate();
      return this.delegate.hashCode();
   }

   @Override
   public final int indexOf(Object element) {
      this.refreshDelegate();
      return ((List) this.delegate).indexOf(element);
   }

   @Override
   public final Iterator iterator() {
      this.refreshDelegate();
      return new WrappedIterator(this);
   }

   @Override
   public final int lastIndexOf(Object element) {
      this.refreshDelegate();
      return ((List) this.delegate).lastIndexOf(element);
   }

   @Override
   public final ListIterator listIterator() {
      this.refreshDelegate();
      return new WrappedListIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      this.refreshDelegate();
      boolean removed = this.delegate.remove(element);
      if (removed) {
         this.root.totalSize--;
         this.removeFromMapIfEmpty();
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      if (elements.isEmpty()) {
         return false;
      }

      int oldSize = this.size();
      boolean changed = this.delegate.removeAll(elements);
      if (changed) {
         // delta is zero or negative: going from 5 values to 3 adds -2 to totalSize.
         int delta = this.delegate.size() - oldSize;
         this.root.totalSize += delta;
         this.removeFromMapIfEmpty();
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      // Unlike removeAll, there is no shortcut for empty input, and an empty collection removes
      // every value.
      elements.getClass();
      int oldSize = this.size();
      boolean changed = this.delegate.retainAll(elements);
      if (changed) {
         int delta = this.delegate.size() - oldSize;
         this.root.totalSize += delta;
         this.removeFromMapIfEmpty();
      }

      return changed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.refreshDelegate();
      return ((List) this.delegate).set(index, element);
   }

   @Override
   public final int size() {
      this.refreshDelegate();
      return this.delegate.size();
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      this.refreshDelegate();
      List list = ((List) this.delegate).subList(fromIndex, toIndex);
      // A new view's parent is this view's parent when there is one, so every sublist points
      // straight at the top-level view.
      WrappedCollection ancestor = this.parent;
      if (ancestor == null) {
         ancestor = this;
      }

      // A RandomAccess slice gets the RandomAccess subclass, so the marker is kept.
      if (list instanceof RandomAccess) {
         return new RandomAccessWrappedList(this.owner, this.key, list, ancestor);
      } else {
         return new WrappedCollection(this.owner, this.key, list, ancestor);
      }
   }

   @Override
   public final String toString() {
      this.refreshDelegate();
      return this.delegate.toString();
   }

   @Override
   public final ListIterator listIterator(int index) {
      this.refreshDelegate();
      return new WrappedListIterator(this, index);
   }

   @Override
   public final Object remove(int index) {
      this.refreshDelegate();
      Object removed = ((List) this.delegate).remove(index);
      // List.remove(int) throws on a bad index before this line, so the total drops only after a
      // real removal.
      this.owner.totalSize--;
      this.removeFromMapIfEmpty();
      return removed;
   }

   @Override
   public final void add(int index, Object element) {
      this.refreshDelegate();
      // As in add(Object), only a previously empty view re-registers the key, after the element is
      // in place.
      boolean wasEmpty = this.delegate.isEmpty();
      ((List) this.delegate).add(index, element);
      this.owner.totalSize++;
      if (wasEmpty) {
         this.addToMap();
      }
   }
}
