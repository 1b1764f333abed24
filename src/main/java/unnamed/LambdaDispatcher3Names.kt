@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.room.EntityInsertAdapter
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/*
 * What LambdaDispatcher3's kinds take and hand on, besides the library's own classes.
 */

/** Whether the system bars show (kind 0 shows them while [visible], else hides them). */
class SystemBarsState(@JvmField val visible: Boolean)

/** A disposable effect's result with nothing to undo (kind 0 off an activity). */
class EmptyDisposeAction(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}

/**
 * What kinds 3, 13 and the last kind undo when their effect leaves, by [kind]: 5 removes lifecycle
 * observer [second] from owner [first], 7 unregisters callback [second] from registry [first], 8
 * takes frame [second] off show-original model [first]'s history (the newest left is shown).
 */
class PairDisposeAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> ObjectPair(3, first, second).dispose()
            7 -> (first as CallbackRegistry).unregister(second as RegisteredCallback)
            8 -> {
                val model = first as ShowOriginalViewModel
                model.history.remove(second)
                model.pendingBitmap.value = model.history.lastOrNull()
            }
            else -> throw IllegalArgumentException("No dispose action of kind $kind")
        }
    }
}

/** Runs [callback] on the lifecycle event whose ordinal is [event] (2: ON_RESUME). */
class LifecycleCallbackObserver(@JvmField val callback: Function0<*>, @JvmField val event: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.ordinal == this.event) callback()
    }
}

/**
 * The placement scope a layout places its children in (Compose's PlacementScope), with the
 * rounding of dp offsets to pixels; [inDirectPlacement] is set while a placement block runs.
 */
abstract class ChildPlacer : Placeable.PlacementScope() {
    @JvmField var inDirectPlacement = false

    /** [dp] in whole pixels. */
    fun roundToPx(dp: Float): Int = dp.dp.roundToPx()

    companion object {
        @JvmStatic
        fun placeRelative(placer: ChildPlacer, child: Placeable, x: Int, y: Int) = with(placer) { child.placeRelative(x, y) }

        /** Places [child] at [x], [y] (mirrored in right-to-left layouts) with [layerBlock] (none: a plain layer). */
        @JvmStatic
        fun placeRelativeWithLayer(placer: ChildPlacer, child: Placeable, x: Int, y: Int, layerBlock: Function1<GraphicsLayerScope, Unit>?, mask: Int) =
            with(placer) { child.placeRelativeWithLayer(x, y, 0f, layerBlock ?: {}) }

        /** Places [child] at [x], [y] with [layerBlock] (none: a plain layer). */
        @JvmStatic
        fun placeWithLayer(placer: ChildPlacer, child: Placeable, x: Int, y: Int, layerBlock: Function1<GraphicsLayerScope, Unit>?, mask: Int) =
            with(placer) { child.placeWithLayer(x, y, 0f, layerBlock ?: {}) }
    }
}

/** A child's offset in dp ([x], [y]), mirrored in right-to-left layouts when [rtlAware] (kind 1). */
open class DpOffsetNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** The same offset as kind 4 places it. */
class RelativeOffsetNode(x: Float, y: Float, rtlAware: Boolean) : DpOffsetNode(x, y, rtlAware)

/** A child's offset in pixels, computed by [offset] from the density when placed (kind 2). */
class PxOffsetNode(@JvmField val offset: Function1<Density, Dismissal>, @JvmField val rtlAware: Boolean)

/** A child placed with the graphics layer [layerBlock] sets (kind 28). */
class LayeredNode(@JvmField val layerBlock: Function1<GraphicsLayerScope, Unit>)

/** An input event as kind 5 receives it. */
interface InputEvent

/** An input event carrying [value]. */
class PointerEventHolder(@JvmField val value: Any?) : InputEvent

/** Where a scrolled view stands: its scroll [offset]. */
class ScrollPositionValue(@JvmField val offset: Float)

/** A scrolled view whose offset is read when an event arrives (kind 5). */
fun interface ScrollPositionHolder {
    fun currentPosition(): ScrollPositionValue
}

/** The paywall view's survey handling (kind 7). */
interface SurveyHandler

