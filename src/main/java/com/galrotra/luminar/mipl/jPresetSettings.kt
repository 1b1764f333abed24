/*
 * Pairs a jPresetInfo with its current and default amounts as one immutable value.
 */
package com.galrotra.luminar.mipl

data class jPresetSettings(
    val currentPresetInfo: jPresetInfo,
    val currentPresetAmount: Float,
    val defaultPresetAmount: Float,
)
