/*
 * Runs one survey action as a coroutine body: invoke starts run with the given completion, and run
 * picks the action from caseId. The actions submit or skip the owner's survey, set a settings
 * flag, save the survey id, or just refresh.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Runs the survey action selected by caseId.
class ActionCoroutine2(
    @JvmField
    val owner: SurveyViewModel,
    @JvmField
    val caseId: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The lowered form the launchers take: the continuation slot is unused.
    constructor(owner: SurveyViewModel, continuation: Continuation<*>?, caseId: Int) : this(owner, caseId)

    /**
     * The call returns COROUTINE_SUSPENDED if run suspends, and run's result otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val caseId1 = caseId
        val owner1 = owner
        // Case 0 refreshes only after the submit call returns; any id other than 0 to 3 only
        // refreshes.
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
