package unnamed

/**
 * The owner of the suspend flatMap whose frame is [FlatMapContinuation]. The static form takes the
 * owner first, as the frame calls it on a resume (with null arguments: the state is in the frame).
 */
interface FlatMapper {
    suspend fun flatMap(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun flatMap(owner: FlatMapper, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? =
            owner.flatMap(arg1, arg2, arg3, arg4, arg5)
    }
}
