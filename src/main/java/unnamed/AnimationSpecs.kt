package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/*
 * Animation specs and converters (Compose animation core) and the flow operators (kotlinx
 * coroutines) that the screens and view models reach through one name.
 */
object AnimationSpecs {
    /** A fling that snaps [state]'s list to an item (Compose's rememberSnapFlingBehavior), as ItemsOverlay's list flings. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun snapFling(state: androidx.compose.foundation.lazy.LazyListState): androidx.compose.foundation.gestures.FlingBehavior =
        androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior(state)

    /** The badge over a gallery image, shown while the item has one (GalleryBadgeContent). */
    @JvmField val badgeContent: Function3<Any?, Any?, Any?, Any?> = GalleryBadgeContent()

    /** A carousel's card (CarouselCard). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun BasicCarouselCard(source: kotlinx.coroutines.flow.Flow<*>, selected: Boolean?, index: Int?, content: CompositionCache) =
        CarouselCard(source, selected, index, content)

    /**
     * The latest values of [first], [second] and [third] as [transform] (a suspend lambda of the
     * three) maps them, each time one of the flows emits once all three have (combine).
     */
    @JvmStatic
    fun p(first: Flow<*>, second: Flow<*>, third: Flow<*>, transform: Function4<Any?, Any?, Any?, Any?, Any?>): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third) { a, b, c ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(a, b, c, continuation) }
        }

    /** The flow with each value equal to the one before dropped (distinctUntilChanged). */
    @JvmStatic
    fun t(flow: Flow<*>): Flow<Any?> = flow.distinctUntilChanged()

    /** Floats to and from animation vectors (Float.VectorConverter). */
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** Int offsets to and from animation vectors (IntOffset.VectorConverter). */
    @JvmField val offsetConverter: TwoWayConverter<IntOffset, AnimationVector2D> = IntOffset.VectorConverter

    /** Int sizes to and from animation vectors (IntSize.VectorConverter). */
    @JvmField val sizeConverter: TwoWayConverter<IntSize, AnimationVector2D> = IntSize.VectorConverter

    /** A tween of durationMillis after delayMillis, eased by easing (tween). */
    @JvmStatic
    @JvmOverloads
    fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<Any?> =
        androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)

    /** tween with its defaults: bit 0 of mask the duration (300), bit 1 the delay (0), bit 2 the easing. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    /** A tween of durationMillis eased by easing. */
    @JvmStatic
    fun createSpec(durationMillis: Int, easing: Easing = FastOutSlowInEasing): TweenSpec<Any?> = tween(durationMillis, 0, easing)

    /** modifier drawn at alpha opacity. */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** flow without consecutive repeats. */
    @JvmStatic fun distinctUntilChanged(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic fun distinct(flow: Flow<*>): Flow<Any?> = distinctUntilChanged(flow)

    /** flow shared in scope as a state flow starting at initial. */
    @JvmStatic
    fun stateIn(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        (flow as Flow<Any?>).stateIn(scope, started, initial)

    /** The channel's elements as a flow, each received once. */
    @JvmStatic fun receiveAsFlow(channel: ReceiveChannel<*>): Flow<Any?> = (channel as ReceiveChannel<Any?>).receiveAsFlow()

    /** The read-only view of flow. */
    @JvmStatic fun asStateFlow(flow: MutableStateFlow<*>): StateFlow<Any?> = (flow as MutableStateFlow<Any?>).asStateFlow()

    @JvmStatic fun asState(flow: MutableStateFlow<*>): StateFlow<Any?> = asStateFlow(flow)

    /** The flow's first value. */
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()

    /** Runs action on each value of flow, cancelling the previous run when a new value comes. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectLatest(flow: Flow<*>, action: Function2<*, *, *>) =
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

    /** Runs action on each value of flow in turn. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectEach(flow: Flow<*>, action: Function2<*, *, *>) =
        (flow as Flow<Any?>).collect(FlowCollector { (action as suspend (Any?) -> Unit)(it) })
}
