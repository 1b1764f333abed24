/*
 * Holds one image's raw bytes with its height and width and exposes them through ImageData, with
 * rawData as the alpha bytes, no pixel bytes and hasAlpha false. equals and toString compare and
 * print the arrays by content, and hashCode mixes height, width and the rawData content.
 */
package unnamed

class HdrImageDataEntity(
    val rawData: ByteArray,
    private val height: Int,
    private val width: Int
) : ImageData {
    private val pixels: ByteArray? = null
    private val alphaPixels: ByteArray = rawData
    private val hasAlpha: Boolean = false

    // The Java interface's getters, over the fields above.
    override fun getPixels(): ByteArray? = pixels

    override fun getAlphaPixels(): ByteArray = alphaPixels

    override fun hasAlpha(): Boolean = hasAlpha

    override fun getHeight(): Int = height

    override fun getWidth(): Int = width

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true

            javaClass != other?.javaClass -> false

            else -> {
                other as HdrImageDataEntity
                // pixels is always null, so this comparison is always true and equality rests on
                // the size and the rawData content.
                height == other.height && width == other.width && rawData.contentEquals(other.rawData) && pixels.contentEquals(
                    other.pixels
                )
            }
        }
    }

    override fun hashCode(): Int {
        // For height 2 and width 3 this gives 2*31+3 = 65, which is then multiplied by 31 before
        // the rawData hash is added.
        var result = height
        result = 31 * result + width
        result = 31 * result + rawData.contentHashCode()
        return StringFormatter.hashWithBoolean(result * 31, 31, false)
    }

    override fun toString(): String {
        var rawDataString = rawData.contentToString()
        var gainMapDataString = pixels.contentToString()
        return Logger2.concat(
            HashCombiner.concatInts(
                height,
                width,
                "HDRImageDataEntity(height=",
                ", width=",
                ", rawData="
            ),
            rawDataString,
            ", isUhdr=false, gainMapData=",
            gainMapDataString,
            ")"
        )
    }
}
