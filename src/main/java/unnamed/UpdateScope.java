package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** A recompose scope under the name some screens give it; see oi7. */
public class UpdateScope extends oi7 {
    public UpdateScope(ScopeUpdateScope scope) {
        super(scope);
    }
}
