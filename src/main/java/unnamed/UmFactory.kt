/*
 * Returns a new um2 on every call, as a no-argument factory.
 */
package unnamed

class UmFactory : () -> um2 {
    override fun invoke() = um2()
}
