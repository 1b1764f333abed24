/*
 * Stateless singleton factory; each call returns a new RowElement.
 */
package unnamed

object RowElementFactory : () -> RowElement {
    override fun invoke(): RowElement {
        return RowElement()
    }
}
