package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/** Shared static helpers the files call under this name. */
object ButtonStyles {
    /** A packed IntSize as a packed Size (Compose's IntSize.toSize()). */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * The application a context belongs to: the context itself, the first application among the
     * contexts it wraps, else its application context.
     */
    @JvmStatic
    fun getApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Application) {
                return current
            }
            current = current.baseContext
        }
        return context.applicationContext as? Application
            ?: throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    /** Closes [closeable] after a block ended, adding a close failure to the block's [cause]. */
    @JvmStatic
    fun m(closeable: AutoCloseable?, cause: Throwable?) {
        if (closeable == null) {
            return
        }
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }

    /** [value] with its bytes in reverse order (big- and little-endian swapped). */
    @JvmStatic
    fun reverseBytes(value: Int): Int = Integer.reverseBytes(value)

    /** [width] and [height] packed into one Long as Compose packs an IntSize: width in the high 32 bits. */
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** A float state holding [value] (mutableFloatStateOf). */
    @JvmStatic
    fun createFloatState(value: Float): androidx.compose.runtime.MutableFloatState =
        androidx.compose.runtime.mutableFloatStateOf(value)
}
