@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.work.Logger
import androidx.work.impl.utils.NetworkRequestCompat

/** WorkManager's network request of a constraint (NetworkRequestCompat). */
typealias o76 = NetworkRequestCompat

/** The log tag of the network requests. */
val NetworkRequestCompat.Companion.b: String
    get() = Logger.tagWithPrefix("NetworkRequestCompat")

/** Array lookups. */
object CollectionsUtils {
    /** Whether [values] holds [value]. */
    @JvmStatic
    fun contains(values: IntArray, value: Int): Boolean = values.contains(value)
}

/** Failures of generated dependency code. */
object r71 {
    /** Fails with a NullPointerException saying [message]. */
    @JvmStatic
    fun d(message: String): Nothing = throw NullPointerException(message)
}
