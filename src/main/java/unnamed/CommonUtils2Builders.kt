package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The coroutine builders that the lowered code calls through CommonUtils2: launch, async and
 * runBlocking with their defaults spelled out. A lowered suspend lambda is a Function2 of its
 * receiver and continuation; the builders start it as the suspend block it is.
 */
object CommonUtils2 {

    /** launch with its defaults: bit 1 of [mask] means the empty context, bit 2 the default start. */
    @JvmStatic
    fun launchCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, block = block)

    /** launch in the scope named [context] with every default: the scope's context, the default start. */
    @JvmStatic
    fun launchCoroutineWithDefaults(
        context: CoroutineScope,
        block: Function2<*, *, *>,
    ): Job = CoroutineBuilders.launch(context, null, null, block, 3)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, mask)

    /** launch with the [context] and [start] given (no defaults taken). */
    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: Function2<*, *, *>,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, 0)

    /** async with its defaults: bit 1 of [mask] means the empty context. */
    @JvmStatic
    fun asyncWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Deferred<Any?> = scope.async(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        block = CoroutineBuilders.suspendBlock(block),
    )

    /** A scope over [context], with a job of its own when the context has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Runs [block] in [context] and blocks the calling thread until it completes. */
    @JvmStatic
    fun runBlockingInContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, CoroutineBuilders.suspendBlock(block))

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, CoroutineBuilders.suspendBlock(block))

    /** Runs [block] in a child scope and returns its value once it and all its children are done. */
    @JvmStatic
    suspend fun runSuspending(block: Function2<*, *, *>): Any? = CoroutineBuilders.coroutineScope(block)

    @JvmStatic
    suspend fun runInScope(block: Function2<*, *, *>): Any? = CoroutineBuilders.coroutineScope(block)

    /** Runs [block] in [context] and returns its value; the caller waits without blocking. */
    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? = CoroutineBuilders.withContext(context, block)

    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, block: Function2<*, *, *>): Any? = CoroutineBuilders.withContext(context, block)

    /** Cancels [scope]'s job, with [cause] when one is given. */
    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
        scope.cancel(cause)
    }

    // ---- CommonUtils2.kt's functions under the names Java callers give them ----
    // (the file's facade is CommonUtils2Kt: a JvmName of CommonUtils2 would clash with this object)

    /**
     * clickableSurface (CommonUtils2.kt). [borderShape] may be null when bit 0x80 of [defaults]
     * marks it omitted; the default border shape then stands for it.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, onClick: Function0<*>?, interactionSource: InteractionTracker?, enabled: Boolean,
        indicationShape: Shape?, borderShape: Shape?, minSize: Float, composer: Composer, changed: Int, defaults: Int,
    ): Modifier = clickableSurface(
        modifier, onClick, interactionSource, enabled, indicationShape, borderShape ?: BorderShapes.DEFAULT, minSize,
        composer, changed, defaults,
    )

    /** clickableSurface, as [clickable]. */
    @JvmStatic
    fun createSurface(
        modifier: Modifier, onClick: Function0<*>?, interactionSource: InteractionTracker?, enabled: Boolean,
        indicationShape: Shape?, borderShape: Shape?, minSize: Float, composer: Composer, changed: Int, defaults: Int,
    ): Modifier = clickable(
        modifier, onClick, interactionSource, enabled, indicationShape, borderShape, minSize, composer, changed, defaults,
    )

    /** clickableSurface, as [clickable]. */
    @JvmStatic
    fun withInteraction(
        modifier: Modifier, onClick: Function0<*>?, interactionSource: InteractionTracker?, enabled: Boolean,
        indicationShape: Shape?, borderShape: Shape?, minSize: Float, composer: Composer, changed: Int, defaults: Int,
    ): Modifier = clickable(
        modifier, onClick, interactionSource, enabled, indicationShape, borderShape, minSize, composer, changed, defaults,
    )

    /** clickableClipped (CommonUtils2.kt). */
    @JvmStatic
    fun createClickableSurface(
        modifier: Modifier, shape: Shape, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ): Modifier = clickableClipped(modifier, shape, enabled, onClick, composer, changed, defaults)

    /** beforeAfterComparison (CommonUtils2.kt). */
    @JvmStatic
    fun ComparisonSection(changed: Int, composer: Composer, modifier: Modifier, ids: List<*>, trigger: Boolean) =
        beforeAfterComparison(changed, composer, modifier, ids, trigger)

    /** newPaint (CommonUtils2.kt). */
    @JvmStatic
    fun createPaint(): PaintWrapper = newPaint()
}
