package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/*
 * Modifier chains as the lowered screens walk them: the short names of Modifier.all and
 * Modifier.foldIn, the test for composed (factory) elements, the fold step that materializes
 * them with the composer, and a composed element from a lowered factory.
 */

/** Whether [predicate] holds for every element of the chain (Modifier.all). */
fun Modifier.c(predicate: (Modifier.Element) -> Boolean): Boolean = all(predicate)

/** Folds the chain from the outermost element in (Modifier.foldIn). */
fun <R> Modifier.a(initial: R, operation: (R, Modifier.Element) -> R): R = foldIn(initial, operation)

/** Tests an element of a modifier chain: kind 0 holds for elements that are not composed factories. */
class ModifierPredicate(private val kind: Int) : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean = !isComposed(element)

    private fun isComposed(element: Modifier.Element): Boolean {
        var type: Class<*>? = element.javaClass
        while (type != null) {
            if (type.name == COMPOSED_MODIFIER) return true
            type = type.superclass
        }
        return false
    }

    private companion object {
        /** The element Modifier.composed makes; its factory runs when the chain is materialized. */
        const val COMPOSED_MODIFIER = "androidx.compose.ui.ComposedModifier"
    }
}

/** One fold step of materializing a chain: the element, its factory run by [composer] where it has one, appended. */
class ComposerFoldOp(private val composer: Composer, private val kind: Int) : (Modifier, Modifier.Element) -> Modifier {
    override fun invoke(acc: Modifier, element: Modifier.Element): Modifier = acc.then(composer.materialize(element))
}

/** A composed modifier whose factory is the lowered [factory] (modifier, composer, changed flags). */
fun ComposedElement(factory: (Any?, Any?, Any?) -> Any?): Modifier = Modifier.composed {
    composedBy(factory, this)
}

@Composable
private fun composedBy(factory: (Any?, Any?, Any?) -> Any?, modifier: Modifier): Modifier =
    factory(modifier, currentComposer, 0) as Modifier
