/*
 * Holds one MutableStateFlow starting at null, reachable as both sharedState and stateFlow, which
 * name the same object.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SharedStateHolder {

    public final MutableStateFlow sharedState;

    public final MutableStateFlow stateFlow;


    public SharedStateHolder() {
        super();
        this.stateFlow = StateFlowFactory.create(null);
        this.sharedState = this.stateFlow;
    }
}
