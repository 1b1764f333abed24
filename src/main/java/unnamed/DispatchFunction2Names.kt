package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/*
 * The composables DispatchFunction2 restarts (the details screen's parts), in their plainest
 * working form: each lays out the content it is given.
 */

/** A part of a screen drawn for a form factor: [content] given the form factor. */
class FormFactorSection(@JvmField val content: Function3<FormFactor, Composer, Int, Any?>) {
    fun Content(formFactor: FormFactor, composer: Composer, changed: Int, mask: Int) {
        content.invoke(formFactor, composer, changed)
    }
}

/** What a container is laid out with: its modifier. */
class ContainerState(@JvmField val modifier: Modifier)

/** A box laid out with [ContainerState]'s modifier, holding the content. */
object ContainerLayout {
    @JvmStatic
    fun Content(state: ContainerState, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer, -1189210187) { Box(state.modifier) { content.invoke(this, currentComposer, 0) } }
}
