package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method without arguments, as the lowered screens build it (for example
 * viewModel::onDismiss): [name] of [ownerClass], called on the bound receiver. [kind] tells apart
 * the references that share this class.
 */
open class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    @JvmField val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val method = ownerClass.methods.first { it.name == name && it.parameterCount == 0 }
        return try {
            // A method without a result answers Unit, as the Kotlin function it refers to does.
            method.invoke(boundReceiver) ?: if (method.returnType == Void.TYPE) Unit else null
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** The same bound reference under its renamed name (the purchase-success sheet's actions). */
class nt6(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : FunctionReferenceAdapter(arity, receiver, ownerClass, name, signature, flags, kind)
