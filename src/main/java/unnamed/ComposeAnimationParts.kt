package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.Density

/*
 * Names ComposeAnimationUtils and its neighbours use for Compose's colour spaces and density.
 */

/**
 * The colour spaces a packed colour may name that Android's packed colours lack or take only from
 * some API level: Compose ids above 15 are one above Android's, Unspecified has no Android
 * counterpart, BT.2020 HLG and PQ come with API 34, Oklab later; the CIE spaces are not RGB.
 */
object ColorSpaceTable {
    /** Compose's Unspecified space: never an Android colour space. */
    @JvmField val legacySpace: ColorSpace = androidx.compose.ui.graphics.Color.Unspecified.colorSpace

    /** BT.2020 HLG (Android from API 34). */
    @JvmField val extendedSpace: ColorSpace = ColorSpaces.Bt2020Hlg

    /** BT.2020 PQ (Android from API 34). */
    @JvmField val linearExtendedSpace: ColorSpace = ColorSpaces.Bt2020Pq

    /** Oklab, the newest space. */
    @JvmField val newestSpace: ColorSpace = ColorSpaces.Oklab

    /** CIE XYZ, not an RGB space. */
    @JvmField val wideSpace: ColorSpace = ColorSpaces.CieXyz

    /** CIE L*a*b*, not an RGB space. */
    @JvmField val wideLinearSpace: ColorSpace = ColorSpaces.CieLab

    /** sRGB. */
    @JvmField val srgb: ColorSpace = ColorSpaces.Srgb
}

/** The screen density (Compose's Density). */
typealias DensityScale = Density

/** The screen density (Compose's Density). */
typealias ScreenDensity = Density

/** [px] pixels in dp, as a float. */
fun Density.toDp(px: Int): Float = px / density

/** A state the composition reads and writes (Compose's MutableState). */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
