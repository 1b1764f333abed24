/*
 * Value key whose equality and hash combine type, optional name and category.
 */
package unnamed

data class ElementKey(
    val type: ElementType,
    val name: String?,
    val kind: ElementCategory,
) : KeyBase()
