/*
 * Supplies a zero-argument function that builds a new TextElement on each call, exposed as a
 * constructor reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Constructor reference to [TextElement]. */
object TextElementFactory :
    FunctionReferenceImpl(0, TextElement::class.java, "<init>", "<init>()V", 0),
    Function0<Any?> {

    override fun invoke(): TextElement {
        return TextElement()
    }
}
