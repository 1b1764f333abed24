/*
 * Packs one of three zero-argument actions into a single function object. Each constructor stores
 * its arguments in the six shared fields and sets kind. invoke casts the fields back to that
 * constructor's types and runs the matching branch, so a constructor and its branch must agree on
 * what each field holds. Kind 0 refreshes a saveable value holder, kind 1 handles a settings help
 * click, and any other kind computes an index-check result for a paywall list.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchingCallback : () -> Any? {
    val kind: Int
    val title: String?
    val target: Any?
    val owner: Any?
    val source: Any?
    val extra: Any?
    val payload: Any?

    constructor(holder: SaveableValueHolder, saver: ValueSaver, registry: StateRegistry, key: String?, value: Any?, inputs: Array<Any?>) {
        kind = 0
        target = holder
        owner = saver
        source = registry
        title = key
        extra = value
        payload = inputs
    }

    constructor(viewModel: SettingsViewModel, context: Context, value: String?, scope: CoroutineScope, state: MutableState<String?>, screen: String) {
        kind = 1
        target = viewModel
        owner = context
        title = value
        source = scope
        extra = state
        payload = screen
    }

    constructor(queue: SerialTaskQueue, selected: Boolean?, items: List<*>, holder: OptionalHolder?, key: String?, state: PaywallState) {
        kind = 2
        target = queue
        owner = selected
        source = items
        extra = holder
        title = key
        payload = state
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = target as SaveableValueHolder
                val saver = owner as ValueSaver
                val registry = source as StateRegistry
                val inputs = payload as Array<Any?>
                var changed: Int
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = 1
                } else {
                    changed = 0
                }
                // flag is 1 when the key differs and otherwise mirrors the registry change, so the
                // same key with a new registry still gives 1.
                var flag = 1
                if (holder.key != title) {
                    holder.key = title
                } else {
                    flag = changed
                }
                holder.saver = saver
                holder.value = extra
                holder.inputs = inputs
                val entry = holder.entry
                // Only an existing entry is replaced. The saver, value and inputs are stored
                // before this point, so the holder already carries them when register runs.
                if (entry != null && flag != 0) {
                    (entry as RegistryEntryImpl).unregister()
                    holder.entry = null
                    holder.register()
                }
                return Unit
            }
            1 -> {
                val viewModel = target as SettingsViewModel
                val context = owner as Context
                val scope = source as CoroutineScope
                val state = extra as MutableState<String?>
                val screen = payload as String
                viewModel.viewModelScope.launch {
                    viewModel.onHelpItemClicked(context)
                }
                // The state takes the new value at once, while the help click and openScreen run
                // as launched coroutines, so they may finish afterward.
                state.value = title
                scope.launch {
                    openScreen(screen, state)
                }
                return Unit
            }
            else -> {
                val queue = target as SerialTaskQueue
                val selected = owner as Boolean?
                val list = source as List<*>
                val holder = extra as OptionalHolder?
                val state = payload as PaywallState
                val timerState = queue.timerState
                val result: Int
                // An explicit selection decides directly: false gives 1 and true gives 0.
                if (selected != null) {
                    result = if (!selected) 1 else 0
                } else if (timerState.listInfo.itemCount > 0) {
                    result = if (ListHelper.checkIndex(timerState.position.index.intValue, list, state.value as Boolean?)) 0 else 1
                } else if (list.isEmpty() || holder == null) {
                    result = -1
                } else {
                    // Otherwise the index is looked up from the title and holder, then checked the
                    // same way as the position above.
                    result = if (ListHelper.checkIndex(ListHelper.findIndex(list, title, holder), list, state.value as Boolean?)) 0 else 1
                }
                return result
            }
        }
    }
}
