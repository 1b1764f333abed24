package unnamed

/** [CoroutineSingletons] under its short library name: the marker a suspend call returns when it has suspended. */
object vn1 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
}
