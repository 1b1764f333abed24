package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * The detection the face, skin and body tools wait for, and the flows they read it through.
 */

/** A flow, as the lowered code names it. */
typealias nb3<T> = Flow<T>

/** A flow's collector, as the lowered code names it. */
typealias pb3<T> = FlowCollector<T>

/** The parts of the body the body tool works on: the body as detected, its shape, its abdomen. */
enum class BodyPart : LabelSpec {
    BODY,
    SHAPE,
    ABDOMEN;

    /** The arc slider of a part tells its label apart by the part's position (no text resource). */
    override fun id(): Int = ordinal
}

/** The body tool's sliders, as its presets and resets name them. */
typealias PresetKind = BodyPart

/** The features the face tools detect. */
enum class FeatureType {
    FACE,
}

/** The features the skin tool detects. */
enum class DetectionFeature {
    SKIN,
}

/**
 * The engine's detection of what a tool works on, as a flow: null while the engine looks, then
 * whether it found it.
 */
class FeatureDetector(@JvmField val provider: NativeLibProvider) {
    /** Whether the body ([part] is a part of it) is detected. */
    fun detectionFlow(part: BodyPart): Flow<Any?> = flow {
        emit(null)
        emit(provider.isBodyDetected())
    }

    /** Whether a face is detected. */
    fun featureFlow(type: FeatureType): Flow<Any?> = flow {
        emit(null)
        emit(provider.isFaceDetected())
    }

    /** Whether skin is detected. */
    fun detectionUpdates(feature: DetectionFeature): Flow<Any?> = flow {
        emit(null)
        emit(provider.isSkinDetected())
    }
}

/** The detection as the body tool is built with it. */
typealias FlowHost = FeatureDetector

/** The detection as the face tools are built with it. */
typealias FeatureProvider = FeatureDetector

/**
 * Collects a flow into [downstream], each value turned as [kind] says. 11: a detection (null while
 * looking, then whether found) as its [DetectionState].
 */
class TransformingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> downstream.emit(
                when (value as Boolean?) {
                    null -> DetectionState.DETECTING
                    true -> DetectionState.DETECTED
                    false -> DetectionState.NOT_DETECTED
                },
            )
            else -> throw IllegalStateException("No transform of kind $kind")
        }
    }
}
