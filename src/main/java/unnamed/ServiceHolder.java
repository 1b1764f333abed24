/*
 * Resolves AppService from a component held in a StateHolder. The constructor registers a listener
 * on holder.listeners, and each getService call reads holder.instance, looks up ServiceEntryPoint
 * on it and returns the value from its serviceProvider.
 */
package unnamed;

public final class ServiceHolder {

  public final StateHolder holder;

  public ServiceHolder(StateHolder holder) {

    this.holder = holder;
    InitLambda initLambda = new InitLambda(27);
    holder.listeners.add(new ListenerAdapter(initLambda, 7));
  }

  public final AppService getService() {
    try {
      ComponentHolder component = holder.instance;
      if (component == null) {
        // A missing component becomes an exception here, and the catch passes it on through
        // rethrow.
        throw new Exception();
      }
      Object entryPoint = ComponentEntryPoints.get(ServiceEntryPoint.class, component);
      entryPoint.getClass();
      return (AppService) ((ComponentHolder) (ServiceEntryPoint) entryPoint).serviceProvider.get();
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so any checked throwable leaves unchanged and unwrapped.
    throw (T) thrown;
  }
}
