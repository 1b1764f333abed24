package unnamed

/** Writes a file in chunks, suspending until all are written (SuspendStateMachine is its frame). */
interface ChunkedFileWriter {
    suspend fun writeChunks(source: Any?): Any?
}
