package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner

/** The saved-state registry owner's composition local (savedstate-compose) by its short library name. */
object mc5 {
    @JvmField
    val a: ProvidableCompositionLocal<SavedStateRegistryOwner> = LocalSavedStateRegistryOwner
}
