package unnamed

/** A helper that a LifecycleTarget resumes and pauses with its lifecycle. */
interface PausableHelper {
    fun resume()

    fun pause()
}
