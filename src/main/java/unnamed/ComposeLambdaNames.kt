package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names ComposeLambda (the relight deprecation banner, the light panel, a host's scrollable)
 * calls, in their plainest working forms.
 */

/** A colour and the colour that reads on it (the banner's action: its close icon, its label). */
class ColorGroup(@JvmField val main: Long, @JvmField val contrast: Long)

/** A box's child scope (Compose's BoxScope). */
object BoxScopeObject : BoxScope by BoxContentScope

/** Clicks on a modifier. */
object Interactions {
    /** [modifier] taking every click without a ripple, so none reaches what lies under it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun consumeClicks(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, role: Any?,
                      unused: Float, composer: Composer, changed: Int, mask: Int): Modifier =
        modifier.clickable(MutableInteractionSource(), null) {}

    /** [modifier] clipped to [shape] and running [onClick] when clicked. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, shape: Shape, bounded: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int): Modifier =
        modifier.clip(shape).clickable(onClick = onClick)
}

/** Vertical scrolling (Compose's verticalScroll and rememberScrollState). */
object Scrolling {
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = composeValue(composer) { rememberScrollState() }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean, mask: Int): Modifier =
        ScrollModifiers.verticalScroll(modifier, state, reverse, mask)
}

/** Columns' measure policies (Compose's columnMeasurePolicy). */
object Columns {
    @JvmStatic
    fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): PolicyValue =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Icons from painters (material3 Icon). */
object IconComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(image: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) {
        composeValue(composer) { Icon(image, contentDescription, modifier, Color(tint.toULong())) }
    }
}

/** A light panel's state: the light's value. */
class LightState(@JvmField val value: Float = 0f)

/** A stream of a panel's states. */
class LightStateHolder(@JvmField val state: MutableStateFlow<LightState> = MutableStateFlow(LightState())) {
    fun stream(): StateFlow<LightState> = state
}

/** A light panel's view model: the stream of its states. */
class PanelViewModel : ViewModel() {
    @JvmField val stateHolder = LightStateHolder()
}

/** The branch each section takes in ComposeLambda's panel: 1 for Relight, 0 for the others. */
object LoadStateSwitch {
    @JvmField
    val `$SwitchMap$unnamed$LoadState2`: IntArray = IntArray(LoadState2.values().size).also {
        it[LoadState2.Relight.ordinal] = 1
    }
}

/** The light panel: a box over [modifier]. */
object LightPanel {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(param: Boolean, state: LightState, modifier: Modifier, model: PanelViewModel, composer: Composer, changed: Int) {
        composeValue(composer) { Box(modifier) }
    }
}

/** The interactions a scrollable reports to. */
class InteractionHolder(@JvmField val source: MutableInteractionSource = MutableInteractionSource())

/** What scrolls: its axis, its progress (scrolling is on while it is not 0), and what a drag's delta does. */
class ScrollableHost(
    @JvmField val orientationState: State<Any?>,
    @JvmField val progress: Number,
    @JvmField val onDelta: (Float) -> Float,
)

/** [kind] 1: hands a drag's delta to the host (what it consumes). */
class HostLambda(@JvmField val host: ScrollableHost, @JvmField val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float = when (kind) {
        1 -> host.onDelta(delta)
        else -> throw IllegalStateException("No host lambda of kind $kind")
    }
}

/** A state kept up to date with the latest value (rememberUpdatedState). */
class UpdatedState(state: State<Any?>) : State<Any?> by state

object StateHelpers {
    @JvmStatic
    fun rememberUpdated(value: Function1<*, *>, composer: Composer): UpdatedState =
        UpdatedState(composeValue(composer) { rememberUpdatedState<Any?>(value) })
}

/** What a scrollable scrolls. */
interface ScrollTarget : ScrollableState

/** A scroll target handing each delta to [onDelta]; all of it is consumed. */
class DefaultScrollTarget(onDelta: Function1<Any?, *>) : ScrollTarget, ScrollableState by ScrollableState({ onDelta(it); it })

/** The host's scroll target, as its scrollable scrolls it. */
class HostScrollAdapter(@JvmField val target: ScrollTarget, @JvmField val host: ScrollableHost) : ScrollableState by target
