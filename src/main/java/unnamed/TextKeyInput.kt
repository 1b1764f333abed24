package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/*
 * The text field's key input (FunctionRefAdapter variant 13 maps a key press to a KeyCommand and
 * runs it on an EditingContext through CompositeLambda kind 16). The text, selection and
 * composition are Compose's; a selection is kept packed as TextRange packs it: start in the high,
 * end in the low 32 bits.
 */

/** Packs a selection from [start] to [end] as the key input keeps it. */
internal fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** The start of a packed selection. */
internal fun rangeStart(range: Long): Int = (range shr 32).toInt()

/** The end of a packed selection. */
internal fun rangeEnd(range: Long): Int = (range and 0xffffffffL).toInt()

/** The text as plain characters, without styles. */
val AnnotatedString.plain: String
    get() = text

/**
 * The text field's value: its styled text, its selection (packed) and the range being composed
 * by the keyboard, if any.
 */
class EditorValue(
    @JvmField val styledText: AnnotatedString,
    @JvmField val selection: Long,
    val composition: TextRange? = null,
) {
    /** The styled text, as the key handler's change check reads it. */
    val text: AnnotatedString
        get() = styledText

    /** This value as Compose's TextFieldValue. */
    fun toTextFieldValue(): TextFieldValue =
        TextFieldValue(styledText, TextRange(rangeStart(selection), rangeEnd(selection)), composition)

    override fun equals(other: Any?): Boolean =
        other is EditorValue && other.styledText == styledText && other.selection == selection &&
            other.composition == composition

    override fun hashCode(): Int = (styledText.hashCode() * 31 + selection.hashCode()) * 31 + composition.hashCode()

    companion object {
        /**
         * A copy of [value] with [text] and [selection]; bit 4 of [defaults] keeps the value's
         * composition (as TextFieldValue.copy does by default), otherwise it is dropped.
         */
        @JvmStatic
        fun copyWith(value: EditorValue, text: AnnotatedString, selection: Long, defaults: Int): EditorValue =
            EditorValue(text, selection, if ((defaults and 4) != 0) value.composition else null)

        /** The value of Compose's TextFieldValue [value]. */
        @JvmStatic
        fun of(value: TextFieldValue): EditorValue =
            EditorValue(value.annotatedString, packRange(value.selection.start, value.selection.end), value.composition)
    }
}

/** The value as the key handler hands it to onValueChange. */
typealias EditCommandState = EditorValue

/**
 * The horizontal position a run of up and down moves keeps to, cleared by any other move (and
 * by typed characters).
 */
class SelectionColumnCache {
    @JvmField var cachedX: Float? = null

    /** The same position, as the key handler clears it after typed characters. */
    var cachedPosition: Float?
        get() = cachedX
        set(value) {
            cachedX = value
        }
}

/** A dead key's accent, held until the next character press combines with it. */
class DeadKeyAccent {
    @JvmField var pendingAccent: Int? = null
}

/** Where the key handler reads the text's current layout (null until the text is laid out). */
class TextLayoutSource {
    @JvmField var layout: TextLayoutResult? = null

    fun current(): TextLayoutResult? = layout
}

/** Flagged by the key handler after each command it runs. */
class EditChangeTracker {
    @JvmField var modified: Boolean = false
}

/**
 * A command's working copy of the text field's value: commands move its selection (setSelection)
 * and the key handler compares it with [originalValue] afterwards.
 */
class EditingContext(
    @JvmField val originalValue: EditorValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val layout: TextLayoutResult?,
    @JvmField val columnCache: SelectionColumnCache,
) {
    /** The text being edited. */
    @JvmField val styledText: AnnotatedString = originalValue.styledText

    /** The selection, packed; moves replace it. */
    @JvmField var selection: Long = originalValue.selection

    /** The text being edited, as the key handler's change check reads it. */
    val text: AnnotatedString
        get() = styledText

    /** Selects from [start] to [end]. */
    fun setSelection(start: Int, end: Int) {
        selection = packRange(start, end)
    }
}

/** The command runner's name for the working copy. */
typealias SelectionEditor = EditingContext

/**
 * The text field's key input: its current [state], whether it can be [editable]d, whether it is
 * [singleLine] and its [imeAction]; typed characters and edit commands go through Compose's
 * [EditProcessor] and the new value reaches [onValueChange].
 */
class KeyInputHandler(
    @JvmField val state: EditorValue,
    @JvmField val processor: EditProcessor,
    @JvmField val editable: Boolean,
    @JvmField val singleLine: Boolean,
    val imeAction: ImeAction,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val layoutHolder: TextLayoutSource,
    @JvmField val selectionState: SelectionColumnCache,
    @JvmField val deadKeyCombiner: DeadKeyAccent,
    @JvmField val changeTracker: EditChangeTracker?,
    @JvmField val onValueChange: (EditorValue) -> Unit,
) {
    /**
     * Applies [commands] to the text after finishing any composition, and hands the new value
     * on.
     */
    fun applyCommands(commands: List<EditCommand>) {
        val all = ArrayList<EditCommand>(commands.size + 1)
        all.add(FinishComposingTextCommand())
        all.addAll(commands)
        onValueChange.invoke(EditorValue.of(processor.apply(all)))
    }

    /** The command runner's name for [applyCommands]. */
    fun applyEdits(commands: List<EditCommand>) = applyCommands(commands)
}
