package unnamed

/**
 * Both uid and individual data values may be null.
 */
data class ConversionEvent(
    val uid: String?,
    val data: Map<String, Any?>
) {
    /** The AppsFlyer id, as the attribution is sent under it. */
    val uuid: String? get() = uid
}
