package io.sentry.config

import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The file-stream wrappers under the short name the app's files call them by: each stream is
 * handed to Sentry's file instrumentation, which returns the stream to use for that file.
 */
object a {
    @JvmStatic
    fun g(stream: FileOutputStream, file: File): FileOutputStream = SentryFileOutputStream.Factory.create(stream, file)

    @JvmStatic
    fun c(file: File, stream: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(stream, file)
}
