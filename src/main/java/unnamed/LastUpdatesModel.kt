/*
 * Holds image, state and resource values, a mobile sync timeout and a storage size read from JSON,
 * exposed through getters and compared by value. The class has no setters, so the fields are
 * filled through the names in their JsonName annotations. Fields that are absent stay null, or 0
 * for the timeout.
 */
package unnamed

class LastUpdatesModel {

    @JsonName("image") private var image: Long? = null
    @JsonName("state") private var state: Long? = null
    @JsonName("resource") private var resource: Long? = null
    @JsonName("syncTimeoutMobile") private var syncTimeoutMobile = 0
    /**
     * storageSize has no getter but still takes part in equals, hashCode and toString.
     */
    @JsonName("storageSize") private var storageSize: StorageSizeModel? = null

    fun getImage(): Long? = image

    fun getResource(): Long? = resource

    fun getState(): Long? = state


    fun getSyncTimeoutMobile(): Int = syncTimeoutMobile

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastUpdatesModel) return false

        if (image != other.image) return false
        if (state != other.state) return false
        if (resource != other.resource) return false
        if (syncTimeoutMobile != other.syncTimeoutMobile) return false
        if (storageSize != other.storageSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = HashCodes.mixInt(syncTimeoutMobile, 31 * result, 31)
        result = result + (storageSize?.hashCode() ?: 0)
        return result
    }

    /**
     * The timeout is printed under the label syncTimeoutSeconds rather than its field name.
     */
    override fun toString(): String = "LastUpdatesModel(" +
        "image=$image, " +
        "state=$state, " +
        "resource=$resource, " +
        "syncTimeoutSeconds=$syncTimeoutMobile, " +
        "storageSize=$storageSize)"
}
