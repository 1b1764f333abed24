/*
 * Immutable serialized state record; each property carries a v48 annotation keyed by its own name,
 * and only extId and deletedAt may be null.
 */
package unnamed

data class StateModel(
    @field:v48("id") val id: String,
    @field:v48("extId") val extId: String?,
    @field:v48("hash") val hash: String,
    @field:v48("original") val original: Int,
    @field:v48("imageOrientation") val imageOrientation: Int,
    @field:v48("updatedAt") val updatedAt: Long,
    @field:v48("deletedAt") val deletedAt: Long?,
    @field:v48("resourceIds") val resourceIds: List<String>,
    @field:v48("stateInfo") val stateInfo: StateInfo,
)
