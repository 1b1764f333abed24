package unnamed

/*
 * The receivers and members ReceiverFunction0's bound references name, joined to the view models
 * that have them.
 */

/** The editor's view model, whose upgrade and upsale buttons open the paywalls. */
typealias ActionStateHolder = EditorViewModel

/** The upgrade button: the paywall for running out of edits. */
fun EditorViewModel.onUpgradeButtonClick() = showUpgradePaywall()

/** The upsale banner: the upsale paywall. */
fun EditorViewModel.onNeoUpsaleBannerClick() = showUpsalePaywall()

/** Closing the rating survey (its close and finish buttons) sets the prompt's visibility, hiding it with false. */
fun PmfRateViewModel.closeFeedback(visible: Boolean) = setPromptVisible(visible)

/** The survey's send button: the comment typed, sent with the chosen rating. */
fun PmfRateViewModel.onFeedbackSent(comment: String) = submitComment(comment)

/** The survey's comment as typed, which its text field writes. */
val PmfRateViewModel.feedbackText: kotlinx.coroutines.flow.MutableStateFlow<String>
    get() = commentState

/** A rating chosen in the survey. */
fun PmfRateViewModel.onRatingChosen(rating: SurveyResult) = onRatingSelected(rating)

/**
 * Sets the flow's value to [value], as StateFlow's own update does: with no [expected] value it
 * always sets it; otherwise only while the flow still holds [expected], and says whether it did.
 */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expected as T, value)
}
