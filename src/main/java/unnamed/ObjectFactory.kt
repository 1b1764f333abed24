/*
 * Acts as a no-argument function reference that builds a new BoxElement on each call.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public object ObjectFactory : FunctionReferenceImpl(0, BoxElement::class.java,"<init>","<init>()V",0), () -> Any?{
    override fun invoke(): BoxElement {
        return BoxElement()
    }
}
