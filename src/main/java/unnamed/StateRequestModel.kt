/*
 * Describes the JSON body of a state request, with each property bound to its key through JsonKey.
 */
package unnamed

data class StateRequestModel(
    @field:JsonKey("state")
    val state: StateData
) {

    /**
     * hash defaults to an empty string, original to 0 and imageOrientation to 1 when no value is
     * given. cropInfo uses the same StateInfo type as stateInfo, and version may be null.
     */
    data class StateData(
        @field:JsonKey("extId")
        val extId: String,
        @field:JsonKey("resourceIds")
        val resourceIds: List<String>,
        @field:JsonKey("stateInfo")
        val stateInfo: StateInfo,
        @field:JsonKey("hash")
        val hash: String = "",
        @field:JsonKey("original")
        val original: Int = 0,
        @field:JsonKey("imageOrientation")
        val imageOrientation: Int = 1,
        @field:JsonKey("cropInfo")
        val cropInfo: StateInfo,
        @field:JsonKey("version")
        val version: String?,
    )
}
