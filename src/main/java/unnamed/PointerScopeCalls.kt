package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/** A pointer-input scope's size and density as the Java screens read them. */
object PointerScopeCalls {
    /** The scope's size in px, width in the high 32 bits and height in the low 32. */
    @JvmStatic
    fun size(scope: PointerInputScope): Long =
        (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)

    /** [dp] in px at the scope's density. */
    @JvmStatic
    fun toPx(scope: PointerInputScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
}
