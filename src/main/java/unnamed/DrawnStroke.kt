package unnamed

import android.graphics.Path
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/*
 * A stroke drawn with a finger (ContentLambda6 case 11): each drag sample inside the drawing area
 * extends the path with a smoothed curve from the last point, and the counter tells the drawing
 * that the path has changed.
 */

/** The area strokes are drawn in, as [bounds] on screen. */
class DrawArea(@JvmField val bounds: Rect)

/** A path drawn by drag samples: the last point it reached and a count of its changes. */
class DrawnStroke(
    private val path: Path = Path(),
    /** The last sample added, or null when the next one starts a new subpath. */
    var lastPoint: Offset? = null,
    /** Rises with each change of the path, so the composition drawing it redraws. */
    @JvmField val counter: Counter = Counter(),
) {
    /** The path drawn so far. */
    fun path(): Path = path

    /** A count kept in snapshot state, so a composition that reads it redraws when it changes. */
    class Counter(@JvmField val state: MutableIntState = mutableIntStateOf(0)) {
        fun intValue(): Int = state.intValue

        fun setIntValue(value: Int) {
            state.intValue = value
        }
    }
}

/** Pointer positions against a drawing area, and the moves of pointer changes. */
object PointerMath {
    /** Whether [position] falls in [area] while [drawing] is on. */
    @JvmStatic
    fun isInside(position: Offset, drawing: Boolean, area: DrawArea): Boolean =
        drawing && area.bounds.contains(position)

    /** [position] relative to the area's top-left corner, packed as an offset's value. */
    @JvmStatic
    fun toLocal(position: Offset, area: DrawArea): Long = (position - area.bounds.topLeft).packedValue

    /**
     * How far [change] moved since the last event, packed as an offset's value; a consumed change
     * counts as no move unless [ignoreConsumed].
     */
    @JvmStatic
    fun positionDelta(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

/** Whether drawing is on: the flag a drawing area's samples are judged with. */
typealias DrawingFlag = androidx.compose.runtime.State<Boolean>
