/*
 * Runnable that passes its task to owner.b and appends any non-null jo1 result to owner.a. Both
 * branches of the switch on kind run the same steps, so kind does not change the outcome.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
   public final ho1 owner;
   public final ij9 task;
   public final int kind;

   public CallbackRunner(ho1 owner, ij9 task, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.task = task;
   }

   public final void run() {
      ho1 owner = this.owner;
      ij9 task = this.task;
      switch (this.kind) {
         case 0:
            jo1 first = owner.b(task);
            if (first != null) {
               owner.a.add(first);
            }
            return;
         default:
            jo1 other = owner.b(task);
            if (other != null) {
               owner.a.add(other);
            }
            return;
      }
   }
}
