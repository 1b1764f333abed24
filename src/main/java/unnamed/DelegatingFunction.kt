/*
 * A single-argument function reference that branches on an integer id to one of many fixed actions
 * on its bound receiver: view model callbacks, event table deletions, haptic choices and suspend
 * API calls. The public constructor gets the owner class, name and JVM signature for the id from
 * the companion table and passes them to FunctionReferenceImpl. invoke ignores that metadata and
 * branches on switchId alone. The receiver is cast on each call, so an id paired with the wrong
 * receiver type throws ClassCastException only when invoked.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DelegatingFunction : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Selects the branch taken by invoke; it is fixed at construction and exposed to Java as a
     * plain field.
     */
    @JvmField
    val switchId: Int

    /**
     * Arity is always 1 and flags 0 here; for example, id 3 reports
     * FeedbackViewModel.onFeedbackSent as its name and signature.
     */
    constructor(targetObj: Any?, switchId: Int) : this(referenceOf(switchId), targetObj, switchId)

    private constructor(reference: Triple<Class<*>, String, String>, targetObj: Any?, switchId: Int) :
        super(1, targetObj, reference.first, reference.second, reference.third, 0) {
        this.switchId = switchId
    }

    /**
     * Takes the reference metadata directly instead of from referenceOf, while invoke still
     * branches only on switchId.
     */
    constructor(arity: Int, targetObj: Any?, owner: Class<*>, name: String, signature: String, flags: Int, switchId: Int) :
        super(arity, targetObj, owner, name, signature, flags) {
        this.switchId = switchId
    }

    /**
     * The suppression covers the Continuation casts in the suspend branches; other branches throw
     * ClassCastException when param has the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        when (switchId) {
            0 -> (receiver as EditorViewModel).onUserPressedActionStateChanged(param as Boolean)
            1 -> (receiver as FeedbackViewModel).feedbackText.value = param as String
            2 -> (receiver as FeedbackViewModel).onRatingChosen(param as SurveyResult)
            3 -> (receiver as FeedbackViewModel).onFeedbackSent(param as String)
            // The launch returns at once, so invoke yields Unit before onDeprecationStateChanged
            // has run on the Main dispatcher.
            4 -> { val query = param as SearchQuery
                val viewModel = receiver as EditorViewModel3
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.onDeprecationStateChanged(query) } }
            // Any Number works as the id, so an Int 42 becomes 42L; locking on the database
            // serializes the removal with other code that synchronizes on the same instance.
            5 -> { val id = (param as Number).toLong()
                val database = receiver as EventDatabase
                synchronized(database) { database.removeFromTable(id, "events") } }
            6 -> { val id = (param as Number).toLong()
                val database = receiver as EventDatabase
                synchronized(database) { database.removeFromTable(id, "identifys") } }
            7 -> { val id = (param as Number).toLong()
                val database = receiver as EventDatabase
                // Deletes from identify_interceptor only when the database version is 4 or higher;
                // otherwise nothing happens and Unit is returned.
                synchronized(database) { if (database.version >= 4) { database.removeFromTable(id, "identify_interceptor") } } }
            8 -> (receiver as EditorViewModel).setSidebarVisible(param as Boolean)
            9 -> (receiver as SkyController).onSkyAdjustAlignmentEnd(param as SkyAlignmentUIType)
            10 -> (receiver as SkyController).onSkyAdjustmentSliderDragEnd(param as SkyAdjustmentItemUIEntity)
            11 -> (receiver as SkyController).onSkyAdjustmentSliderReset(param as SkyAdjustmentItemUIEntity)
            12 -> (receiver as SkyController).onSkyAdjustmentSliderDragEnd(param as SkyAdjustmentItemUIEntity)
            13 -> (receiver as SkyController).onSkyAdjustmentSliderReset(param as SkyAdjustmentItemUIEntity)
            // Branches 14 and 16 return the receiver's haptic type rather than Unit.
            14 -> return (receiver as SliderHaptics).feedbackTypeFor((param as Number).toFloat())
            // Needs no receiver: 0.5 gives LIGHT, while 1.0, 0.0 or -0.2 give MEDIUM, because only
            // values strictly between 0 and 1 count as inside.
            15 -> { val value = (param as Number).toFloat()
                return if (value >= 1.0f || value <= 0.0f) {
                    HapticType.MEDIUM
                } else {
                    HapticType.LIGHT
                } }
            16 -> return (receiver as SliderHaptics).feedbackTypeFor((param as Number).toFloat())
            17 -> { val value = (param as Number).toFloat()
                return if (value >= 1.0f || value <= 0.0f) {
                    HapticType.MEDIUM
                } else {
                    HapticType.LIGHT
                } }
            // param is the caller's Continuation; the result comes back directly, or
            // COROUTINE_SUSPENDED is returned and the value arrives later through that
            // continuation.
            18 -> return (receiver as SyncApi)::getAllImages.startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            19 -> return (receiver as SyncApi)::getLastUpdates.startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            20 -> return (receiver as SyncApi)::getAllResources.startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            21 -> return (receiver as SyncApi)::getAllStates.startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            22 -> (receiver as CurveEffectViewModel).selectEntry(param as EffectEntry)
            23 -> (receiver as EraseViewModel).onEraseModeChange(param as StyleMode)
            // applyFilter runs later on the IO dispatcher in the view model's scope, so invoke
            // returns before the filter is applied.
            24 -> { val path = param as String
                val filterViewModel = receiver as FilterViewModel
                filterViewModel.viewModelScope.launch(Dispatchers.IO) { filterViewModel.applyFilter(path) } }
            25 -> (receiver as EditorViewModel).selectTab(param as EditorTab)
            26 -> (receiver as EditorViewModel).onUserPressedActionStateChanged(param as Boolean)
            27 -> (receiver as EditorViewModel).onUserPressedActionStateChanged(param as Boolean)
            // Every id without its own branch, including 29 and negative ids, falls to the final
            // branch and is handled as a rating choice.
            28 -> (receiver as FeedbackViewModel).feedbackText.value = param as String
            else -> (receiver as FeedbackViewModel).onRatingChosen(param as SurveyResult)
        }
        // Branches without their own return, including the coroutine launches, yield Unit.
        return Unit
    }

    companion object {
        // Owner class, name and JVM signature of the referenced member for each switch id
        private fun referenceOf(switchId: Int): Triple<Class<*>, String, String> = when (switchId) {
            // Ids without an entry, such as 0, 4 to 8, 14 to 17, 22, 23, 25 and 27, take the else
            // entry.
            1 -> Triple(FeedbackViewModel::class.java, "updateFeedbackText", "updateFeedbackText(Ljava/lang/String;)V")
            2 -> Triple(FeedbackViewModel::class.java, "onRatingChosen",
                "onRatingChosen(Lcom/example/editor/feature/feedback/domain/model/SurveyResult;)V")
            3 -> Triple(FeedbackViewModel::class.java, "onFeedbackSent", "onFeedbackSent(Ljava/lang/String;)V")
            9 -> Triple(SkyController::class.java, "onSkyAdjustAlignmentEnd",
                "onSkyAdjustAlignmentEnd(Lcom/example/editor/feature/effects/sky/presentation/entity/SkyAlignmentUIType;)V")
            10 -> Triple(SkyController::class.java, "onSkyAdjustmentSliderDragEnd",
                "onSkyAdjustmentSliderDragEnd(Lcom/example/editor/feature/effects/sky/presentation/entity/SkyAdjustmentItemUIEntity;)V")
            11 -> Triple(SkyController::class.java, "onSkyAdjustmentSliderReset",
                "onSkyAdjustmentSliderReset(Lcom/example/editor/feature/effects/sky/presentation/entity/SkyAdjustmentItemUIEntity;)V")
            12 -> Triple(SkyController::class.java, "onSkyAdjustmentSliderDragEnd",
                "onSkyAdjustmentSliderDragEnd(Lcom/example/editor/feature/effects/sky/presentation/entity/SkyAdjustmentItemUIEntity;)V")
            13 -> Triple(SkyController::class.java, "onSkyAdjustmentSliderReset",
                "onSkyAdjustmentSliderReset(Lcom/example/editor/feature/effects/sky/presentation/entity/SkyAdjustmentItemUIEntity;)V")
            18 -> Triple(SyncApi::class.java, "syncAllImages",
                "syncAllImages(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            19 -> Triple(SyncApi::class.java, "getLastUpdates",
                "getLastUpdates(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            20 -> Triple(SyncApi::class.java, "syncAllResources",
                "syncAllResources(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            21 -> Triple(SyncApi::class.java, "syncAllStates",
                "syncAllStates(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            24 -> Triple(FilterViewModel::class.java, "onCustomFileSelected", "onCustomFileSelected(Ljava/lang/String;)V")
            26 -> Triple(EditorViewModel::class.java, "onUserPressedActionStateChanged", "onUserPressedActionStateChanged(Z)V")
            28 -> Triple(FeedbackViewModel::class.java, "updateFeedbackText", "updateFeedbackText(Ljava/lang/String;)V")
            29 -> Triple(FeedbackViewModel::class.java, "onRatingChosen",
                "onRatingChosen(Lcom/example/editor/feature/feedback/domain/model/SurveyResult;)V")
            else -> Triple(EditorViewModel::class.java, "onUserPressedActionStateChanged", "onUserPressedActionStateChanged(Z)V")
        }
    }
}
