package unnamed

import androidx.compose.ui.graphics.Color

/** A colour as the files keep it: Compose's Color, its packed value in [Color.value]. */
typealias PackedColor = Color

/** The colour of an ARGB value given as a long (Color(0xAARRGGBB)). */
fun toHighBits(argb: Long): PackedColor = Color(argb)
