package unnamed

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** The LocalViewModelStoreOwner object itself, as the lowered screens name its Java instance. */
val LocalViewModelStoreOwner.INSTANCE: LocalViewModelStoreOwner
    get() = this
