/*
 * Forwards each emitted value to the delegate; if emit throws, it stores the Throwable in thrown
 * and then rethrows it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ThrowableCapturingCollector(
    val delegate: pb3<Any?>,
    val thrown: Ref.ObjectRef<Any?>
) : pb3<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (t: Throwable) {
            thrown.element = t
            throw t
        }
    }
}
