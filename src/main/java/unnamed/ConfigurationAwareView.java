package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationAwareView extends View {
   public final Runnable2 callback;

   public ConfigurationAwareView(Runnable2 callback, Context context) {
      super(context);
      this.callback = callback;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      configuration.getClass();
      this.callback.run();
   }
}
