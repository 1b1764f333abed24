package com.galrotra.luminar.mipl

/*
 * Sentry log callback.
 */
interface SentryLogCallback {
    /**
     * level is a raw Int, and this interface defines no meaning for its values.
     */
    fun log(message: String, level: Int)
}
