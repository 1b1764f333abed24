package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/*
 * Small library joins the lowered animation and screen code calls: pointer input, the default
 * enabled check of enter/exit layers, and the colour converter of animated colours.
 */

/** Modifier.pointerInput by the name the lowered code calls it. */
object PointerInputs {
    /** modifier followed by pointer input handled by handler, restarted when key changes. */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}

/** The default enabled check of an enter/exit graphics layer: always enabled. */
object EnabledChecks {
    @JvmField val alwaysEnabled: () -> Any? = { true }
}

/** A converter between a value and its animation vector (Compose's TwoWayConverter). */
typealias ConverterImpl = TwoWayConverter<*, *>

/** Colour converters: forSpace gives the converter of colours in a colour space (Color.VectorConverter). */
object ColorConverters {
    @JvmField val forSpace = Color.VectorConverter
}