/** The content of the items of a lazy list (kind 9): [body] composes each of [items]. */
class LazyItemsContent(@JvmField val items: List<*>, @JvmField val body: CompositionCache) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        body.invoke(items[index], composer, 0)
    }
}

/** Scrolls [pager] to [page] (kind 10, a tab's click in ItemsOverlay). */
class PageScrollTask(
    @JvmField val pager: PagerController,
    @JvmField val page: Int,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) = pager.pagerState.pageSource.animateScrollToPage(page)
}

/** Whether a gesture's touches go to the view (kind 12 decides on the down event). */
enum class DispatchMode { Unknown, Dispatching, NotDispatching }

/** A view's touch dispatch state (kind 12). */
class TouchState(@JvmField var dispatchMode: DispatchMode)

/** The touch handler kind 12 asks for each motion event: it answers whether the view takes the gesture. */
fun interface TouchInterceptor {
    fun handler(): Function1<MotionEvent, Boolean>
}

/** A callback registered while an effect runs (kind 13). */
interface RegisteredCallback

/** Where kind 13 registers its callback, and its dispose action unregisters it. */
interface CallbackRegistry {
    fun register(callback: RegisteredCallback)
    fun unregister(callback: RegisteredCallback)
}

/** A stored preference: [value] under [key] (kind 14). */
class PreferenceEntry(@JvmField val key: String, @JvmField val value: String?)

/** Inserts preferences through [insertAdapter] (kind 14). */
class PreferenceDao(@JvmField val insertAdapter: EntityInsertAdapter<PreferenceEntry>)

/** Inserts a list's rows through [insertAdapter] (kind 21). */
class ListDao(@JvmField val insertAdapter: EntityInsertAdapter<Any?>)

/** A task that is resumed with a result (kind 16). */
interface CancellableTask : TaskHandle {
    fun resume(value: Any?)
}

/** Told a task's result after the task (kind 16). */
fun interface ResultListener {
    fun onResult(value: Any?)
}

/** A run loop's state (kind 17 shuts it down). */
enum class LoopState { ShutDown }

/** A run loop: its [state] and the cause it closed with, both changed under [lock] (kind 17). */
class RunLoop {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = AtomicReference<LoopState?>(null)
}

/** Scrolls by an offset from a source (kind 22: 1, a drag). */
fun interface ScrollDispatcher {
    fun dispatch(source: Int, offset: Long)
}

/** The orientation a scroll follows (kind 22). */
class ScrollConfig(@JvmField val orientation: Orientation)

/** A settings section's work launched when it opens (kinds 24 and 25, Education); none is known. */
class SettingsTask(@JvmField val viewModel: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) = Unit
}

/** A navigator that goes to the destination it is given (kind 24). */
interface NavigateLambda : Navigator, Function1<Any?, Any?>

/** Told which settings section was picked (kind 25). */
fun interface SectionCallback {
    fun invoke(section: SettingsTab)
}

/** The sounds kind 26 plays: a switch's click. */
object SoundEffects {
    @JvmField val toggleClick: SoundEffect = SettingsSwitchStyle.settingsSwitch
}

/** A frame the show-original view shows (the last kind). */
class OriginalFrame(@JvmField val bitmap: Any?)

/**
 * The disposable effects of the view-model store owners and providers remembered in a composition
 * (kinds 18 and 19), as Lifecycle's rememberViewModelStoreOwner and rememberViewModelStoreProvider
 * make them.
 */
object StoreProviderEffects {
    /** Holds [key]'s store in [provider] until the effect leaves. */
    @JvmStatic
    fun ownerEffect(provider: ViewModelStoreProvider, key: Any?, scope: DisposableEffectScope): DisposableEffectResult {
        val token = provider.acquireToken(key)
        return object : DisposableEffectResult {
            override fun dispose() = token.close()
        }
    }

    /** Holds [provider] until the effect leaves; it then clears all its stores unless [lifecycle] is destroyed. */
    @JvmStatic
    fun providerEffect(provider: ViewModelStoreProvider, lifecycle: Lifecycle, scope: DisposableEffectScope): DisposableEffectResult {
        val token = provider.acquireToken(ViewModelStoreProvider.ProviderMarkerKey)
        return object : DisposableEffectResult {
            override fun dispose() {
                token.close()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) provider.clearAllKeys()
            }
        }
    }
}
