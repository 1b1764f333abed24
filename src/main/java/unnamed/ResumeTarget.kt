package unnamed

/** The owner of the suspending call that ResumeContinuation3 re-enters; the collector is the spilled argument. */
interface ResumeTarget {
    suspend fun resumeWith(collector: ResolvedFile?): Any?
}
