@file:JvmName("RestartBlocks")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import java.util.Collections
import java.util.WeakHashMap

/*
 * The recompose block of a restart scope as the screens set it: `endRestartGroup()?.block = ...`.
 * Setting the block hands it to the runtime (ScopeUpdateScope.updateScope); the scope remembers
 * the last block it was given.
 */

private val restartBlocks: MutableMap<ScopeUpdateScope, (Composer, Int) -> Unit> =
    Collections.synchronizedMap(WeakHashMap())

/** The block the scope re-runs on recomposition. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = restartBlocks[this] ?: throw IllegalStateException("No recompose block was set on this scope")
    set(value) {
        restartBlocks[this] = value
        updateScope(value)
    }
