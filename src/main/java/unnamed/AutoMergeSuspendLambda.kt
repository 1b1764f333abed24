/*
 * Variant 0 tracks an Auto-labelled MergeAccountShown event and opens the merge dialog, only when
 * mergeRepository offers a merge; any other variant sets the settings repository flag to true.
 */
package unnamed

class AutoMergeSuspendLambda(
    val model: AccountViewModel,
    val variant: Int,
) : suspend (un1) -> Unit {

    override suspend fun invoke(scope: un1) {
        when (variant) {
            0 -> {
                if (model.mergeRepository.shouldOfferMerge()) {
                    model.analytics.trackEvent(
                        AnalyticsEvent2.MergeAccountShown,
                        label = "Auto",
                    )
                    model.mergeDialogVisible.value = true
                }
            }

            else -> model.settings.repository.flag.set(true)
        }
    }
}
