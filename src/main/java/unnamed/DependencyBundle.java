// Used by LazyProvider: the module instances its switching provider hands out.
package unnamed;

public final class DependencyBundle {
  public final ClaimsStore claims;
  public final MonitoringService monitoring;
  public final Manager primaryManager;
  public final Manager secondaryManager;

  public DependencyBundle(
      ClaimsStore claims,
      MonitoringService monitoring,
      Manager primaryManager,
      Manager secondaryManager) {
    this.claims = claims;
    this.monitoring = monitoring;
    this.primaryManager = primaryManager;
    this.secondaryManager = secondaryManager;
  }
}
