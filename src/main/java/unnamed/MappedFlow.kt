package unnamed

import androidx.window.layout.FoldingFeature
import com.galrotra.luminar.mipl.NativeLibContract
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [upstream], mapped as [kind] says. 0: a window layout to its fold features; 16: an
 * engine event to the viewer's NativeLibraryListener event (null for the others); 26: an engine
 * event to whether the edit parameters changed; 28: a detection to its [DetectionState].
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    0 -> (value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>()
                    // The engine's events as the photo viewer follows them; the others as null.
                    16 -> when (value) {
                        NativeLibContract.Event.UpdatePhoto -> NativeLibraryListener.UpdatePhoto
                        NativeLibContract.Event.UpdatePhotoSize -> NativeLibraryListener.UpdatePhotoSize
                        NativeLibContract.Event.ProcessingPhoto -> NativeLibraryListener.ProcessingPhoto
                        NativeLibContract.Event.ProcessingComplete -> NativeLibraryListener.ProcessingComplete
                        else -> null
                    }
                    // An engine event: whether it tells that the photo's edit parameters changed.
                    26 -> value is NativeLibContract.Event.UpdateAllEditedParameters ||
                        value is NativeLibContract.Event.UpdateEffectParameters
                    // A detection (null while the engine looks, then whether it found it) as its state.
                    28 -> when (value as Boolean?) {
                        null -> DetectionState.DETECTING
                        true -> DetectionState.DETECTED
                        false -> DetectionState.NOT_DETECTED
                    }
                    else -> throw IllegalStateException("No mapping of kind $kind")
                },
            )
        }
    }
}
