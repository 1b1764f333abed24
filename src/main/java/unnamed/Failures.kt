package unnamed

/** Throw helpers of the lowered code for failed checks and unmatched branches. */
object Failures {

    @JvmStatic
    fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun throwState(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** lateinit-style access to a value that was never set. */
    @JvmStatic
    fun notInitialized(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** require's failure. */
    @JvmStatic
    fun fail(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun throwRequirement(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun throwArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwUnmatched(): Nothing = throw NoWhenBranchMatchedException()
}
