package unnamed

/**
 * The layout settings of a text (direction, density, curve, style, tag) and whether they changed.
 * It stood as a second ToolState, a class of another shape that no file names; it has a name of its own.
 */
class LayoutSettingsState(var layoutDirection: DirectionMode, var density: DisplayDensity, var toneCurve: ToneCurve, var textStyle: TextStyleFactory, var tag: Any?) {
    /**
     * Starts dirty, so the first read sees the settings as changed.
     */
    val dirty = VectorUtils.createState(true)
    var timestamp: Long = 0

    /**
     * Omitted arguments keep their current values. Layout direction is compared by identity, the
     * rest by equality.
     */
    fun update(layoutDirection: DirectionMode = this.layoutDirection, density: DisplayDensity = this.density, textStyle: TextStyleFactory = this.textStyle)
    {
        val currentCurve = this.toneCurve
        val currentTag = this.tag
        val currentDirection = this.layoutDirection
        val dirtyState = this.dirty
        if (layoutDirection === currentDirection && density == this.density && currentCurve == this.toneCurve && textStyle == this.textStyle) {
            if (currentTag != this.tag) {
                this.tag = currentTag
                dirtyState.value = true
            }
        } else {
            this.layoutDirection = layoutDirection
            this.density = density
            this.toneCurve = currentCurve
            this.textStyle = textStyle
            dirtyState.value = true
        }
    }
}
