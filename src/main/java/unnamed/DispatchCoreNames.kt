@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.unit.toSize
import com.google.crypto.tink.hybrid.EciesParameters
import com.google.crypto.tink.hybrid.internal.EciesDemHelper
import java.io.File
import java.io.IOException
import java.util.ServiceLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.updateUndispatchedCompletion

// Names the shared Dispatch companion uses: the singletons it keeps, the crypto DEM it builds, the
// file, pointer, node-tree and coroutine helpers its statics call. Library classes are joined
// where the members called match; the rest hand their work to the library's public API.

/** The value Dispatch.cachedValue holds once something caches it. */
class CachedValue

/** A numbered singleton Dispatch keeps (kind selects which). */
class NumberedEntry(@JvmField val kind: Int)

/** A configuration token singleton Dispatch keeps (kind selects which). */
class ConfigToken(@JvmField val kind: Int)

/** A keyed singleton Dispatch keeps (kind selects which). */
class KeyedEntryKind(@JvmField val kind: Int)

/** Composable content bodies Dispatch keeps as ComposableBlock singletons (kind selects which). */
class ContentBlocks(@JvmField val kind: Int)

class SlotBlocks(@JvmField val kind: Int)

class ItemBlocks(@JvmField val kind: Int)

/** The store behind Dispatch.registry: entries by key. */
class RegistryStore {
    private val entries = HashMap<Any?, Any?>()

    @Synchronized
    fun get(key: Any?): Any? = entries[key]

    @Synchronized
    fun put(key: Any?, value: Any?) {
        entries[key] = value
    }
}

/** A registry over its store (Dispatch.registry). */
class StoreRegistry(@JvmField val store: RegistryStore)

// ECIES data-encapsulation (Tink).
typealias EciesParams = EciesParameters
typealias DemHelper = EciesDemHelper.Dem
typealias GcmParameters = com.google.crypto.tink.aead.AesGcmParameters
typealias CtrHmacParameters = com.google.crypto.tink.aead.AesCtrHmacAeadParameters
typealias SivParameters = com.google.crypto.tink.daead.AesSivParameters

/**
 * The DEM of [demParameters] as Tink builds it for ECIES. The curve, hash and point format do not
 * take part in the DEM; they only complete the ECIES parameters Tink asks for.
 */
private fun demOf(demParameters: com.google.crypto.tink.Parameters): EciesDemHelper.Dem =
    EciesDemHelper.getDem(
        EciesParameters.builder()
            .setCurveType(EciesParameters.CurveType.NIST_P256)
            .setHashType(EciesParameters.HashType.SHA256)
            .setNistCurvePointFormat(EciesParameters.PointFormat.UNCOMPRESSED)
            .setDemParameters(demParameters)
            .build(),
    )

/** AES-GCM DEM. */
class GcmDem(parameters: GcmParameters) : EciesDemHelper.Dem by demOf(parameters)

/** The DEM of keyed (AES-CTR-HMAC or AES-SIV) parameters. */
class KeyedDem private constructor(dem: EciesDemHelper.Dem) : EciesDemHelper.Dem by dem {
    constructor(parameters: CtrHmacParameters) : this(demOf(parameters))

    constructor(parameters: SivParameters) : this(demOf(parameters))
}

/** An IOException that already names the file it concerns. */
typealias FileContextException = kotlin.io.FileSystemException

object FileErrors {
    /** The file-naming exception for [cause] on [file]: its message, the file, and the cause. */
    @JvmStatic
    fun describe(file: File, cause: IOException): FileContextException =
        FileContextException(file, null, cause.message).apply { initCause(cause) }

    /** Throws a file-naming exception with [message] on [file]. */
    @JvmStatic
    fun fail(file: File, message: String): Nothing = throw FileContextException(file, null, message + file)
}

typealias ImageBitmapHandle = androidx.compose.ui.graphics.ImageBitmap
internal typealias AndroidBitmapHandle = androidx.compose.ui.graphics.AndroidImageBitmap

object OperationErrors {
    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}

object CheckErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// Pointer input.
typealias PointerInputHost = PointerInputScope

