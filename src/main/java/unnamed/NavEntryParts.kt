package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey

/** Told of a back press. */
interface BackCallback {
    fun onBack()
}

/**
 * The navigation host's back action ([kind] 28): the controller goes one destination back.
 */
class ControllerAction(@JvmField val controller: Any?, @JvmField val kind: Int) : Function0<Unit>, BackCallback {
    override fun invoke() {
        when (kind) {
            28 -> (controller as NavState).pop()
            else -> throw IllegalArgumentException("No back action of kind $kind")
        }
    }

    override fun onBack() {
        invoke()
    }
}

/**
 * What the saved-state decorator does when an entry leaves the back stack ([kind] 5): the
 * holder drops the entry's saved state (as Navigation3's SaveableStateHolderNavEntryDecorator).
 */
class HolderAction(@JvmField val holder: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(contentKey: Any?) {
        when (kind) {
            5 -> (holder as androidx.compose.runtime.saveable.SaveableStateHolder).removeState(contentKey!!)
            else -> throw IllegalArgumentException("No holder action of kind $kind")
        }
    }
}

/**
 * Whether an entry's view models go when it leaves the back stack ([kind] 11): they do, as
 * lifecycle's ViewModelStoreNavEntryDecoratorDefaults has it.
 */
class DefaultFactory(@JvmField val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = when (kind) {
        11 -> true
        else -> throw IllegalArgumentException("No default of kind $kind")
    }
}

/**
 * What the view-model decorator does when an entry leaves the back stack ([kind] 27): when
 * [removeOnPop] says so, the entry's own view-model store, kept in [store], is cleared.
 */
class StoreAction(@JvmField val kind: Int, @JvmField val removeOnPop: Function0<*>, @JvmField val store: ViewModelStore) : Function1<Any?, Unit> {
    override fun invoke(contentKey: Any?) {
        when (kind) {
            27 -> if (removeOnPop.invoke() == true) {
                ViewModelStoreProvider(store).clearKey(contentKey!!)
            }
            else -> throw IllegalArgumentException("No store action of kind $kind")
        }
    }
}

/** A decorator of the navigation host's entries. */
typealias EntryDecorator = NavEntryDecorator<NavKey>

/** List builders as the files call them. */
object Lists {
    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = elements.toList()
}

/** Map builders as the files call them. */
object Maps {
    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic
    fun <K, V> linkedMapOf(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> = kotlin.collections.linkedMapOf(*pairs)
}

/** More map builders as the files call them. */
object MapBuilders {
    @JvmStatic
    fun <K, V> singleEntry(key: K, value: V): Map<K, V> = mapOf(key to value)
}

/** The metadata of an entry that has none. */
object EmptyMetadata {
    @JvmField
    val instance: Map<String, Any> = emptyMap()
}

/** One destination's entry metadata, as its registration ([kind]) gives it. */
class EntryMetadata(map: Map<String, Any>, @JvmField val kind: Int) : Map<String, Any> by map

/**
 * The navigation host's entry provider ([kind] 28): the entry for a back-stack key comes from
 * [registry], once for each key while this provider lives ([entries] keeps them).
 */
class ProviderLambda(
    @JvmField val kind: Int,
    @JvmField val registry: EntryRegistry,
    @JvmField val entries: MutableMap<Any?, Any?>,
) : Function1<Any?, NavEntry<NavKey>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: Any?): NavEntry<NavKey> = when (kind) {
        28 -> entries.getOrPut(key) { registry.entryFor(key as NavKey) } as NavEntry<NavKey>
        else -> throw IllegalArgumentException("No entry provider of kind $kind")
    }
}

/**
 * The navigation host's transition for a predictive back gesture ([kind] 20): the scene fades
 * in over the one that fades out.
 */
class DefaultTransition(@JvmField val kind: Int) : Function2<AnimatedContentTransitionScope<*>, Int, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>, swipeEdge: Int): ContentTransform = when (kind) {
        20 -> fadeIn() togetherWith fadeOut()
        else -> throw IllegalArgumentException("No transition of kind $kind")
    }
}

/** Each destination's entry content key: the key's own text, as Navigation3's default content key is. */
object DestinationKeys {
    @JvmField val loginKey: (NavKey) -> Any = { it.toString() }
    @JvmField val signupKey: (NavKey) -> Any = { it.toString() }
    @JvmField val onboardingKey: (NavKey) -> Any = { it.toString() }
    @JvmField val assetsDeliveryKey: (NavKey) -> Any = { it.toString() }
    @JvmField val paywallKey: (NavKey) -> Any = { it.toString() }
    @JvmField val upsaleKey: (NavKey) -> Any = { it.toString() }
    @JvmField val myPlanKey: (NavKey) -> Any = { it.toString() }
    @JvmField val catalogKey: (NavKey) -> Any = { it.toString() }
    @JvmField val mainKey: (NavKey) -> Any = { it.toString() }
    @JvmField val cropKey: (NavKey) -> Any = { it.toString() }
    @JvmField val eraseKey: (NavKey) -> Any = { it.toString() }
    @JvmField val portfolioKey: (NavKey) -> Any = { it.toString() }
    @JvmField val settingsKey: (NavKey) -> Any = { it.toString() }
    @JvmField val settingsSectionKey: (NavKey) -> Any = { it.toString() }
}
