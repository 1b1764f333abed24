@file:JvmName("PanelContentNames")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/*
 * Compose names the preset pack panels (PanelContent) and their neighbours read under short names.
 */

/** A column's vertical arrangement (Compose's Arrangement.Vertical), as the panels type it. */
interface fz : Arrangement.Vertical

/** An image bitmap (Compose's ImageBitmap). */
typealias bl = ImageBitmap

/** The Android bitmap as an image bitmap that Compose draws (Bitmap.asImageBitmap). */
@JvmName("imageBitmap")
fun bl(bitmap: Bitmap): bl = bitmap.asImageBitmap()

/** A painter that draws the whole of [bitmap] (Compose's BitmapPainter), as Image(bitmap) draws it. */
fun bitmapPainter(bitmap: ImageBitmap): Painter = BitmapPainter(bitmap)

/**
 * An entry of the preset panel's list, as PanelContent's pack list indexes them by name: a card
 * list entry (CandidateItem is one).
 */
interface PresetPack : NamedValue2
