package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class FragmentCallbackConsumer implements Consumer2 {
   public final int mode;
   public final Object target;

   public FragmentCallbackConsumer(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.mode) {
      case 0: {
         FragmentHostActivity activity = (FragmentHostActivity)this.target;
         Configuration configuration = (Configuration)value;
         activity.mFragments.refreshFragments();
         return;
      }
      case 1: {
         FragmentHostActivity activity = (FragmentHostActivity)this.target;
         Intent intent = (Intent)value;
         activity.mFragments.refreshFragments();
         return;
      }
      default:
         ((ChannelCoroutine)((ChannelSender)this.target)).offer((ChannelEvent)value);
      }
   }
}
