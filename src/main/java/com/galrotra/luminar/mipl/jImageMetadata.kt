/*
 * Immutable record of one image's capture details (size, exposure, lens and camera identity), with
 * equality and copy generated by the data class.
 */
package com.galrotra.luminar.mipl

/**
 * No parameter has a default, so callers must pass all of them; only the String fields accept
 * null.
 */
public data class jImageMetadata(
    val width: Int,
    val height: Int,
    val aperture: Float,
    val focalLength: Float,
    val shutterSpeed: Float,
    val ev: Float,
    val isRaw: Int,
    val fNumber: Float,
    val date: Long,
    val creationTimeIso: String?,
    val duration: Double,
    val iso: Float,
    val lensMaker: String?,
    val cameraName: String?,
    val maxShutter: Float,
    val cameraMaker: String?,
    val cameraModel: String?,
    val version: Int,
    val lightSource: Int,
    val isFullFilled: Boolean,
    val meteringMode: Int,
    val whiteBalance: Int,
    val bitsPerSample: Int,
    val focalLength35: Float,
    val focusDistance: Float,
    val maxFocalLength: Float,
    val minFocalLength: Float,
    val lensPrettyName: String?,
    val whiteBalanceIndex: Int
)
