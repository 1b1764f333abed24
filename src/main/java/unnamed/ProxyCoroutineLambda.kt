/*
 * Holds an o87 owner, and run calls owner.e() on it.
 */
package unnamed

internal class ProxyCoroutineLambda(private val variant: Int, private val owner: o87) {
    suspend fun run() {
        owner.e()
    }
}
