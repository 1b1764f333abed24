package unnamed

/*
 * Small calls the tools' history steps (AdjustmentItem) make.
 */

object BooleanConversions {
    /** A switch as a step's value: 1 for on, 0 for off. */
    @JvmStatic
    fun toFloat(value: Boolean): Float = if (value) 1.0f else 0.0f
}

object SpacesLookup {
    /** The bokeh shape whose engine pattern has the value [value], or null when none has. */
    @JvmStatic
    fun toShape(value: Float): ShapeType? = ShapeType.fromValue(value)
}

/** Sets the structure slider, as the history step puts a value back ([StructureViewModel.updateValue]). */
fun StructureViewModel.setStructure(text: String, value: Float, record: Boolean, animate: Boolean) =
    updateValue(text, value, record, animate)
