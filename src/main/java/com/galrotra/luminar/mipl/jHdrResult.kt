package com.galrotra.luminar.mipl

/**
 * HDR image with its raw data and metadata.
 */
data class jHdrResult(
    val size: jSize,
    val rawData: ByteArray,
    val metadata: jImageMetadata?
)
