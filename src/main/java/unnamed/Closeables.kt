package unnamed

import java.io.IOException

/** Closing helpers for streams, readers and statements, in the static form the callers use. */
object Closeables {
    /**
     * Closes [closeable] at the end of a use block (the Kotlin library's closeFinally): with no
     * [cause] a failing close throws; with one, the close failure is added to it as suppressed, so
     * the original failure is the one that propagates. A null closeable is skipped.
     */
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else ->
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
        }
    }

    /** Closes [closeable], ignoring an I/O failure in close; a null closeable is skipped. */
    @JvmStatic
    fun closeQuietly(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
