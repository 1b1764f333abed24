package unnamed;

public final class PersistentVectorIterator extends p1 {
   public int depth;
   public Object[] path;
   public boolean atEnd;

   public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
      super(index, size, 0);
      root.getClass();
      this.depth = depth;
      this.path = new Object[depth];
      boolean atEnd;
      if (index == size) {
         atEnd = true;
      } else {
         atEnd = false;
      }

      this.atEnd = atEnd;
      Object[] path = this.path;
      path[0] = root;
      this.fillPath(index - (atEnd ? 1 : 0), 1);
   }

   public final Object currentElement() {
      int leafIndex = this.b & 31;
      Object leaf = this.path[this.depth - 1];
      leaf.getClass();
      return ((Object[])leaf)[leafIndex];
   }

   // walks down from the given level, picking the child for each 5-bit slice of the index
   public final void fillPath(int index, int startLevel) {
      int shift = (this.depth - startLevel) * 5;

      while (startLevel < this.depth) {
         Object[] path = this.path;
         Object parent = path[startLevel - 1];
         parent.getClass();
         path[startLevel] = ((Object[])parent)[pt4.J(index, shift)];
         shift -= 5;
         startLevel++;
      }
   }

   public final void fillPathIfNeeded(int boundary) {
      int shift;
      for(shift = 0; pt4.J(this.b, shift) == boundary; shift += 5) {
      }

      if (shift > 0) {
         int level = this.depth - 1 - shift / 5;
         this.fillPath(this.b, level + 1);
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Object element = this.currentElement();
         int nextIndex = this.b + 1;
         this.b = nextIndex;
         if (nextIndex == this.c) {
            this.atEnd = true;
            return element;
         } else {
            this.fillPathIfNeeded(0);
            return element;
         }
      } else {
         Preconditions.c();
         return null;
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         this.b--;
         if (this.atEnd) {
            this.atEnd = false;
            return this.currentElement();
         } else {
            this.fillPathIfNeeded(31);
            return this.currentElement();
         }
      } else {
         Preconditions.c();
         return null;
      }
   }

   /** The trie depth under the name the mutable iterator uses. */
   public final int getHeight() {
      return this.depth;
   }

   public final void setHeight(int height) {
      this.depth = height;
   }

   /** Whether the cursor stands past the last trie element. */
   public final boolean isEmpty() {
      return this.atEnd;
   }

   public final void setEmpty(boolean atEnd) {
      this.atEnd = atEnd;
   }

   /** Refills the path below startLevel for index, as fillPath does. */
   public final void reset(int index, int startLevel) {
      this.fillPath(index, startLevel);
   }

   /** The end flag under the name the builder's iterator uses: the cursor is past the last trie element. */
   public final boolean isInRightEdge() {
      return this.atEnd;
   }

   public final void setInRightEdge(boolean atEnd) {
      this.atEnd = atEnd;
   }
}
