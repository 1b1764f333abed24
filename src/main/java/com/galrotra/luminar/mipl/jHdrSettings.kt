/*
 * Immutable set of merge options, each defaulted so callers name only what they change.
 */
package com.galrotra.luminar.mipl

data class jHdrSettings (
    val alingment: Boolean = false,
    val ghostReduction: Boolean = false,
    val ghostRefImageIdx: Int = 0,
    val deghostAmount: Int = 0,
    val chromaticAberrations: Boolean = false,
    val lensCorrection: Boolean = false,
    val maxImageSide: Int = -1
)
