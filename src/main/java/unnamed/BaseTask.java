package unnamed;

/**
 * A task that a host runs through execute.
 */
public abstract class BaseTask {
    public final Object owner;
    public final boolean reportErrors;

    protected BaseTask() {
        this(null, false);
    }

    protected BaseTask(Object owner, boolean reportErrors) {
        this.owner = owner;
        this.reportErrors = reportErrors;
    }

    public abstract void execute();
}
