package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/*
 * Backgrounds Utf8Utils's menu rows (Utf8Utils2.kt) draw, on the DrawHelpers object that
 * LambdaDispatcher's helpers declare (DrawHelpers.kt).
 */

/** [modifier] drawing the packed [color] behind its content in [shape]. */
fun DrawHelpers.background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** The rectangle shape (no rounding). */
val DrawHelpers.RECTANGLE: Shape
    get() = RectangleShape

/** The screen hosts' shared value of [spec] (see Utf8UtilsScreenLocals.kt), remembered while the spec stays the same. */
fun DrawHelpers.rememberLocalValue(spec: Shape, composer: Composer, changed: Int): SharedScreenValue =
    Utf8UtilsCalls.rememberSharedValue(spec, composer)
