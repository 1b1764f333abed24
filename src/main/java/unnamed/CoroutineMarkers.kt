package unnamed

/** Holds the marker that a suspend call returns when it has suspended instead of finishing. */
object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
