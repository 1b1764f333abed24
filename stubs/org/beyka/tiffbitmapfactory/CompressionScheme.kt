// Stand-in for Beyka TiffBitmapFactory's CompressionScheme (org.beyka.tiffbitmapfactory), which no registry here
// serves. The TIFF compression codes TiffSaver writes.
package org.beyka.tiffbitmapfactory

enum class CompressionScheme(val code: Int) {
    NONE(1),
    LZW(5),
}
