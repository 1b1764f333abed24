@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.style.ResolvedTextDirection
import java.text.BreakIterator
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

    /** The styled text, as the undo buffer reads it. */
    val content: AnnotatedString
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

    /**
     * The visible bounds of the text field, where known: page moves jump by its height, and
     * leave the selection as it is while it is null.
     */
    @JvmField var viewport: Rect? = null

    private val plainText: String
        get() = styledText.text

    /** The selection's end, in the laid-out (transformed) text. */
    private fun transformedEnd(): Int = offsetMapping.originalToTransformed(rangeEnd(selection))

    private fun transformedMin(): Int = offsetMapping.originalToTransformed(minOf(rangeStart(selection), rangeEnd(selection)))

    private fun transformedMax(): Int = offsetMapping.originalToTransformed(maxOf(rangeStart(selection), rangeEnd(selection)))

    private fun setCursor(offset: Int) = setSelection(offset, offset)

    /** Whether the text at the selection's end runs left to right (true while there is no layout). */
    fun isLeftToRight(): Boolean = layout?.getParagraphDirection(transformedEnd()) != ResolvedTextDirection.Rtl

    /** The character boundary before the selection's end, or -1 at the start of the text. */
    fun previousCharOffset(): Int =
        BreakIterator.getCharacterInstance().let {
            it.setText(plainText)
            it.preceding(rangeEnd(selection).coerceIn(0, plainText.length))
        }

    /** The character boundary after the selection's end, or -1 at the end of the text. */
    fun nextCharOffset(): Int =
        BreakIterator.getCharacterInstance().let {
            it.setText(plainText)
            it.following(rangeEnd(selection).coerceIn(0, plainText.length))
        }

    private fun moveToPreviousChar() {
        val previous = previousCharOffset()
        if (previous != BreakIterator.DONE) setCursor(previous)
    }

    private fun moveToNextChar() {
        val next = nextCharOffset()
        if (next != BreakIterator.DONE) setCursor(next)
    }

    /** Moves the cursor one character to the left (backwards in left-to-right text). */
    fun moveLeft() {
        columnCache.cachedX = null
        if (plainText.isNotEmpty()) {
            if (isLeftToRight()) moveToPreviousChar() else moveToNextChar()
        }
    }

    /** Moves the cursor one character to the right (forwards in left-to-right text). */
    fun moveRight() {
        columnCache.cachedX = null
        if (plainText.isNotEmpty()) {
            if (isLeftToRight()) moveToNextChar() else moveToPreviousChar()
        }
    }

    /** The end of the word at or after the selection's end, or null without a layout. */
    fun nextWordOffset(): Int? {
        val layout = layout ?: return null
        var offset = transformedEnd()
        val length = layout.layoutInput.text.length
        while (true) {
            if (offset >= length) return offsetMapping.transformedToOriginal(length)
            val word = layout.getWordBoundary(offset)
            if (word.end <= offset) offset++ else return offsetMapping.transformedToOriginal(word.end)
        }
    }

    /** The start of the word at or before the selection's end, or null without a layout. */
    fun previousWordOffset(): Int? {
        val layout = layout ?: return null
        var offset = transformedEnd()
        while (true) {
            if (offset <= 0) return 0
            val word = layout.getWordBoundary(offset)
            if (word.start >= offset) offset-- else return offsetMapping.transformedToOriginal(word.start)
        }
    }

    /** The start of the line the selection starts on, or null without a layout. */
    fun lineStartOffset(): Int? =
        layout?.let { offsetMapping.transformedToOriginal(it.getLineStart(it.getLineForOffset(transformedMin()))) }

    /** The end of the line the selection ends on, or null without a layout. */
    fun lineEndOffset(): Int? =
        layout?.let { offsetMapping.transformedToOriginal(it.getLineEnd(it.getLineForOffset(transformedMax()), true)) }

    /** Moves the cursor to the start of its line. */
    fun moveToLineStart() {
        columnCache.cachedX = null
        if (plainText.isNotEmpty()) lineStartOffset()?.let { setCursor(it) }
    }

    /** Moves the cursor to the end of its line. */
    fun moveToLineEnd() {
        columnCache.cachedX = null
        if (plainText.isNotEmpty()) lineEndOffset()?.let { setCursor(it) }
    }

    /** Moves the cursor to the end of the paragraph (or of the next one when already at an end). */
    fun moveToNextParagraph() {
        columnCache.cachedX = null
        if (plainText.isEmpty()) return
        val max = maxOf(rangeStart(selection), rangeEnd(selection))
        var end = paragraphEnd(max)
        if (end == max && end != plainText.length) end = paragraphEnd(end + 1)
        setCursor(end)
    }

    /** Moves the cursor to the start of the paragraph (or of the one before when already at a start). */
    fun moveToPreviousParagraph() {
        columnCache.cachedX = null
        if (plainText.isEmpty()) return
        val min = minOf(rangeStart(selection), rangeEnd(selection))
        var start = paragraphStart(min)
        if (start == min && start != 0) start = paragraphStart(start - 1)
        setCursor(start)
    }

    private fun paragraphEnd(from: Int): Int {
        for (index in from + 1 until plainText.length) {
            if (plainText[index] == '\n') return index
        }
        return plainText.length
    }

    private fun paragraphStart(from: Int): Int {
        for (index in from - 1 downTo 1) {
            if (plainText[index - 1] == '\n') return index
        }
        return 0
    }

    /**
     * The offset [lines] lines above (negative) or below the cursor, at the horizontal position
     * the run of up and down moves keeps to (taken from the cursor on the first move).
     */
    fun lineMoveOffset(layout: TextLayoutResult, lines: Int): Int {
        val current = transformedEnd()
        val x = columnCache.cachedX ?: layout.getCursorRect(current).left.also { columnCache.cachedX = it }
        val targetLine = layout.getLineForOffset(current) + lines
        if (targetLine < 0) return 0
        if (targetLine >= layout.lineCount) return plainText.length
        val y = layout.getLineBottom(targetLine) - 1
        val ltr = isLeftToRight()
        if ((ltr && x >= layout.getLineRight(targetLine)) || (!ltr && x <= layout.getLineLeft(targetLine))) {
            return offsetMapping.transformedToOriginal(layout.getLineEnd(targetLine, true))
        }
        return offsetMapping.transformedToOriginal(layout.getOffsetForPosition(Offset(x, y)))
    }

    /** The offset [pages] visible heights above (negative) or below the cursor. */
    fun pageMoveOffset(viewport: Rect, pages: Int): Int {
        val layout = layout ?: return rangeEnd(selection)
        val cursor = layout.getCursorRect(transformedEnd())
        val y = cursor.top + viewport.height * pages
        return offsetMapping.transformedToOriginal(layout.getOffsetForPosition(Offset(cursor.left, y)))
    }

    /**
     * The edits of a delete command: a selection is deleted as it is; a collapsed one deletes what
     * [deletion] gives (null: nothing to delete).
     */
    fun buildEdits(deletion: (EditingContext) -> EditCommand?): List<EditCommand>? {
        val start = rangeStart(selection)
        val end = rangeEnd(selection)
        if (start == end) {
            return deletion(this)?.let { listOf(it) }
        }
        val min = minOf(start, end)
        return listOf(CommitTextCommand("", 0), SetSelectionCommand(min, min))
    }

    /** Keeps the selection's original anchor after a move, so the move extends the selection. */
    fun extendSelection() {
        if (plainText.isNotEmpty()) {
            selection = packRange(rangeStart(originalValue.selection), rangeEnd(selection))
        }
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

    /** The field's selection manager: copy, cut and paste go through it. */
    internal lateinit var selectionManager: TextFieldSelectionManager

    /** The field's input state: the keyboard's IME action runs through it. */
    lateinit var inputState: TextFieldInputState

    /** The field's undo and redo history, if it keeps one. */
    @JvmField var undoHistory: TextUndoHistory? = null
}
