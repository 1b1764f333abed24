package unnamed;

public final class EmptyTimeline extends Timeline {
   @Override
   public final int b(Object uid) {
      return -1;
   }

   @Override
   public final TimelinePosition f(int periodIndex, TimelinePosition period, boolean setIds) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int h() {
      return 0;
   }

   @Override
   public final Object l(int periodIndex) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final TimelineWindow m(int windowIndex, TimelineWindow window, long positionProjection) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int o() {
      return 0;
   }
}
