package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.node.currentValueOf

/*
 * The text field's key handling: the commands a key press maps to, the keys it looks for and the
 * modifier mask and event type it reads off the platform KeyEvent (the text field's key handler,
 * FunctionRefAdapter variant 13, and the commands it runs, CompositeLambda kind 16).
 */

/**
 * A command that a key press asks of a text field. The order is the one the command runner
 * (CompositeLambda kind 16) switches on by ordinal; [editsText] marks the commands that change
 * the text, which a read-only field refuses.
 */
enum class KeyCommand(val editsText: Boolean) {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    RIGHT_WORD(false),
    LEFT_WORD(false),
    NEXT_PARAGRAPH(false),
    PREV_PARAGRAPH(false),
    LINE_START(false),
    LINE_END(false),
    LINE_LEFT(false),
    LINE_RIGHT(false),
    UP(false),
    DOWN(false),
    CENTER(false),
    PAGE_UP(false),
    PAGE_DOWN(false),
    HOME(false),
    END(false),
    COPY(false),
    PASTE(true),
    CUT(true),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true),
    DELETE_PREV_WORD(true),
    DELETE_NEXT_WORD(true),
    DELETE_FROM_LINE_START(true),
    DELETE_TO_LINE_END(true),
    SELECT_ALL(false),
    SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false),
    SELECT_UP(false),
    SELECT_DOWN(false),
    SELECT_PAGE_UP(false),
    SELECT_PAGE_DOWN(false),
    SELECT_HOME(false),
    SELECT_END(false),
    SELECT_LEFT_WORD(false),
    SELECT_RIGHT_WORD(false),
    SELECT_NEXT_PARAGRAPH(false),
    SELECT_PREV_PARAGRAPH(false),
    SELECT_LINE_START(false),
    SELECT_LINE_END(false),
    SELECT_LINE_LEFT(false),
    SELECT_LINE_RIGHT(false),
    DESELECT(false),
    NEW_LINE(true),
    TAB(true),
    UNDO(true),
    REDO(true),
    CHARACTER_PALETTE(true),
}

/**
 * The keys the text field's key handler maps to commands: the main keys and, as "secondary", the
 * number pad's keys that stand for the same move (Compose's own [Key] values).
 */
object MetaKeyMapper {
    val keyA: Key = Key.A
    val keyC: Key = Key.C
    val keyH: Key = Key.H
    val keyV: Key = Key.V
    val keyX: Key = Key.X
    val keyY: Key = Key.Y
    val keyZ: Key = Key.Z
    val backslash: Key = Key.Backslash
    val directionLeft: Key = Key.DirectionLeft
    val directionRight: Key = Key.DirectionRight
    val directionUp: Key = Key.DirectionUp
    val directionDown: Key = Key.DirectionDown
    val directionCenter: Key = Key.DirectionCenter
    val secondaryLeft: Key = Key.NumPadDirectionLeft
    val secondaryRight: Key = Key.NumPadDirectionRight
    val secondaryUp: Key = Key.NumPadDirectionUp
    val secondaryDown: Key = Key.NumPadDirectionDown
    val pageUp: Key = Key.PageUp
    val pageDown: Key = Key.PageDown
    val secondaryPageUp: Key = Key.NumPadPageUp
    val secondaryPageDown: Key = Key.NumPadPageDown
    val moveHome: Key = Key.MoveHome
    val moveEnd: Key = Key.MoveEnd
    val secondaryHome: Key = Key.NumPadMoveHome
    val secondaryEnd: Key = Key.NumPadMoveEnd
    val insert: Key = Key.Insert
    val secondaryInsert: Key = Key.NumPadInsert
    val enter: Key = Key.Enter
    val secondaryEnter: Key = Key.NumPadEnter
    val backspace: Key = Key.Backspace
    val delete: Key = Key.Delete
    val paste: Key = Key.Paste
    val cut: Key = Key.Cut
    val copy: Key = Key.Copy
    val tab: Key = Key.Tab

    /** Whether the pressed key is [expected]. */
    fun matches(pressed: Key, expected: Key): Boolean = pressed == expected
}

/** The Compose key for this platform key code. */
fun Int.toKey(): Key = Key(this)

/** The Compose event type of this key event: 2 for a press, 1 for a release, 0 otherwise. */
fun KeyEvent.eventType(): Int = when (action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

/** The modifiers held with this key event as a mask: alt 1, ctrl 2, meta 4, shift 8. */
fun KeyEvent.modifierMask(): Int =
    (if (isAltPressed) 1 else 0) or
        (if (isCtrlPressed) 2 else 0) or
        (if (isMetaPressed) 4 else 0) or
        (if (isShiftPressed) 8 else 0)

/** A typed character as the key handler commits it: Compose's commit-text edit command. */
typealias CharacterInput = androidx.compose.ui.text.input.CommitTextCommand

/** Text the command runner commits (a new line or a tab): Compose's commit-text edit command. */
typealias CommitText = androidx.compose.ui.text.input.CommitTextCommand

/**
 * The current value of [local] as seen from the modifier node [node] (Compose's currentValueOf):
 * the text context menu reads its menu provider this way.
 */
fun <T> AppUtils3.getLocalValue(
    node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode,
    local: androidx.compose.runtime.CompositionLocal<T>,
): T = node.currentValueOf(local)
