package unnamed

/** One step of a source-information path: the group's key, its source text and its data. */
class SourceInfoMarker(
    @JvmField val key: Int,
    @JvmField val sourceInformation: String?,
    @JvmField val data: Any?
)
