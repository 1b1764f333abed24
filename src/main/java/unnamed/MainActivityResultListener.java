package unnamed;

import com.galrotra.luminar.MainActivity;

public final class MainActivityResultListener implements OnActivityResultListener {
   public final MainActivity activity;

   public MainActivityResultListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onActivityResult(Object value) {
      ActivityResultData result = (ActivityResultData)value;
      int flags = MainActivity.NO_FLAGS;
      result.getClass();
      MainViewModel viewModel = this.activity.getViewModel();
      int resultCode = result.resultCode;
      AssetsDeliveryManager manager = (AssetsDeliveryManager)viewModel.config;
      manager.confirmationShown = false;
      SignalFuture request = manager.downloadRequest;
      if (request != null) {
         request.cancel(null);
      }

      manager.downloadRequest = null;
      // -1 is Activity.RESULT_OK
      if (resultCode != -1) {
         AnalyticsReporter.trackEvent(manager.analytics, AnalyticsEvent2.ModelsDownloadAnswer, null, "Dismiss", null, 10);
         return;
      }

      manager.downloadRequest = Coroutines.launch(manager.scope, null, null, new SuspendTask(4, null, manager), 3);
   }
}
