package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventSubscription {
   public Function2 callback;
   public SourceLocation canceller;
   public NodeMap pending;
   public int flags;
   public SwissObjectMap binding;
   public EventHandler handler;
   public int count;

   public EventSubscription(EventHandler handler) {
      this.handler = handler;
   }

   public final void setCallback(Function2 callback) {
      this.callback = callback;
   }

   public final boolean isCancellable() {
      if (this.handler != null) {
         SourceLocation canceller = this.canceller;
         boolean hasLocation;
         if (canceller != null) {
            hasLocation = canceller.hasLocation();
         } else {
            hasLocation = false;
         }

         if (hasLocation) {
            return true;
         }
      }

      return false;
   }

   public final DispatchResult dispatchEvent(Object event) {
      EventHandler handler = this.handler;
      if (handler != null) {
         DispatchResult result = handler.dispatch(this, event);
         if (result != null) {
            return result;
         }
      }

      return DispatchResult.IGNORED;
   }

   public final void release() {
      EventHandler handler = this.handler;
      if (handler != null) {
         handler.cancel();
      }

      this.handler = null;
      this.binding = null;
      this.pending = null;
      this.callback = null;
   }

   public final void setPaused(boolean paused) {
      int flags = this.flags;
      if (paused) {
         flags |= 32;
      } else {
         flags &= -33;
      }

      this.flags = flags;
   }
}
