/*
 * Gathers the QueuedItem entries for one index of a BatchSource. enqueueItem builds each item from
 * the owner's current context and dispatcher, and drops the position without a trace while that
 * context is null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBatch {
   public final BatchSource owner;
   public final int index;
   public final ArrayList items;

   public ItemBatch(BatchSource owner, int index) {
      this.owner = owner;
      this.index = index;
      this.items = new ArrayList<>();
   }

   public final void enqueueItem(int position) {
      BatchSource owner = this.owner;
      ItemContext context = owner.context;
      if (context == null) {
         return;
      }

      ItemDispatcher dispatcher = owner.dispatcher;
      QueuedItem item = new QueuedItem(context, position, dispatcher, null);
      this.items.add(item);
   }
}
