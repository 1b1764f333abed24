package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** launch as the view models call it, with its defaults spelled out (see [CoroutineBuilders.launch]). */
object CoroutineLauncher {

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)

    /** launch of a suspend block of the scope (a tool's history step, ActionCoroutine), as the Function2 it is. */
    @JvmStatic
    @JvmName("launchStep")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Any?, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block as Function2<*, *, *>, mask)

    /** A scope over [context], with a job of its own when the context has none. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
