/*
 * Singleton factory function that returns a new ImageElement on every call.
 */
package unnamed

object NewInstanceReference : () -> ImageElement {
    override fun invoke(): ImageElement {
        return ImageElement()
    }
}
