package unnamed

import androidx.compose.ui.Modifier

/** A fill modifier of Compose's foundation layout, as some screens name its type. */
interface FillElement : Modifier

/**
 * A Compose modifier under the type names the screens give it: it holds the modifier's elements,
 * so a layout node sees exactly the elements of the modifier it wraps.
 */
class ModifierValue(@JvmField val modifier: Modifier) : FillElement {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = modifier.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = modifier.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.all(predicate)

    override fun equals(other: Any?): Boolean =
        if (other is ModifierValue) other.modifier == modifier else other == modifier

    override fun hashCode(): Int = modifier.hashCode()

    override fun toString(): String = modifier.toString()
}
