/*
 * Adapts upstream values for a downstream collector, using the integer kind fixed at construction
 * to pick one conversion. Each emit casts the incoming value to the type its branch expects, so a
 * value of the wrong type throws ClassCastException instead of being skipped. A branch either maps
 * the value and forwards one result, or filters it and forwards the value or nothing. No state is
 * kept between calls, so one instance can handle each emission of a flow in turn. Kinds 0 to 28
 * have branches, and every other kind falls through to the final event filter.
 */
package unnamed

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.galrotra.luminar.mipl.NativeLibContract
import kotlin.math.roundToInt

// Collector that maps or filters each value according to [kind] before
// forwarding it to [downstream].
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val wli = value as WindowLayoutInfo
                // Only fold features are kept. A window with none still forwards an empty list.
                val foldingFeatures = wli.displayFeatures.filterIsInstance<FoldingFeature>()
                downstream.emit(foldingFeatures)
            }
            1 -> {
                val size = value as Size
                val packed = size.packed
                // Packed value of an unspecified size
                val scaled = if (packed == 0x7FC000007FC00000L) {
                    Scale2.Unspecified
                } else {
                    // Sizes under half a pixel on either axis are dropped because they would round
                    // to 0. For example, 0.4 x 100 emits nothing while 0.5 x 100 becomes 1 x 100.
                    // An infinite axis passes this check and becomes Undefined, but a NaN axis
                    // fails the comparison and the whole size is dropped.
                    if (size.width >= 0.5f && size.height >= 0.5f) {
                        val w = size.width
                        val px0 = if (!w.isInfinite() && !w.isNaN()) {
                            PxDimension(size.width.roundToInt())
                        } else {
                            Dimensions.Undefined
                        }
                        val h = size.height
                        val px1 = if (!h.isInfinite() && !h.isNaN()) {
                            PxDimension(size.height.roundToInt())
                        } else {
                            Dimensions.Undefined
                        }
                        Scale2(px0, px1)
                    } else {
                        null
                    }
                }
                if (scaled != null) downstream.emit(scaled)
            }
            2 -> {
                val detection = value as RawDetection
                downstream.emit(DetectionState.from(detection))
            }
            3 -> {
                val idTransitionData = value as GridMeasureInput
                val packed = idTransitionData.packed
                // A zero maximum on either axis yields no size
                val layer = (packed.toInt() and 0x3)
                val offset = ((layer and 0x1) shl 1) + ((layer and 0x2) shr 1) * 3
                // The first field takes offset+13 bits starting at bit 33, and the second takes
                // 18-offset bits starting at bit offset+46, each stored plus one. With layer 1
                // that gives 15 bits at 33 and 16 bits at 48, which together fill the 64-bit
                // value.
                val first = ((packed shr 33).toInt() and ((1 shl (offset + 13)) - 1)) - 1
                val second = (((1 shl (18 - offset)) - 1) and (packed shr (offset + 46)).toInt()) - 1
                if (first == 0 || second == 0) {
                    return
                }
                // The emitted dimensions come from the separate first and second fields. The
                // decoded values above only decide whether anything is emitted.
                val px0 = if (idTransitionData.hasFirst) {
                    PxDimension(idTransitionData.first)
                } else {
                    Dimensions.Undefined
                }
                val px1 = if (idTransitionData.hasSecond) {
                    PxDimension(idTransitionData.second)
                } else {
                    Dimensions.Undefined
                }
                downstream.emit(Scale2(px0, px1))
            }
            4 -> {
                val list = value as List<*>
                // An empty list forwards null instead of being skipped.
                downstream.emit(list.firstOrNull())
            }
            5 -> {
                val result = value
                // A failed result rethrows its cause into the collecting coroutine, and only
                // successful values reach downstream. The remaining states are treated as
                // impossible at this point.
                when (result) {
                    is ErrorResult -> throw result.cause
                    is ValueResult -> downstream.emit(result.value)
                    is ErrorState, is PendingState, is LoadingState -> {
                        Errors2.illegalState(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    else -> Errors2.noWhenBranch()
                }
            }
            6, 16 -> {
                val payment = value as UserPaymentData
                // Forwards true only when both flags are set.
                downstream.emit(payment.isPrime && payment.isPremium)
            }
            7, 21 -> {
                val event = value as NativeLibContract.Event
                // Events with no listener counterpart are dropped without emitting.
                val mapped = when (event) {
                    NativeLibContract.Event.UpdatePhoto -> NativeLibraryListener.UpdatePhoto
                    NativeLibContract.Event.UpdatePhotoSize -> NativeLibraryListener.UpdatePhotoSize
                    NativeLibContract.Event.ProcessingPhoto -> NativeLibraryListener.ProcessingPhoto
                    NativeLibContract.Event.ProcessingComplete -> NativeLibraryListener.ProcessingComplete
                    else -> null
                }
                if (mapped != null) downstream.emit(mapped)
            }
            8 -> {
                // This is an is-check, not a cast, so any other value is skipped silently.
                if (value !is NativeLibraryListener.ProcessingComplete) return
                downstream.emit(value)
            }
            9 -> {
                val state = value
                downstream.emit(state is UpdatingTransition)
            }
            10 -> {
                val keepTryOn = value as Boolean
                // The mapping is inverted: true yields an empty set, while false restricts to GEN.
                val mapped = if (keepTryOn) emptySet() else setOf(StyleMode.GEN)
                downstream.emit(mapped)
            }
            11 -> {
                val count = (value as Number).toInt()
                // Zero and negative counts both give false.
                downstream.emit(count > 0)
            }
            12 -> {
                val count = (value as Number).toInt()
                downstream.emit(count > 0)
            }
            13 -> {
                val detection = value as RawDetection
                downstream.emit(DetectionState.from(detection))
            }
            14 -> {
                val event = value as NativeLibContract.Event
                if (
                    event == NativeLibContract.Event.UpdateEffectParameters ||
                    event == NativeLibContract.Event.UpdateAllEditedParameters
                ) {
                    downstream.emit(value)
                }
            }
            15 -> {
                // The cast only checks the type. Every event, of whatever kind, is reduced to
                // Unit.
                value as NativeLibContract.Event
                downstream.emit(Unit)
            }
            17 -> {
                val flow = value as Flow<Any?>
                forwardAll(flow, downstream)
            }
            18 -> {
                // Nulls are dropped, and anything else passes through unchanged.
                if (value != null) downstream.emit(value)
            }
            19 -> {
                // Emits whether a string is present, not the text itself.
                val data = value as String?
                downstream.emit(data != null)
            }
            20 -> {
                val supported = value as Boolean
                // Forwards only true and drops false.
                if (supported) downstream.emit(value)
            }
            22 -> {
                val data = value as String?
                downstream.emit(data != null)
            }
            23 -> {
                val payment = value as UserPaymentData
                downstream.emit(payment.isPrime && payment.isPremium)
            }
            24 -> {
                // Only UpdatePhotoSize passes, and other values are ignored without a cast.
                if (value !is NativeLibraryListener.UpdatePhotoSize) return
                downstream.emit(value)
            }
            25 -> {
                val presetState = value as PresetState
                // Forwards just the edited flag.
                downstream.emit(presetState.isEdited)
            }
            26 -> {
                val atSetting = value as Boolean
                // Forwards only false and drops true.
                if (!atSetting) downstream.emit(value)
            }
            27 -> {
                val payment = value as UserPaymentData
                // Unlike kinds 6, 16 and 23, only the premium flag is checked here.
                downstream.emit(payment.isPremium)
            }
            28 -> {
                val holder = value as OptionalState
                val mapped = when (holder) {
                    is PresentState -> holder.value
                    else -> null
                }
                // An absent holder value and a present holder whose value is null are both
                // dropped.
                if (mapped != null) downstream.emit(mapped)
            }
            else -> {
                // Fallback for any kind without its own branch, including negative ones. It passes
                // only preset and all-edited parameter updates.
                val event = value as NativeLibContract.Event
                if (
                    event == NativeLibContract.Event.UpdatePresetParameters ||
                    event == NativeLibContract.Event.UpdateAllEditedParameters
                ) {
                    downstream.emit(value)
                }
            }
        }
    }
}
