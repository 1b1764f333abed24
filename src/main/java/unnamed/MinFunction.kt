/*
 * A function reference that returns the smaller of two numbers after converting each with toInt,
 * so 2.9 and 3 give 2. MIN is a shared instance recorded with owner yn5 and signature min(II)I.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public class MinFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    public override fun invoke(p1: Any?, p2: Any?): Any {
        return minOf((p1 as Number).toInt(), (p2 as Number).toInt())
    }

    public companion object {
        @JvmField
        public val MIN: MinFunction = MinFunction(2, yn5::class.java, "min", "min(II)I", 1)
    }
}
