package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The colour tool's (SettingsViewModel's) slider callbacks and background work.
 */

/** A slider or value that the screens hand on and report by, as its own label. */
interface ValueSource

/**
 * A callback of the colour tool chosen by [kind]: 0 and 2 give the number the tint and temperature
 * sliders show (-100..100), as 6 and 7 do for the white balance panel's temperature and tint
 * sliders; 1 and 5 set the tint slider to each step of its animation, 3 and 4 the temperature slider.
 */
class AdjustmentListener(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            0, 2, 6, 7 -> return centredShown(value)
            1, 5 -> viewModel.tintValue.set(value)
            3, 4 -> viewModel.temperatureValue.set(value)
            else -> throw IllegalStateException("No colour callback of kind $kind")
        }
        return Unit
    }
}

/**
 * The colour tool's commit of a slider [name] (the slider [source]) at [value] ([kind] 1): the
 * change is reported, labelled with the slider.
 */
class AnimateValueJob(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val value: Float,
    @JvmField val source: ValueSource?,
    @JvmField val name: String,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("No colour task of kind $kind")
        viewModel.analytics.trackEvent(
            AnalyticsEvent2.Apply,
            label = CommonUtils.formatEnumLabel(LoadState2.Color, source) + "-" + name,
        )
    }
}

/**
 * The colour tool's save after the temperature ([kind] 0) or tint (1) slider moved to [value]: the
 * sliders are written to the engine.
 */
class SetValueJob(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind !in 0..1) throw IllegalStateException("No colour save of kind $kind")
        // A slider on its way to [value] (an undo's or a redo's animation) is put there, so that value is written.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            val slider = if (kind == 0) viewModel.temperatureValue else viewModel.tintValue
            if (viewModel.pendingJobs.remove(listOf("temperatureValue", "tintValue")[kind])?.also { it.cancel() } != null) {
                slider.set(value)
                viewModel.refresh()
            }
        }
        viewModel.saveParameters()
    }
}
