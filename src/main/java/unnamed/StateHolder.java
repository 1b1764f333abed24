/*
 * Keeps a provider, an initially empty listener list and a MutableStateFlow starting at
 * UiState.INITIAL, which stateFlow and stateView both reference.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class StateHolder {

    public final MutationFlag provider;
    public final ArrayList listeners;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateView;
    /**
     * Volatile, and left null by the constructor.
     */
    public volatile DatabaseComponent instance;


    public StateHolder(MutationFlag provider) {
        super();
        this.provider = provider;
        this.listeners = new ArrayList();
        stateFlow = StateFlowFactory.create(UiState.INITIAL);
        this.stateView = this.stateFlow;
    }
}
