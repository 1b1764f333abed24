/*
 * Holds an erase result event: nullable string list under JSON key "data" and nullable status
 * under "status".
 */
package unnamed

data class GenEraseResultEventModel(
	@field:JsonField("data")
	val data: List<String>?,
	@field:JsonField("status")
	val status: EraseStatus?
)
