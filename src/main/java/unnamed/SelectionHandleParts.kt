@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.findParagraphByLineIndex

/*
 * The pieces of AppUtils2.SelectionHighlight, a text field's selection handle: where the handle
 * goes, how dragging it moves the selection, and the line height at its offset.
 */

/** Where a selection handle goes (foundation's OffsetProvider). */
typealias kc6 = OffsetProvider

/** What a drag on a handle does (foundation's TextDragObserver). */
typealias dd9 = TextDragObserver

/** A paragraph of a multi-paragraph layout with its place in it (ParagraphInfo). */
typealias kk6 = ParagraphInfo

/** The drag of [manager]'s start handle (or end handle) (TextFieldSelectionManager.handleDragObserver). */
fun Settings2(manager: TextFieldSelectionManager, isStartHandle: Boolean): TextDragObserver =
    manager.handleDragObserver(isStartHandle)

/** The position of [manager]'s start handle (or end handle). */
fun pe9(manager: TextFieldSelectionManager, isStartHandle: Boolean): OffsetProvider =
    OffsetProvider { manager.getHandlePosition(isStartHandle) }

/** Multi-paragraph lookups. */
object ww4 {
    /** The index in [infos] of the paragraph holding line [lineIndex]. */
    @JvmStatic
    fun m(lineIndex: Int, infos: List<ParagraphInfo>): Int = findParagraphByLineIndex(infos, lineIndex)
}

/** A handle's pointer input (kind 9): drags on it go to [observer]; kind 2, a button's presses go to its interaction source [observer]. */
class OverscrollLambda(@JvmField val observer: Any?, @JvmField val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            9 -> detectDownAndDragGesturesWithObserver(observer as TextDragObserver)
            // A press anywhere in the button, reported to its interaction source (observer) until every pointer is up.
            2 -> awaitEachGesture {
                val press = PressInteraction.Press(awaitFirstDown(requireUnconsumed = false).position)
                val source = observer as MutableInteractionSource
                source.tryEmit(press)
                while (awaitPointerEvent().changes.any { it.pressed }) Unit
                source.tryEmit(PressInteraction.Release(press))
            }
            else -> throw IllegalArgumentException("No pointer input of kind $kind")
        }
    }
}

/** The line count of the layout. */
val MultiParagraph.b: Int
    get() = lineCount

/** The most lines the layout shows. */
val MultiParagraph.f: Int
    get() = maxLines

/** Fails unless [line] is a line of the layout. */
fun MultiParagraph.m(line: Int) {
    require(line in 0 until lineCount) { "lineIndex($line) is out of bounds [0, $lineCount)" }
}

/** The layout's paragraphs with their places. */
val MultiParagraph.h: List<ParagraphInfo>
    get() = paragraphInfoList

/** The paragraph. */
val ParagraphInfo.a: Paragraph
    get() = paragraph

/** The index of the paragraph's first line in the whole layout. */
val ParagraphInfo.d: Int
    get() = startLineIndex

/** The height of [line] of the paragraph. */
fun Paragraph.d(line: Int): Float = getLineHeight(line)

/** The field's value (text and selection). */
fun TextFieldSelectionManager.n(): TextFieldValue = value

/** The field's state, with its layout once laid out. */
val TextFieldSelectionManager.d: LegacyTextFieldState?
    get() = state
