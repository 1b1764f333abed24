/*
 * An image-open event record that carries the processing log, the photo id and three timing
 * figures in milliseconds, with its event type fixed to IMAGE_OPEN.
 */
package unnamed

class ImageOpenEvent(
        override val miplLog: String,
        val photoGuid: String,
        val totalExportTimeMs: Long,
        val loadPhotoMs: Long,
        val photoMiplProcessingTimeMs: Long
) : ImageEvent {
    /**
     * Every instance has the same value here, so equals, hashCode and toString leave it out.
     */
    override val event: ImageEventType = ImageEventType.IMAGE_OPEN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageOpenEvent) return false

        if (miplLog != other.miplLog) return false
        if (photoGuid != other.photoGuid) return false
        if (totalExportTimeMs != other.totalExportTimeMs) return false
        if (loadPhotoMs != other.loadPhotoMs) return false

        return photoMiplProcessingTimeMs == other.photoMiplProcessingTimeMs
    }

    /**
     * Folds the five constructor values with the 31 multiplier; these are exactly the fields
     * equals compares, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = miplLog.hashCode()
        result = 31 * result + photoGuid.hashCode()
        result = 31 * result + totalExportTimeMs.hashCode()
        result = 31 * result + loadPhotoMs.hashCode()
        result = 31 * result + photoMiplProcessingTimeMs.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed prefix is "ImageOpen", not the class name.
        return "ImageOpen(miplLog=$miplLog, photoGuid=$photoGuid, totalExportTimeMs=$totalExportTimeMs, " +
                "loadPhotoMs=$loadPhotoMs, photoMiplProcessingTimeMs=$photoMiplProcessingTimeMs)"
    }
}
