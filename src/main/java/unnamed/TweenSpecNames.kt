package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedTweenSpec

/*
 * Compose's animation specs of a float (a tween as VectorKey, a delayed spec as DelayedLoader),
 * under the names those files give them: a spec is turned into its vectorized form for a converter
 * by createNode (a duration-based spec) or load (any spec).
 */

/** The easing of a tween. */
typealias RequestSource = Easing

/** The converter a spec is vectorized for. */
typealias LoadRequest = TwoWayConverter<Float, *>

/** A duration-based spec's vectorized form. */
typealias RequestNode = VectorizedDurationBasedAnimationSpec<*>

/** A tween's vectorized form: duration, delay and easing. */
typealias IndexedRequestNode = VectorizedTweenSpec<AnimationVector>

/** A spec's vectorized form. */
typealias LoadResult = VectorizedAnimationSpec<AnimationVector>

/** A duration-based spec of a float, vectorized by [createNode]. */
interface RequestKey : DurationBasedAnimationSpec<Float> {
    fun createNode(request: LoadRequest): RequestNode

    @Suppress("UNCHECKED_CAST")
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Float, V>): VectorizedDurationBasedAnimationSpec<V> =
        createNode(converter) as VectorizedDurationBasedAnimationSpec<V>
}

/** A spec of a float, vectorized by [load]. */
interface SpecSource : AnimationSpec<Float> {
    fun load(request: LoadRequest): LoadResult

    @Suppress("UNCHECKED_CAST")
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Float, V>): VectorizedAnimationSpec<V> =
        load(converter) as VectorizedAnimationSpec<V>
}
