package unnamed;

public final class ScopeHolder {
   public final AppScope scope;
   public final SettingsStore settings;
   public final LicenseHolder store;
   public volatile boolean running;

   public ScopeHolder(LicenseHolder store, SettingsStore settings) {
      this.store = store;
      this.settings = settings;
      kotlinx.coroutines.Job supervisorJob = Jobs.supervisorJob();
      DispatcherHolder2 mainDispatcher = DispatcherProvider.main;
      // The scope runs on the IO dispatcher under a supervisor job created once per holder.
      this.scope = CommonUtils2.createScope(kotlin.coroutines.e.d(supervisorJob, IoDispatcher2.io));
   }
}
