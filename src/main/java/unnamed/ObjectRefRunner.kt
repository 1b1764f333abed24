/*
 * Runs a suspend block on whatever a shared object reference holds when run is called.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ObjectRefRunner(
    private val block: suspend (Any?) -> Any?,
    private val ref: Ref.ObjectRef<Any?>
) {
    suspend fun run(): Any? {
        val element: Any? = ref.element
        return block(element)
    }
}
