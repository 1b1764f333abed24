/*
 * Holds a store, delivery settings and a coroutine scope built from the job that
 * Jobs.supervisorJob() returns together with IoDispatcher2.io. The volatile running flag makes its
 * writes visible across threads.
 */
package unnamed;

public final class ScopeHolder {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final AssetsDeliveryManager settings;
   public final LicenseHolder store;
   public volatile boolean running;

   public ScopeHolder(LicenseHolder store, AssetsDeliveryManager settings) {
      this.store = store;
      this.settings = settings;
      kotlinx.coroutines.Job supervisorJob = Jobs.supervisorJob();
      DispatcherHolder2 mainDispatcher = DispatcherProvider.main;
      this.scope = CommonUtils2.createScope(kotlin.coroutines.e.d(supervisorJob, IoDispatcher2.io));
   }
}
