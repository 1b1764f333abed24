package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The monochrome tool's background work.
 */

/**
 * The monochrome tool's task of [kind]: 0 shows the preset of the photo's current colour filter, 1
 * turns the filter off (putting back the darkened channel), 2 writes the chosen preset's filter.
 */
class MonochromeTask(
    @JvmField val viewModel: MonochromeViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val color = viewModel.getPreset().color
        when (kind) {
            0 -> viewModel.restoreParameters()
            1 -> viewModel.effectParams.applyBwChannels(null, color.name)
            2 -> viewModel.effectParams.applyBwChannels(color.name, null)
            else -> throw IllegalStateException("No monochrome task of kind $kind")
        }
    }
}

/**
 * The monochrome tool's change from the [previous] preset to [preset] ([kind] 11): the new filter's
 * channel is darkened and the old one's put back; the no-filter preset names no channel.
 */
class PresetChangeTask(
    @JvmField val viewModel: MonochromeViewModel,
    @JvmField val preset: MonochromePreset,
    @JvmField val previous: MonochromePreset,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 11) throw IllegalStateException("No monochrome task of kind $kind")
        viewModel.effectParams.applyBwChannels(
            if (preset.color != ColorFilter.None) preset.color.name else null,
            if (previous.color != ColorFilter.None) previous.color.name else null,
        )
    }
}
