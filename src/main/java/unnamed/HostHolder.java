package unnamed;

/** Holds the ServiceHost whose worker an ExecutorDispatcher of kind 3 runs tasks on. */
public final class HostHolder {
    public final Object host;

    public HostHolder(Object host) {
        this.host = host;
    }
}
