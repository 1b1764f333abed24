package unnamed;

public final class SharedStateHolder {

    public final ValueFlow sharedState;

    public final ValueFlow stateFlow;


    public SharedStateHolder() {
        super();
        this.stateFlow = StateFlowFactory.create(null);
        // Both fields refer to one flow, which starts out null.
        this.sharedState = this.stateFlow;
    }
}
