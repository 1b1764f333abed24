package com.appsflyer.internal

/**
 * The shared throw helpers under the short name the app's files call them by. Each one ends the
 * caller with the exception its call site stands for.
 */
object s {
    /** An iterator or state that is used out of order. */
    @JvmStatic
    fun e(): Nothing = throw IllegalStateException()

    /** A value cast to a type that it can never have. */
    @JvmStatic
    fun k(): Nothing = throw ClassCastException()

    /** An argument that is refused, with its message in three parts. */
    @JvmStatic
    fun l(prefix: String, value: Any?, suffix: String): Nothing = throw IllegalArgumentException(prefix + value + suffix)
}
