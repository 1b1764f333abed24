package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner

/** The catalog panel's header, above its toolbar. */
object HeaderComposables {
    /**
     * The place of the panel's subspace owner element [owner] (gi): a box on [modifier] that,
     * while it is in the composition, attaches the element to the owners in force here (the
     * lifecycle, the context and the saved state), so the content shown through it
     * (ProvideOwnerLocals) gets them; it detaches it again when it leaves.
     */
    @JvmStatic
    @Composable
    fun header(owner: gi, modifier: Modifier) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val context = LocalContext.current
        val savedStateOwner = LocalSavedStateRegistryOwner.current
        DisposableEffect(owner, lifecycleOwner, context, savedStateOwner) {
            owner.b = gi.Owners(lifecycleOwner, context, savedStateOwner)
            onDispose { owner.b = null }
        }
        Box(modifier)
    }
}
