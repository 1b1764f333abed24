/*
 * A no-argument function reference whose invoke builds a new PmModel on each call. FACTORY is one
 * shared instance of it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class PmFactoryReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): Any {
        return PmModel()
    }

    companion object {
        @JvmField
        val FACTORY: PmFactoryReference = PmFactoryReference(0, PmModel::class.java, "<init>", "<init>()V", 0)
    }
}
