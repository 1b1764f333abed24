package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The scope {@code endRestartGroup()} hands back, under the name several screens give it; the
 * block they set on it recomposes the group (see oi7).
 */
public class ScopeUpdate extends RecomposeScopeImpl {
    public ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }
}
