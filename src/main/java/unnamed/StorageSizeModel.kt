/*
 * Holds the used and limit storage counts read from JSON, each defaulting to 0.
 */
package unnamed

data class StorageSizeModel(
    @field:JsonField("used")
    val usedSpace: Int = 0,
    @field:JsonField("limit")
    val totalSpace: Int = 0
)
