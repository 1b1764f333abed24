package unnamed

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
interface ToolContent

/** Formats a word of a tool's name: [kind] 1 capitalises its first letter. */
class WordFormatter(@JvmField val kind: Int) : Function1<String, CharSequence> {
    override fun invoke(word: String): CharSequence = when (kind) {
        1 -> word.replaceFirstChar { it.uppercaseChar() }
        else -> word
    }
}
