package unnamed

/*
 * The body tool's (HomeViewModel's) presets and its reset report.
 */

/**
 * Moves the body tool's slider of [kind] to [value] with its animation, as undoing or redoing a
 * change does; [source] is the slider's label.
 */
suspend fun ContrastUseCase.applyPreset(viewModel: HomeViewModel, value: Float, kind: PresetKind, source: String) {
    when (kind) {
        BodyPart.SHAPE -> viewModel.setShapeValue(source, value, true, true)
        BodyPart.ABDOMEN -> viewModel.setAbdomenValue(source, value, true, true)
        BodyPart.BODY -> throw IllegalArgumentException("The body has no slider of its own")
    }
}

/** Reports events raised outside the reporters, with their label. */
object EventSource {
    @JvmField
    val instance: EventSource = this

    /** Reports [event] with its label [parameters]. */
    fun _allowedEntriesMask(event: AnalyticsEventType, parameters: String) {
        AppAnalyticsManager.track(AnalyticsEvent(event.toString(), mapOf("label" to parameters), null, null, null))
    }
}
