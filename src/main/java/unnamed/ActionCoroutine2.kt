package unnamed

// Runs the survey action selected by caseId.
class ActionCoroutine2(
    @JvmField
    val owner: SurveyViewModel,
    @JvmField
    val caseId: Int
) {
    suspend fun run() {
        val caseId1 = caseId
        val owner1 = owner
        // Case 0 submits and then refreshes, and any id above 3 only refreshes. Cases 1 to 3 never
        // refresh.
        when (caseId1) {
            0 -> {
                owner1.submitSurvey.execute(owner1.surveyId)
                owner1.refresh()
            }

            1 -> {
                owner1.surveySettings.repository.store.setFlag(true)
            }

            2 -> {
                owner1.skipSurvey.execute(owner1.surveyId)
            }

            3 -> {
                (owner1.surveyStore.value as SurveyStoreImpl).dataStore.save(owner1.surveyId)
            }

            else -> {
                owner1.refresh()
            }
        }
    }
}
