/*
 * Holds an entity's id, source and resource ids, with an optional cloud id and crop size.
 */
package unnamed

data class StateDomainEntity(

    val id: String,


    val cloudId: String?,

    val source: String,

    val resourcesIds: ArrayList<String>,


    val cropRectWidth: Int?,

    val cropRectHeight: Int?
)
