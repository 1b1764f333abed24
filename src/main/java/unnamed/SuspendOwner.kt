package unnamed

/** The owner of the suspend function [process] whose frame is [ContinuationState4]. */
interface SuspendOwner {
    suspend fun process(): Any?
}
