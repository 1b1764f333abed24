package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Where the presets screen is opened from: the presets catalog, or the export's save as preset. */
enum class PresetSource { Catalog, Export }

/** Opens the presets screen: each request (the source it comes from) goes, in order, to [requests] for the screen to follow. */
class PresetNavigator {
    private val pending = MutableSharedFlow<PresetSource>(extraBufferCapacity = 16)

    @JvmField
    val requests: SharedFlow<PresetSource> = pending.asSharedFlow()

    suspend fun open(source: PresetSource) {
        pending.emit(source)
    }
}
