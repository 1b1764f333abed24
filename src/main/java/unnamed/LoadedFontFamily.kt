/*
 * Font family that carries one loaded typeface, built with fg3's flag set to true.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

data class LoadedFontFamily(
    val typeface: zs7,
) : fg3(true)
