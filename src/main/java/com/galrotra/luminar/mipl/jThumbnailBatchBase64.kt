package com.galrotra.luminar.mipl

/** A list of thumbnails encoded in Base64, with the image metadata and a status. */
data class jThumbnailBatchBase64(
    val metadata: jImageMetadata?,
    val thumbnails: ArrayList<String>,
    val status: Int
)
