package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The scope that {@code endRestartGroup()} returns when the group can be recomposed on its own;
 * null when it cannot. See oi7 for how the block set on it reaches the runtime.
 */
public class RestartScope extends UpdateScope {
    public RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }

    /** Wraps the runtime's scope; null stays null. */
    public static ScopeUpdate of(ScopeUpdateScope scope) {
        if (scope == null) return null;
        if (scope instanceof ScopeUpdate) return (ScopeUpdate) scope;
        return new ScopeUpdate(scope);
    }
}
