package unnamed;

public final class ViewCallbackAdapter extends hw5 implements c38 {
   /**
    * Does nothing; any receiver passed in is ignored.
    */
   public final void T0(l38 receiver) {
   }
}
