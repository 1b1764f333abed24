package unnamed;

import androidx.activity.result.ActivityResult;
import com.galrotra.luminar.MainActivity;
import kotlinx.coroutines.Job;

public final class MainActivityResultListener implements OnActivityResultListener {
   public final MainActivity activity;

   public MainActivityResultListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onActivityResult(Object value) {
      ActivityResult result = (ActivityResult)value;
      int flags = MainActivity.NO_FLAGS;
      result.getClass();
      MainViewModel viewModel = this.activity.getViewModel();
      int resultCode = result.getResultCode();
      AssetsDeliveryManager manager = (AssetsDeliveryManager)viewModel.config;
      manager.confirmationShown = false;
      Job request = manager.downloadRequest;
      if (request != null) {
         request.cancel(null);
      }

      manager.downloadRequest = null;
      // -1 is Activity.RESULT_OK
      if (resultCode != -1) {
         AnalyticsReporter.trackEvent(manager.analytics, AnalyticsEvent2.ModelsDownloadAnswer, null, "Dismiss", null, 10);
         return;
      }

      manager.downloadRequest = Coroutines.launch(manager.scope, null, null, new DownloadResumeBlock(manager), 3);
   }
}
