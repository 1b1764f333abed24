package unnamed

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

/**
 * What an entry provider is built from (ActionLambda2 kind 28 turns a back-stack key into its
 * entry through it): the destinations registered for a whole key class ([screenDefinitions]) and
 * those registered for one key ([screenArgs]).
 */
class EntryTables(
    @JvmField val screenDefinitions: Map<KClass<*>, ScreenEntry>,
    @JvmField val screenArgs: Map<Any, ScreenEntry>,
)

/**
 * One registered destination: its entry's content key ([contentFactory]) and metadata
 * ([argsFactory]) for a key, and its content ([options]).
 */
class ScreenEntry(
    @JvmField val contentFactory: (Any) -> Any,
    @JvmField val argsFactory: (Any) -> Map<String, Any>,
    @JvmField val options: @Composable (Any) -> Unit,
)
