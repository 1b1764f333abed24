/*
 * Holds roi, size, rawData, isUhdr and nullable gainMapData; the generated equals compares both
 * arrays by reference, not content.
 */
package com.galrotra.luminar.mipl

data class jRenderResult(
    val roi: jRect,
    val size: jSize,
    val rawData: ByteArray,
    val isUhdr: Boolean,
    val gainMapData: ByteArray?
)
