package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow

/*
 * The parts of an editor tool's entry (ToolState) as its list shows it.
 */

/** An item shown under a label. */
interface LabeledItem {
    val label: String
}

/** The tool's section of the editor, as the tools' list groups them. */
typealias ToolCategory = LoadState2

/** What kind of tool an entry is: an enum's constant, whose ordinal picks the skin part it edits. */
interface ToolType {
    val ordinal: Int
}

/** What the tool's info button tells about it. */
interface ToolInfoType

/** The panel an entry opens. */
interface ToolContent {
    /** The controller of the tool's panel, remembered in the composition of [composer]. */
    fun rememberController(composer: Composer): ToolController

    /**
     * The tool's panel laid out for [mode] (changed and defaults are the lowered call's masks; with
     * bit 0 of defaults set, [mode] is left to its default and may be null).
     */
    fun Content(mode: FormFactor?, composer: Composer, changed: Int, defaults: Int)
}

/**
 * What a tool's panel reports to the tools list (whether its edits are on, whether it has any,
 * whether it is still detecting what it works on) and takes from it (the actions of its card).
 */
interface ToolController {
    val enabled: StateFlow<Boolean>
    val edited: StateFlow<Boolean>
    val detecting: StateFlow<Boolean>

    /** Switches the tool's edits on or off. */
    fun setEnabled(enabled: Boolean)

    /** An action of the tool's card (its reset button hands the tool), with [context] for resources. */
    fun onAction(action: Any?, context: Context)
}

/** Formats a word of a tool's name: [kind] 1 capitalises its first letter. */
class WordFormatter(@JvmField val kind: Int) : Function1<String, CharSequence> {
    override fun invoke(word: String): CharSequence = when (kind) {
        1 -> word.replaceFirstChar { it.uppercaseChar() }
        else -> word
    }
}
