package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/*
 * The relight panel's (BrightnessSliderContent's) parts: the styles of its near and far lights,
 * its Far and Near sliders, its deprecation notice's states and its restart block; and what
 * LightDepthCollector's block is built from.
 */

/** A light of the relight panel: its sizes, drawable, border, colour and offsets (dp). */
data class LighterStyle(
    @JvmField val size: Float,
    @JvmField val iconSize: Float,
    @JvmField val drawable: Int,
    @JvmField val border: Float,
    @JvmField val color: Long,
    @JvmField val offset: Float,
    @JvmField val radius: Float,
)

/** A light's marker of the relight panel: its outer and inner sizes and its border (dp). */
data class MarkerStyle(@JvmField val size: Float, @JvmField val innerSize: Float, @JvmField val border: Float)

/** The states of the relight tool's deprecation notice (Relight is replaced by Light Depth). */
enum class DeprecationState : SearchQuery { Shown, Dismissed, UseLightDepth }

/**
 * The relight panel's rows of [viewModel]'s lights, as [state] (its collected uiState) shows them. [kind] 5, the
 * sliders: Far sets the secondary light and Near the primary; a release records the edit. [kind] 22, the lights: the
 * far and near lights' icons, each across the row's width (its constraints scope) as far as its light's value.
 */
class ComposableLambdaSwitch(
    @JvmField val kind: Int,
    @JvmField val viewModel: EditorViewModel3,
    @JvmField val farLabel: String,
    @JvmField val nearLabel: String,
    @JvmField val state: State<*>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeScreen(composer, 0) {
        val values = state.value as AdjustmentValues
        val vm = viewModel
        if (kind == 22) Box(Modifier.fillMaxWidth()) {
            val room = (scope as DensityConstraints).maxWidth()
            for ((light, style) in listOf(values.second to BrightnessSliderContent.farLighterStyle, values.first to BrightnessSliderContent.nearLighterStyle)) {
                Image(painterResource(style.drawable), null, Modifier.offset(x = ((room - style.size) * light).dp).size(style.size.dp))
            }
        } else Column {
            ToolSliderRow(farLabel, values.second, true, { vm.setSecondary(vm.imageId, it, false, false) }, { vm.record(RelightKind.Secondary, vm.secondary.value) })
            ToolSliderRow(nearLabel, values.first, true, { vm.setPrimary(vm.imageId, it, false, false) }, { vm.record(RelightKind.Primary, vm.primary.value) })
        }
    }
}

/** The relight panel's restart block: composes BrightnessSlider again on [viewModel]. */
class RecomposeLambda(@JvmField val viewModel: EditorViewModel3, @JvmField val changed: Int, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = BrightnessSliderContent.BrightnessSlider(viewModel, composer, changed or 1)
}

/** Where LightDepthCollector's block reads the light depth values from, and where it writes them. */
interface ChannelSource

interface ChannelTarget

/** LightDepthCollector's block: each engine update it is handed is noted as the time of the last one in [ref]. */
class LightDepthCollectorBlock(
    @JvmField val shortcutStore: ShortcutStore,
    @JvmField val holder: ChannelHolder,
    @JvmField val ref: kotlin.jvm.internal.Ref.LongRef,
    @JvmField val state: StateHolder,
    @JvmField val context: android.content.Context,
    @JvmField val analyticsReporter: AnalyticsReporter,
    @JvmField val channelSource: ChannelSource,
    @JvmField val channelTarget: ChannelTarget,
    @JvmField val scope: CoroutineScope2,
    @JvmField val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(update: Any?, continuation: Any?): Any? {
        ref.element = System.currentTimeMillis()
        return Unit
    }
}
