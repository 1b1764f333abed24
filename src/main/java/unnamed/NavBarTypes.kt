package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A tint drawn over an image: [color] (packed) blended in by the blend mode of value [blendMode] (5 SrcIn). */
class TintFilter(@JvmField val color: Long, @JvmField val blendMode: Int) {
    /** The colour filter Compose draws with (ColorFilter.tint). */
    fun toColorFilter(): ColorFilter = ColorFilter.tint(
        Color(color.toULong()),
        when (blendMode) {
            3 -> BlendMode.SrcOver
            7 -> BlendMode.SrcOut
            9 -> BlendMode.SrcAtop
            13 -> BlendMode.Modulate
            else -> BlendMode.SrcIn
        },
    )
}

/** Whether a modal (a dialog or sheet over the editor) is showing. */
class ModalState(@JvmField val visible: Boolean)

/** The modal state in force; none showing unless a screen provides one. */
object ModalLocals {
    @JvmField
    val CURRENT = compositionLocalOf { ModalState(false) }
}

/** The shape of a menu item: its top corners rounded when it is the first, its bottom ones when it is the last. */
class MenuItemShape(first: Boolean, last: Boolean) :
    Shape by RoundedCornerShape(if (first) 8.dp else 0.dp, if (first) 8.dp else 0.dp, if (last) 8.dp else 0.dp, if (last) 8.dp else 0.dp)

/** What the nav bar's clicks (undo, redo, share, catalog) are handed to. */
fun interface NavBarHost {
    fun onNavBarClick(click: NavBarClick)
}
