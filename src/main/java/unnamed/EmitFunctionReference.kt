/*
 * A three-argument function reference to FlowCollector.emit. invoke casts the first argument to
 * the collector and the third to the continuation, and passes the second as the value;
 * emitReference is one shared instance.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class EmitFunctionReference(
    arity: Int,
    owner: Class<*>?,
    name: String, signature: String,
    flags: Int
): FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return (FlowCollector<Any?>::emit as (Any?, Any?, Any?) -> Any?)(p1 as FlowCollector<Any?>, p2, p3 as Continuation2)
    }

    companion object {
        val emitReference = EmitFunctionReference(3, FlowCollector::class.java, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
    }

}
