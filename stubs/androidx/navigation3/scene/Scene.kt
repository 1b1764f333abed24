// Stand-in for Navigation3's scenes (androidx.navigation3:navigation3-ui, package androidx.navigation3.scene),
// which no registry here serves: a scene shows one or more entries of the back stack, a strategy picks it.
package androidx.navigation3.scene

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

/** What the display shows for the top of the back stack: one or more of its entries. */
interface Scene<T : Any> {
    /** Identifies the scene; the display keeps a scene's state while its key stays the same. */
    val key: Any

    /** The entries this scene shows. */
    val entries: List<NavEntry<T>>

    /** The entries a back gesture returns to. */
    val previousEntries: List<NavEntry<T>>

    /** Draws the scene. */
    val content: @Composable () -> Unit
}

/** Builds the scene for the decorated back stack, or null when this strategy does not apply to it. */
fun interface SceneStrategy<T : Any> {
    /** onBack pops the given number of entries. */
    fun calculateScene(entries: List<NavEntry<T>>, onBack: (count: Int) -> Unit): Scene<T>?

    /** This strategy, else [next]. */
    infix fun then(next: SceneStrategy<T>): SceneStrategy<T> =
        SceneStrategy { entries, onBack -> calculateScene(entries, onBack) ?: next.calculateScene(entries, onBack) }
}

/** The top entry alone. */
class SinglePaneScene<T : Any>(
    override val key: Any,
    val entry: NavEntry<T>,
    override val previousEntries: List<NavEntry<T>>,
) : Scene<T> {
    override val entries: List<NavEntry<T>> = listOf(entry)
    override val content: @Composable () -> Unit = { entry.Content() }
}

/** Shows the top entry alone; applies to every non-empty back stack. */
class SinglePaneSceneStrategy<T : Any> : SceneStrategy<T> {
    override fun calculateScene(entries: List<NavEntry<T>>, onBack: (count: Int) -> Unit): Scene<T> =
        SinglePaneScene(key = entries.last().contentKey, entry = entries.last(), previousEntries = entries.dropLast(1))
}
