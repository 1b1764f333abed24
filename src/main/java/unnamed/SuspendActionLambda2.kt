/*
 * Dispatches on a fixed case index to one of nine suspend bodies that act on a FilterViewModel:
 * animating intensity, fetching filters, loading configs, and collecting preference, slider,
 * intensity and recipe flows. One class serves every body, so an instance can be a launched job
 * or, with case 1, the per-emission handler that case 2 passes to collectLatest. Cases 2 to 5 stay
 * suspended while they collect their flows, so each is meant to run in its own coroutine.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Runs one of the view model's coroutine bodies, selected by caseIndex.
class SuspendActionLambda2(
    private val owner: FilterViewModel,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {

        // Each branch ends in Unit except the default one, whose value is whatever
        // loadProgressConfig returns.
        return when (caseIndex) {
            0 -> {
                // The target is reported first, then the animation starts from the value currently
                // held in intensityState, which must be an IntensityValue or the cast throws.
                owner.onIntensityChanged(owner.targetIntensity)
                // applying is true while animate suspends and is set back once it returns; each
                // frame is handled by AnimationFrameCallback case 0.
                owner.applying = true
                val startValue: Float = (owner.intensityState.state.value as IntensityValue).intensity
                val targetValue: Float = owner.targetIntensity
                val animationSpec = AnimationSpecs.tween<Float>(300)
                val onFrame = AnimationFrameCallback(owner, 0)
                FloatAnimations.animate(
                    startValue,
                    targetValue,
                    animationSpec = animationSpec,
                    block = onFrame
                )
                owner.applying = false
                Unit
            }

            1 -> {
                owner.fetchFilters(false)
                Unit
            }

            2 -> {
                // Builds a stream of the stored FILTERS preference together with the selected
                // filter, dropping repeated values at both stages so an unchanged pair triggers no
                // work.
                val repository = owner.lutRepository.instance as LutFilterRepository
                val filterPreferences = repository.preferences
                val filtersKey = PreferenceKeys.FILTERS
                val preferenceStore = (filterPreferences as PreferenceStore2).store
                val mappedLutsFlow = AnimationSpecs.distinctUntilChanged(
                    PreferenceKeyFlow(
                        preferenceStore,
                        filtersKey,
                        0
                    )
                )
                val selectedFilterFlow = repository.selectedFilter
                val nullFilterId = FilterSelectionTransform(3, 0, null)
                val combinedIdsFlow = AnimationSpecs.distinctUntilChanged(
                    CombinedFlow(
                        mappedLutsFlow,
                        selectedFilterFlow,
                        nullFilterId,
                        1
                    )
                )
                val mappedFlow = FlowSource2(
                    combinedIdsFlow,
                    12
                )
                // Case 1 of this same class is the handler, so every distinct combined value leads
                // to fetchFilters(false).
                val decodingFlow = SuspendActionLambda2(owner, 1)
                AnimationSpecs.collectLatest(mappedFlow, decodingFlow)
                Unit
            }

            3 -> {
                val sliderEvents = owner.sliderEvents
                val handleValueChange = IntensityUpdateAction(owner, 0)
                // A fresh IntRef, whose element starts at zero, gives this IndexedCollector its
                // own counter, separate from the one case 4 uses.
                val slot = Ref.IntRef()
                sliderEvents.collect(
                    IndexedCollector(
                        slot,
                        handleValueChange
                    )
                )
                Unit
            }

            4 -> {
                val newFilterFlow = owner.intensityState
                val handleCommit = IntensityUpdateAction(owner, 1)
                // Same pattern as case 3, but over intensityState with the commit action,
                // IntensityUpdateAction case 1.
                val editProgressSlot = Ref.IntRef()
                newFilterFlow.collect(
                    IndexedCollector(
                        editProgressSlot,
                        handleCommit
                    )
                )
                Unit
            }

            5 -> {
                val recipesFlow = (owner.recipeRepository.instance as LutFilterRepository).recipes
                // Recipes are paired with the observed "Filter" setting, so a change to either one
                // sends a new mapped value to FilterUpdateAction.
                val sourceId = owner.settings.observe("Filter")
                val lutModelFlowFactory = RecipeSelectionTransform(3, 0, null)
                val combinedRecipesFlow = CombinedFlow(
                    recipesFlow,
                    sourceId,
                    lutModelFlowFactory,
                    1
                )
                val mappedFlow = FlowSource2(
                    combinedRecipesFlow,
                    12
                )

                val mergeRecipesHandler = FilterUpdateAction(
                    28,
                    null,
                    owner
                )
                AnimationSpecs.collectLatest(mappedFlow, mergeRecipesHandler)
                Unit
            }

            6 -> {
                owner.collectEvents()
                Unit
            }

            7 -> {
                val knobConfigsFlow = owner.knobRepository
                (knobConfigsFlow.instance as LutFilterRepository).loadKnobConfigs()
                Unit
            }

            else -> {
                // Covers every index outside 0 to 7.
                val progressConfigFlow = owner.progressRepository
                (progressConfigFlow.instance as LutFilterRepository).loadProgressConfig()
            }
        }
    }
}
