/*
 * Data class wrapping one StrokeStyle2, usable wherever fw9 is expected.
 */
package unnamed

data class Stroke(

    val stroke: StrokeStyle2,

    ) : fw9
