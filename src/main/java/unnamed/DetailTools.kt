package unnamed

/*
 * The detail tool's (SliderViewModel's) slider callbacks and background work.
 */

/**
 * A callback of the detail tool chosen by [kind], setting a slider to each step of its animation:
 * 0 and 6 the large slider, 1 and 5 the medium, 2 and 4 the small, 3 and 7 sharpen.
 */
class SliderUpdateCallback(
    @JvmField val viewModel: SliderViewModel,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            0, 6 -> viewModel.largeSliderState.update(value)
            1, 5 -> viewModel.mediumSliderState.update(value)
            2, 4 -> viewModel.smallSliderState.update(value)
            3, 7 -> viewModel.sharpenSliderState.update(value)
            else -> throw IllegalStateException("No detail callback of kind $kind")
        }
        return Unit
    }
}

/**
 * The detail tool's commit of a slider change: when [value] differs from the value last committed
 * for [level], the change is reported (labelled with the level and [key]) and becomes the committed
 * value.
 */
suspend fun updateSliderValueAsync(viewModel: SliderViewModel, value: Float, level: DetailLevel, key: String) {
    val committed = when (level) {
        DetailLevel.SMALL -> viewModel.smallValue
        DetailLevel.MEDIUM -> viewModel.mediumValue
        DetailLevel.LARGE -> viewModel.largeValue
        DetailLevel.SHARPEN -> viewModel.sharpenValue
    }
    if (committed == value) return
    viewModel.analytics.trackEvent(
        AnalyticsEvent2.Apply,
        label = CollectionsHelper.formatEnumLabel(LoadState2.Details, level) + "-" + key,
    )
    SliderViewModel.setSliderValueForTab(viewModel, value, level)
}

/**
 * The detail tool's save after a slider moved to [value] ([slot] 0 large, 1 medium, 2 sharpen, 3
 * small): the sliders are written to the engine.
 */
suspend fun storeSliderValueAsync(viewModel: SliderViewModel, value: Float, slot: Int): Any? {
    if (slot !in 0..3) throw IllegalStateException("No detail slider of slot $slot")
    // A slider on its way to [value] (an undo's or a redo's animation) is put there, so that value is written.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        val key = listOf("large", "medium", "sharpen", "small")[slot] + "SliderValue"
        if (viewModel.pendingJobs.remove(key)?.also { it.cancel() } != null) {
            listOf(viewModel.largeSliderState, viewModel.mediumSliderState, viewModel.sharpenSliderState, viewModel.smallSliderState)[slot].update(value)
        }
    }
    return viewModel.saveParameters()
}
