@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.EmittableRow
import androidx.glance.layout.RowScope
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension
import kotlin.reflect.KFunction0

/*
 * Utf8Utils.CustomLayout (Utf8Utils2.kt) is a lowered glance Row: a row node of a widget, with its
 * modifier (the NodeStyle), its vertical alignment (second) and its horizontal alignment (first,
 * Start by default), and its content in a row scope.
 */

/** Makes the widget row node the composer inserts (glance's EmittableRow constructor; LayoutNodeFactory.INSTANCE). */
val rowNodeFactory: KFunction0<EmittableRow> = ::EmittableRow

/**
 * A vertical alignment of its packed [value] (0 top, 1 center, 2 bottom); the value class's hash is
 * its value.
 */
fun SecondIntValue(value: Int): Alignment.Vertical =
    listOf(Alignment.Vertical.Top, Alignment.Vertical.CenterVertically, Alignment.Vertical.Bottom).first { it.hashCode() == value }

/** A horizontal alignment of its packed [value] (0 start, 1 center, 2 end). */
fun FirstIntValue(value: Int): Alignment.Horizontal =
    listOf(Alignment.Horizontal.Start, Alignment.Horizontal.CenterHorizontally, Alignment.Horizontal.End).first { it.hashCode() == value }

/** Sets one property of a widget row node, as [kind] says: 19 its modifier, 20 its vertical, 21 its horizontal alignment. */
class PropertySetter(@JvmField val kind: Int, @JvmField val flags: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) {
        val row = node as EmittableRow
        when (kind) {
            19 -> row.modifier = value as GlanceModifier
            20 -> row.verticalAlignment = value as Alignment.Vertical
            21 -> row.horizontalAlignment = value as Alignment.Horizontal
            else -> throw IllegalStateException("No row property of kind $kind")
        }
    }
}

/** The row scope of a widget row's content: a default weight fills the width left. */
class NodeContentScope private constructor() : RowScope {
    override fun GlanceModifier.defaultWeight(): GlanceModifier = then(WidthModifier(Dimension.Expand))

    companion object {
        @JvmField
        val INSTANCE = NodeContentScope()
    }
}