/** Waits for the next pointer event of an await scope. */
private val awaitEventOf: suspend AwaitPointerEventScope.(PointerEventPass) -> androidx.compose.ui.input.pointer.PointerEvent =
    { pass -> awaitPointerEvent(pass) }

/**
 * An await scope of pointer events as the gesture helpers read it: the node it belongs to (the
 * scope itself here), its last event, and the next event.
 */
class PointerScopeCoroutine(@JvmField val scope: AwaitPointerEventScope) {
    val node: PointerScopeCoroutine get() = this

    /** The last pointer event the scope has seen. */
    val lastEvent: androidx.compose.ui.input.pointer.PointerEvent get() = scope.currentEvent

    private val awaitEvent: suspend (AwaitPointerEventScope, PointerEventPass) -> androidx.compose.ui.input.pointer.PointerEvent =
        awaitEventOf

    /** Waits for the next pointer event in [pass]. */
    suspend fun awaitPointerEvent(pass: PointerEventPass): androidx.compose.ui.input.pointer.PointerEvent = awaitEvent(scope, pass)
}

/**
 * One gesture after another in the await scope: [block] runs, then the scope waits until every
 * pointer is up, for as long as [context] is active. A cancelled gesture still waits for the
 * pointers to lift while the context stays active.
 */
fun ContextualHandler(
    context: CoroutineContext,
    block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): suspend AwaitPointerEventScope.() -> Unit {
    val gesture = block as suspend (AwaitPointerEventScope) -> Unit
    val gestures: suspend (AwaitPointerEventScope) -> Unit = { scope ->
        val pointers = PointerScopeCoroutine(scope)
        while (context.isActive) {
            try {
                gesture(scope)
                Dispatch.awaitAllPointersUp(pointers, PointerEventPass.Final)
            } catch (e: CancellationException) {
                if (context.isActive) {
                    Dispatch.awaitAllPointersUp(pointers, PointerEventPass.Final)
                } else {
                    throw e
                }
            }
        }
    }
    return gestures
}

/**
 * The pointer gesture a SuspendLambdaTask runs (kind 1), as a lowered suspend block (scope,
 * continuation): each press reports to [result] as a drag that starts where the pointer went
 * down and ends when it lifts, or is cancelled when another gesture consumes the press.
 */
class Block(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val result: TaskResult,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend AwaitPointerEventScope.() -> Unit = when (kind) {
            1 -> {
                {
                    val down = awaitFirstDown(false, PointerEventPass.Main)
                    result.onDragStart(down.position)
                    val up = waitForUpOrCancellation(PointerEventPass.Main)
                    if (up == null) result.onDragCancel() else result.onDragEnd()
                }
            }
            else -> throw IllegalArgumentException("No pointer block of kind $kind")
        }
        return (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/** A pointer-input modifier that runs [handler], restarted when [key] changes. */
fun PointerHandlerElement(key: Any?, handler: PointerInputEventHandler): Modifier = Modifier.pointerInput(key, handler)

// The modifier-node tree.
typealias TreeNode = DelegatableNode
typealias ModifierTreeNode = Modifier.Node
typealias DelegatingTreeNode = DelegatingNode
typealias IntoViewParent = BringIntoViewModifierNode

/** Asks the parent to bring the rectangle [rect] gives (in [coordinates]) into view. */
suspend fun BringIntoViewModifierNode.bringChildIntoView(coordinates: LayoutCoordinates, rect: Function0<*>) {
    bringIntoView(coordinates) { rect.invoke() as Rect? }
}

/** The modifier-node chain of a layout node. */
internal val LayoutNode.d0: NodeChain get() = nodes

/** A stack of nodes still to visit, growing from the given array. */
class NodeStack(private var items: Array<Modifier.Node?>) {
    private var size = 0

    fun add(node: Modifier.Node) {
        if (size == items.size) {
            items = items.copyOf(size * 2)
        }
        items[size++] = node
    }

    fun pop(): Modifier.Node? {
        if (size == 0) return null
        val node = items[--size]
        items[size] = null
        return node
    }
}

object NodeLookups {
    @JvmStatic
    internal fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    @JvmStatic
    fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** The next node of [stack], or null when there is none. */
    @JvmStatic
    fun pop(stack: NodeStack?): Modifier.Node? = stack?.pop()
}

/**
 * A deferred value (kind selects which): 10 the link scope's text with its annotators applied,
 * 13 the rectangle a provider gives, or else the whole bounds of the given coordinates.
 */
class DeferredValue(@JvmField val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> (first as LinkScope).applyAnnotators()
        13 -> ((first as Function0<*>).invoke() as Rect?) ?: (second as LayoutCoordinates).size.toSize().toRect()
        else -> throw IllegalArgumentException("No deferred value of kind $kind")
    }
}

// Animation vectors.

/** A decay over floats (its float decay spec). */
class VectorizedFloatDecay(@JvmField val floatSpec: FloatDecayAnimationSpec)

/** Where a decay from [initialValue] at [initialVelocity] comes to rest. */
fun FloatDecayAnimationSpec.targetValue(initialValue: Float, initialVelocity: Float): Float =
    getTargetValue(initialValue, initialVelocity)

typealias FloatVector = AnimationVector1D

/** The number of dimensions of a one-dimensional vector. */
fun AnimationVector1D.size(): Int = 1

/** Sets dimension [index] (only 0 exists) to [value]. */
fun AnimationVector1D.set(value: Float, index: Int) {
    if (index == 0) {
        this.value = value
    }
}

// Glance.

/** A widget's context for its callbacks: the widget's id and where callbacks are sent. */
class WidgetContext(@JvmField val appWidgetId: Int, @JvmField val callbackTarget: WidgetCallbackTarget)

/** Where a widget's callbacks are sent: the component of its action broadcast receiver. */
class WidgetCallbackTarget(@JvmField val componentName: android.content.ComponentName?)

// Coroutines.
typealias ExceptionHandler = CoroutineExceptionHandler

/** The coroutine exception handlers installed through ServiceLoader. */
object ExceptionHandlers {
    @JvmStatic
    val handlers: List<CoroutineExceptionHandler> by lazy {
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader)
            .iterator().asSequence().toList()
    }
}

