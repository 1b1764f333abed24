package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names LaunchWorker (a merged runnable: a resource load, a widget session's updates, an
 * adjustment preset's tap) reads. Its AdjustmentController and AdjustmentItem are the preset strip's
 * (it imports AdjustmentPresetPanel and AdjustmentPreset under those names), not the light depth
 * reset and the undo step of those names here.
 */

/** The dispatcher loads run on: kotlinx's IO dispatcher (IoDispatcher.java, left out, is its copy). */
object IoDispatcher {
    @JvmField
    val INSTANCE = Dispatchers.IO
}

/** Loads the resource [resId] through [loader] (its entry name is the name loaded). */
class LoadBlock(
    @JvmField val loader: ResourceLoader,
    @JvmField val context: Context,
    @JvmField val resId: Int,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { loader.load(context.resources.getResourceEntryName(resId), null) }).startCoroutineUninterceptedOrReturn(completion)
}

/** A placed widget's id. */
class AppWidgetId(@JvmField val id: Int)

/** What an update of a widget writes: kind 0 the widget's [argument] options, 1 the action named [argument]. */
class WidgetUpdateBlock(@JvmField val kind: Int, continuation: Continuation<*>?, @JvmField val argument: Any?)

/** Runs a widget session's updates: each asks the widget's provider to update the placed widget. */
class WidgetRunner(@JvmField val context: Context) {
    /** Null while open; a [ClosedState] once closed. */
    @JvmField
    var state: Any? = null

    /** The updates run, in order. */
    @JvmField
    val updates = MutableStateFlow<List<WidgetUpdateBlock>>(emptyList())

    fun currentState(): Any? = state

    fun runUpdate(context: Context, id: AppWidgetId, options: Bundle?, block: WidgetUpdateBlock) {
        updates.value = updates.value + block
        val manager = AppWidgetManager.getInstance(context)
        if (options != null) manager.updateAppWidgetOptions(id.id, options)
        val provider = manager.getAppWidgetInfo(id.id)?.provider ?: return
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id.id)),
        )
    }
}

/** A toast of [text] ([icon] and [mask] as the lowered call passes them). */
class ToastEvent(@JvmField val text: String, @JvmField val icon: Any?, @JvmField val mask: Int)

/** The preset strip's toasts. */
class PresetMessages {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}

/** The adjustment values the presets set, by engine parameter. */
class AdjustmentValueStore {
    @JvmField
    val values = MutableStateFlow<Map<String, Float>>(emptyMap())

    fun applyValues(map: Map<String, Float>) {
        values.value = values.value + map
    }
}

/** The kinds of feedback a tap plays. */
enum class FeedbackType { SELECTION }

/** Plays feedback on the device's haptics. */
class FeedbackEngine(@JvmField val haptics: HapticFeedback) {
    fun play(type: FeedbackType) = haptics.perform(HapticType.LIGHT)
}

class PresetFeedback(@JvmField val engine: FeedbackEngine)

/** A preset of the strip; [activeState] holds whether it is the active one. */
class AdjustmentPreset(@JvmField val activeState: MutableState<Any?> = mutableStateOf(false))

/** The adjustment preset strip: the current value's state, its toasts, values, feedback and selection. */
class AdjustmentPresetPanel(
    @JvmField val currentValues: State<*>,
    @JvmField val messages: PresetMessages,
    @JvmField val valueStore: AdjustmentValueStore,
    @JvmField val feedback: PresetFeedback,
) {
    @JvmField
    val selected = mutableStateOf<AdjustmentPreset?>(null)

    fun select(item: AdjustmentPreset, selected: Boolean) {
        if (selected) this.selected.value = item else if (this.selected.value == item) this.selected.value = null
    }
}
