// Stand-in for Beyka TiffBitmapFactory's CantOpenFileException (org.beyka.tiffbitmapfactory.exceptions), which no
// registry here serves. The file to write could not be opened.
package org.beyka.tiffbitmapfactory.exceptions

class CantOpenFileException(val fileName: String) : RuntimeException("Can't open file $fileName")
