/*
 * One callback per kind code, routing a value into PhotoEditorViewModel: 0 stores layout
 * coordinates, 1 handles an edited text state, 2 and 3 pass pointer events to the event handler,
 * and any other code sets enabledState from a Boolean.
 */
package unnamed

import kotlin.Unit

class StateUpdateLambda(val viewModel: PhotoEditorViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = obj as CoordinateSpace
                viewModel.layoutState()?.coordinates = coordinates
                return Unit
            }

            1 -> {
                val t = viewModel.popupVisible
                val state = obj as EditCommandState
                val text = state.content.text
                val current = viewModel.currentContent
                // When the text changed, the handle is hidden and the popup is closed if it is
                // showing; only when it is not showing is the menu hidden instead.
                if (text != current?.text) {
                    viewModel.handleState.value = HandleState.None
                    if (t.value as Boolean) {
                        t.value = false
                    } else {
                        viewModel.menuVisible.value = false
                    }
                }
                // Selection and composition are reset to the empty range before listeners see the
                // new state.
                val range = TextRanges.EMPTY
                viewModel.updateSelection(range)
                viewModel.updateComposition(range)
                viewModel.onValueChange.invoke(state)
                val notifier = viewModel.notifier
                notifier.listener?.dispatch(notifier, null)
                return Unit
            }

            2 -> {
                viewModel.eventHandler.handle((obj as PointerEvent).value)
                return Unit
            }

            3 -> {
                // Unlike kind 2, this kind returns the handler's result to the caller.
                return viewModel.eventHandler.handle((obj as PointerEvent).value)
            }

            else -> {
                viewModel.enabledState.value = obj as Boolean
                return Unit
            }
        }
    }
}
