package unnamed;

import androidx.compose.runtime.State;

/**
 * A text node whose fonts are resolved asynchronously; fontResolutionState is the state that
 * changes when they load, null until the node sets it.
 */
public class FontResolvingNode {
    public State fontResolutionState;
}
