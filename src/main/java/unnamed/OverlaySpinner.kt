/*
 * Supplies an animated overlay's body as a Function3 that the visibility animation calls with its
 * scope, its composer and its change flags. Only kind 2 draws anything; any other kind throws when
 * the overlay invokes it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content an animated overlay shows, as [kind] says: kind 2 a progress spinner [size] dp
 * across, in the theme's accent.
 */
class sb1(@JvmField val size: Float, @JvmField val kind: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // The spinner is built as a composable lambda and then called in its (Composer,
                // Int) function form with the overlay's own composer and 0 change flags. This
                // makes it compose in the overlay's current group.
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    CircularProgressIndicator(Modifier.size(size.dp), color = a71(us1.b(composer).a.d))
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No overlay content of kind $kind")
        }
    }
}
