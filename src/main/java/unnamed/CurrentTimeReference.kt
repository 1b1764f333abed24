/*
 * Wraps System.currentTimeMillis as a zero-argument function reference; the shared INSTANCE
 * returns the current wall-clock time in milliseconds on each invoke.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeReference(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }

}
