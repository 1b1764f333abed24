package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method of one argument, as the erase screen builds it (for example
 * viewModel::onEraseModeChange): [name] of [ownerClass], called on the bound receiver with the
 * argument. [kind] tells apart the references that share this class.
 */
class BoundFunctionRefWithArg(
    arity: Int,
    receiver: Any?,
    @JvmField val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val method = ownerClass.methods.first { it.name == name && it.parameterCount == 1 }
        return try {
            // A method without a result answers Unit, as the Kotlin function it refers to does.
            method.invoke(boundReceiver, p1) ?: if (method.returnType == Void.TYPE) Unit else null
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
