package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The block the scope re-runs on recomposition (ScopeUpdateScope.block), under the name some screens set it by. */
var ScopeUpdateScope.restartBlock: (Composer, Int) -> Unit
    get() = block
    set(value) {
        block = value
    }
