package com.galrotra.luminar.mipl

/*
 * Crop description for java
 */
data class jCropDescription(
    val rotation: Float,
    val cropRect: jRect,
    val ratio: jSizeF,
    val flipH: Boolean,
    val flipV: Boolean
)
