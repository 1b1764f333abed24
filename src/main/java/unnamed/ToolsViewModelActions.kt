package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.update

/*
 * What the tools screen's rows, cards and pages change in the tools screen's state (the tool
 * entries of DeviceStateViewModel's stateFlow), and the pager's pages that show the cards.
 */

/** Replaces each entry of the tools screen's state whose type is [tool]'s with [change]'s copy of it. */
fun DeviceStateViewModel.updateTool(tool: ToolState, change: (ToolState) -> ToolState) {
    updateTools { entry -> if (entry.type == tool.type) change(entry) else entry }
}

/** Replaces every tool entry of the tools screen's state with [change]'s copy of it. */
fun DeviceStateViewModel.updateTools(change: (ToolState) -> ToolState) {
    stateFlow.update { state ->
        state.copy(tools = state.tools.map { if (it is ToolState) change(it) else it }.toImmutableList())
    }
}

/**
 * A tool's flag set by the tools list ([kind]): 0 switched on or off, 1 has edits or not, 2 open
 * or closed, 3 detecting or not. It is called with the tool and the new value.
 */
class ToolCallback2(@JvmField val viewModel: DeviceStateViewModel, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, value: Any?) {
        val flag = value as Boolean
        viewModel.updateTool(item as ToolState) { tool ->
            when (kind) {
                0 -> tool.copy(isEnabled = flag)
                1 -> tool.copy(isEdited = flag)
                2 -> tool.copy(isOpen = flag)
                3 -> tool.copy(isDetecting = flag)
                else -> throw IllegalStateException("No tool flag of kind $kind")
            }
        }
    }
}

/**
 * A tool action of the tools list ([kind]): 0 opens the tool (closing the others) and marks its
 * type as the selected one, 1 marks it as having no edits after its panel reset it.
 */
class ToolCallback1(@JvmField val viewModel: DeviceStateViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val tool = item as ToolState
        when (kind) {
            0 -> {
                viewModel.updateTools { entry -> entry.copy(isOpen = entry.type == tool.type) }
                viewModel.stateFlow.value.selectedState.value = tool.type
            }
            1 -> viewModel.updateTool(tool) { it.copy(isEdited = false) }
            else -> throw IllegalStateException("No tool action of kind $kind")
        }
    }
}

/** A tool's card on a page of the pager: its switch and edits go to [viewModel]'s tools state. */
class ToolPageCard(
    @JvmField val viewModel: DeviceStateViewModel,
    @JvmField val showBadges: Boolean,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        val tool = item as ToolState
        val toggle = ToolCallback2(viewModel, 0)
        val edited = ToolCallback2(viewModel, 1)
        MiscHelpers.ToolCard(
            null, tool, { enabled: Any? -> toggle(tool, enabled) }, { flag: Any? -> edited(tool, flag) }, showBadges,
            composer, 0,
        )
    }
}

/** The pager layout's pages (the content of its box): a tool's card a page. */
class PagerContent(
    @JvmField val pagerState: PagerState,
    @JvmField val tools: List<*>,
    @JvmField val viewModel: DeviceStateViewModel,
    @JvmField val showBadges: Boolean,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        ToolsScreenCalls.toolPages(scope, pagerState, tools, ToolPageCard(viewModel, showBadges), composer)
    }
}
