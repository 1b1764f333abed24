package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * Names as ActionLambda kind 3 (a dial's drag start, the twin of DispatchLambda2 kind 11) uses
 * them: the pointer input scope whose size gives the dial's centre, and the angle of the pointer
 * about that centre.
 */

/** The scope of the dial's pointer input (Compose's PointerInputScope). */
typealias ProfileStore = PointerInputScope

/** The size of the pointer input area, width in the high 32 bits and height in the low. */
fun PointerInputScope.packedSize(): Long = c()

object OperationEvent {
    /** The angle, in degrees in [0, 360), of the packed [position] about the packed [center]. */
    @JvmStatic
    fun combine(position: Long, center: Long): Float = ComposeSupport.angleBetweenDegrees(position, center).toFloat()
}
