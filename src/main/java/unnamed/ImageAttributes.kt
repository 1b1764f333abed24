/*
 * Holds one image's capture metadata as an immutable data class: numeric settings such as
 * exposure, aperture and focal lengths, nullable camera and lens names, and several Int flags.
 * Every property carries a v48 annotation, and its string matches the label that toString prints
 * for that property.
 */
package unnamed

/**
 * All numeric properties are non-null, so a caller must pass some number for a missing value; only
 * dateIso and the camera and lens name strings may be null. raw, hdr and fullFilled are Ints, not
 * Booleans.
 */
data class ImageAttributes(
    @field:v48("ev") val exposureValue: Float,
    @field:v48("date") val date: Int,
    @field:v48("dateISO") val dateIso: String?,
    @field:v48("isRaw") val raw: Int,
    @field:v48("isHDR") val hdr: Int,
    @field:v48("fNumber") val fNumber: Float,
    @field:v48("version") val version: Int,
    @field:v48("aperture") val aperture: Float,
    @field:v48("duration") val duration: Float,
    @field:v48("isoSpeed") val isoSpeed: Float,
    @field:v48("lensMaker") val lensMaker: String?,
    @field:v48("cameraName") val cameraName: String?,
    @field:v48("maxShutter") val maxShutter: Float,
    @field:v48("cameraModel") val cameraModel: String?,
    @field:v48("cameraMaker") val cameraMaker: String?,
    @field:v48("focalLength") val focalLength: Float,
    @field:v48("lightSource") val lightSource: Int,
    @field:v48("isFullFilled") val fullFilled: Int,
    @field:v48("meteringMode") val meteringMode: Int,
    @field:v48("shutterSpeed") val shutterSpeed: Float,
    @field:v48("whiteBalance") val whiteBalance: Int,
    @field:v48("bitsPerSample") val bitsPerSample: Int,
    @field:v48("focalLength35") val focalLength35: Float,
    @field:v48("focusDistance") val focusDistance: Float,
    @field:v48("lensPrettyName") val lensPrettyName: String?,
    @field:v48("maxFocalLength") val maxFocalLength: Float,
    @field:v48("minFocalLength") val minFocalLength: Float,
    @field:v48("whiteBalanceIndex") val whiteBalanceIndex: Int
) {
    /**
     * Replaces the data-class default so each value is labelled with its annotation key instead of
     * its property name, and the text starts with Attributes; for example raw=1 prints as isRaw=1.
     */
    override fun toString(): String =
        "Attributes(ev=$exposureValue, date=$date, dateISO=$dateIso, isRaw=$raw, isHDR=$hdr, " +
            "fNumber=$fNumber, version=$version, aperture=$aperture, duration=$duration, " +
            "isoSpeed=$isoSpeed, lensMaker=$lensMaker, cameraName=$cameraName, maxShutter=$maxShutter, " +
            "cameraModel=$cameraModel, cameraMaker=$cameraMaker, focalLength=$focalLength, " +
            "lightSource=$lightSource, isFullFilled=$fullFilled, meteringMode=$meteringMode, " +
            "shutterSpeed=$shutterSpeed, whiteBalance=$whiteBalance, bitsPerSample=$bitsPerSample, " +
            "focalLength35=$focalLength35, focusDistance=$focusDistance, lensPrettyName=$lensPrettyName, " +
            "maxFocalLength=$maxFocalLength, minFocalLength=$minFocalLength, " +
            "whiteBalanceIndex=$whiteBalanceIndex)"
}
