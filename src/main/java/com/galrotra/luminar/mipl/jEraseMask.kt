package com.galrotra.luminar.mipl

/**
 * Erase mask with raw data
 */
data class jEraseMask(
    val size: jSize,
    val rawData: ByteArray
)
