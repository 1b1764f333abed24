package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The scope {@code endRestartGroup()} hands back, under the name the preset panels give it (the
 * runtime's recompose scope); the block set on it recomposes the group (see oi7).
 */
public class RecomposeScopeImpl extends RestartScope {
    public RecomposeScopeImpl(ScopeUpdateScope scope) {
        super(scope);
    }
}
