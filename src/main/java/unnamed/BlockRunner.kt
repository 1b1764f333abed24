package unnamed

/** An owner whose suspend run(block) a BlockContinuation resumes. */
interface BlockRunner {
    suspend fun run(block: Function2<*, *, *>?): Any?
}
