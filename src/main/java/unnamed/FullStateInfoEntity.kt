/*
 * Carries one state record: an optional id, a cloud id, an update time, an optional deletion time,
 * resource ids and the state text.
 */
package unnamed

data class FullStateInfoEntity(
    val id: String?,
    val cloudId: String,
    val updatedAt: Long,
    val deletedAt: Long?,
    val resourceIds: List<String>,
    val stateInfo: String
) {
    override fun toString() = "FullStateInfoDomainEntity(" +
            "id=$id, cloudId=$cloudId, updatedAt=$updatedAt, " +
            "deletedAt=$deletedAt, resourceIds=$resourceIds, " +
            "stateInfo=$stateInfo)"
}
