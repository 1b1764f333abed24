package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** The coroutine builders as the merged lambdas reach them through this name (see CommonUtils2). */
object ContentColor {
    /** A column's default arrangement: its children from the top (Arrangement.Top). */
    @JvmField
    val DEFAULT: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /** launch with its defaults: bit 1 of [mask] means the empty context, bit 2 the default start. */
    @JvmStatic
    fun launchWithContext(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, mask)

    /** A scope over [context], with a job of its own when the context has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CommonUtils2.createScope(context)
}

/** The dispatcher that background work is handed to: the coroutines library's I/O dispatcher. */
typealias BackgroundDispatcher = IoDispatcher2
