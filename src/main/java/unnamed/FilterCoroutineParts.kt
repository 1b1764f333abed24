package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

/*
 * The filters list's parts under the names its coroutine bodies (SuspendActionLambda2) give them:
 * its repositories, its slider's and intensity's flows, and the small lowered lambdas the bodies
 * build.
 */

/** A dependency of the filters list as its coroutine bodies read it ([instance]). */
class FilterDependency(@JvmField val instance: Any?)

/** The LUT filter service, as the filters list's coroutines reach the filters and the engine. */
val FilterViewModel.lutRepository: FilterDependency
    get() = FilterDependency(filterStore.source)

/** The LUT filter service, as the filters list's coroutines read the user's own filter files (its recipes). */
val FilterViewModel.recipeRepository: FilterDependency
    get() = FilterDependency(filterStore.source)

/** The LUT filter service, as the filters list's coroutines load its filter folders. */
val FilterViewModel.knobRepository: FilterDependency
    get() = FilterDependency(filterStore.source)

/** The LUT filter service, as the filters list's coroutines read its files again. */
val FilterViewModel.progressRepository: FilterDependency
    get() = FilterDependency(filterStore.source)

/** The favourite effects, as the filters list observes its favourite filters ([observe]). */
val FilterViewModel.settings: FavoriteEffectRepository
    get() = favorites

/** The favourite effects of [type] as they change. */
fun FavoriteEffectRepository.observe(type: String): Flow<List<EffectsFavoriteEntity>> = listPacks(type)

/** The intensities the user sets on the slider (the manual scale values), each once. */
val FilterViewModel.sliderEvents: Flow<Float>
    get() = scaleState.filter { it.isExpanded }.map { it.scale }.distinctUntilChanged()

/** The user's own filter files (their paths), as the filters list pairs them with the favourites. */
val FilterService.recipes: Flow<List<String>>
    get() = filterPaths

/** The LUT applied in the engine now (its texture's path), read again on each engine event. */
val FilterService.selectedFilter: Flow<String?>
    get() = nativeLibProvider.eventsFlow.map { SelectedFilterUseCase(this).invoke() }

/** The app's preferences, where the filters list's stored filter keys are kept. */
val FilterService.preferences: PreferenceStore2
    get() = PreferenceStore2(settings.application.dataStore)

/** Reads the folders of the app's and the Prime pack's filters again (the user's own filter files). */
suspend fun FilterService.loadKnobConfigs() = getCustomFilterPaths()

/** The paths of the filter files of the app's filter folder and of the Prime filters pack. */
suspend fun FilterService.loadProgressConfig(): List<String> = getAllFilterPaths()

/** A preferences store, as the filters list reads a key of it. */
class PreferenceStore2(@JvmField val store: DataStore<Preferences>)

/** The stored filters of the filters list in the app's preferences. */
val PreferenceKeys.Companion.FILTERS: Preferences.Key<Set<String>>
    get() = FILTERS_KEY

private val FILTERS_KEY = stringSetPreferencesKey("filters")

/**
 * The value under [key] in each snapshot of [store] (null while none is stored); [defaults] is the
 * lowered call's mask of left-out arguments (none).
 */
class PreferenceKeyFlow(
    @JvmField val store: DataStore<Preferences>,
    @JvmField val key: Preferences.Key<*>,
    @JvmField val defaults: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        store.data.collect { collector.emit(it[key]) }
    }
}

/** The pair of a combined flow's two latest values (a lowered `::Pair`); kind 3 is the two-argument lambda. */
class FilterSelectionTransform(
    @JvmField val kind: Int,
    @JvmField val label: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}

/** The user's filter files paired with the favourite filters, as the filters list names the pairing. */
typealias RecipeSelectionTransform = FilterSelectionTransform

/** The filters list's load of its user filters and favourites (SuspendTask kind 28), as its coroutine bodies name it. */
typealias FilterUpdateAction = SuspendTask

/**
 * A frame of the filter's intensity animation (kind 0): the slider takes the animated value (the
 * preference is not saved while the animation applies it).
 */
class AnimationFrameCallback(
    @JvmField val owner: FilterViewModel,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        owner.onIntensityChanged(value)
    }
}

/**
 * A collectIndexed action of the filters list: kind 0 takes a slider value the user set (the
 * intensity is remembered), kind 1 a new intensity of the slider (the engine's LUT takes it as its
 * amount). The first value (index 0) is the one already in place and is skipped.
 */
class IntensityUpdateAction(
    @JvmField val owner: FilterViewModel,
    @JvmField val kind: Int,
) : suspend (Int, Any?) -> Any? {
    override suspend fun invoke(index: Int, value: Any?): Any? {
        if (index == 0) return Unit
        when (kind) {
            0 -> owner.onIntensityChanged(value as Float)
            else -> (owner.lutRepository.instance as LutFilterRepository)
                .setFilterAmount((value as IntensityValue).intensity, true)
        }
        return Unit
    }
}

/** A lowered collectIndexed: each value goes to [action] with its index, counted in [index]. */
class IndexedCollector(
    @JvmField val index: Ref.IntRef,
    @JvmField val action: suspend (Int, Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(index.element++, value)
    }
}

/** A tween of [durationMillis] of values of type [T]. */
fun <T> AnimationSpecs.tween(durationMillis: Int): TweenSpec<T> =
    androidx.compose.animation.core.tween(durationMillis)

/** Collects [flow], running [action] on the latest value (the previous run is cancelled). */
suspend fun AnimationSpecs.collectLatest(flow: Flow<*>, action: suspend (Any?) -> Any?) =
    flow.collectLatest { action(it) }

/** Animates from [initialValue] to [targetValue] along [animationSpec], handing each frame to [block]. */
suspend fun FloatAnimations.animate(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    block: (Float, Float) -> Unit,
) = androidx.compose.animation.core.animate(initialValue, targetValue, 0f, animationSpec, block)
