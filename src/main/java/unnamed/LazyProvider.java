package unnamed;

public final class LazyProvider implements Provider {
  public final int index;
  public Object source;

  public LazyProvider(DependencyBundle instance, int index) {
    this.index = index;
    this.source = instance;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0:
        final ClaimsStore claims = (ClaimsStore) ((DependencyBundle) this.source).claims;
        AppUtils2.checkNotNullProvides(claims);
        return claims;
      case 1:
        final MonitoringService monitoring = (MonitoringService) ((DependencyBundle) this.source).monitoring;
        AppUtils2.checkNotNullProvides(monitoring);
        return monitoring;
      case 2:
        final Manager primaryManager = (Manager) ((DependencyBundle) this.source).primaryManager;
        AppUtils2.checkNotNullProvides(primaryManager);
        return primaryManager;
      case 3:
        final Manager secondaryManager = (Manager) ((DependencyBundle) this.source).secondaryManager;
        AppUtils2.checkNotNullProvides(secondaryManager);
        return secondaryManager;
      default:
        final Provider provider = (Provider) this.source;
        if (provider != null) {
          return provider.get();
        }
        com.appsflyer.internal.s.e();
        return null;
    }

  }

  // Delegating variant; the source provider is assigned later
  public LazyProvider() {
    this.index = 4;
  }
}