object Throwables {
    @JvmStatic
    fun addSuppressed(target: Throwable, suppressed: Throwable) {
        target.addSuppressed(suppressed)
    }
}

/** Carries a coroutine context as a suppressed exception, so reports show where it failed. */
class ContextDiagnosticException(private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** A task that resumes a continuation with the state it took. */
abstract class DispatchedTaskRef {
    abstract fun takeState(): Any?

    /** The exception of a failed state, else null. */
    open fun exceptionalResult(state: Any?): Throwable? = (state as? ResultFailure)?.exception

    /** The value of a successful state. */
    open fun successfulResult(state: Any?): Any? = state
}

/** A continuation resumed through a dispatcher: its delegate and its thread-context count. */
class DispatchedContinuationRef(
    @JvmField val delegate: Continuation<Any?>,
    @JvmField val countOrElement: Any?,
) : Continuation<Any?> by delegate

/** Resumes with [result]: a ResultFailure resumes with its exception, anything else as the value. */
fun Continuation<Any?>.resumeWith(result: Any?) {
    if (result is ResultFailure) {
        resumeWith(Result.failure<Any?>(result.exception))
    } else {
        resumeWith(Result.success(result))
    }
}

object ThreadContexts {
    @JvmField
    val NO_THREAD_ELEMENTS: Any = kotlinx.coroutines.internal.NO_THREAD_ELEMENTS

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
    }

    @JvmStatic
    fun update(context: CoroutineContext, countOrElement: Any?): Any? = updateThreadContext(context, countOrElement)

    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) = restoreThreadContext(context, oldState)
}

/** The undispatched completion that restores a thread context itself. */
class UndispatchedCompletion internal constructor(private val coroutine: kotlinx.coroutines.UndispatchedCoroutine<*>) {
    /** True when the context is to be restored by the caller. */
    fun clearThreadContext(): Boolean = coroutine.clearThreadContext()
}

object UndispatchedSupport {
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? =
        continuation.updateUndispatchedCompletion(context, oldValue)?.let { UndispatchedCompletion(it) }
}

/** The log source names by their numeric id (LogSources' table, filled before it is wrapped read-only). */
class SourceNameMap : HashMap<Any?, Any?>()
