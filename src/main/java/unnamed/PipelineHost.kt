package unnamed

import kotlin.coroutines.Continuation

/** Runs the upload pipeline; a resumed PipelineUploadContinuation re-enters runPipeline with itself. */
interface PipelineHost {
    fun runPipeline(restart: Boolean, input: Any?, continuation: Continuation<Any?>): Any?
}
