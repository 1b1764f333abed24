package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.xr.runtime.Session
import kotlin.reflect.KClass
import kotlinx.coroutines.DisposableHandle
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Something that can be let go of once it is no longer needed (kotlinx.coroutines' DisposableHandle):
 * a delayed task that leaves its queue, a registration that ends.
 */
interface DisposableResource : DisposableHandle

/** A value read through a snapshot state (Compose's State), as SwitchInvoker kind 3 reads it. */
typealias ValueCell = State<*>

/** Something whose value is worked out on demand, each time [compute] is called (SwitchInvoker kind 4). */
fun interface ComputedValue {
    fun compute(): Any?
}

/** The serializer of a value of [PolymorphicSerializer.baseClass] or one of its subclasses (kotlinx.serialization's PolymorphicSerializer). */
typealias PolymorphicTypeSerializer = PolymorphicSerializer<*>

/** The kinds of polymorphic descriptors (kotlinx.serialization's PolymorphicKind). */
object PolymorphicKinds {
    /** An open hierarchy: any subclass registered in the serializers module. */
    @JvmField
    val openKind: SerialKind = PolymorphicKind.OPEN
}

/**
 * [original] bound to [kClass], so that the serializers module can find the contextual or polymorphic
 * serializers of the class (kotlinx.serialization's ContextDescriptor, made by its withContext).
 */
fun ContextBoundDescriptor(original: SerialDescriptor, kClass: KClass<*>): SerialDescriptor =
    ContextBoundDescriptors.withContext(original, kClass)

/**
 * What dispatches the position callbacks of a node tree once their bounds change (as Compose UI's rect
 * manager does): a scheduled dispatch is held as [pendingRequest] until [dispatchOnPositioned] runs it.
 */
interface LayoutDelegate {
    /** The token of the scheduled dispatch, null when none is pending. */
    var pendingRequest: Any?

    /** Calls the position callbacks of the nodes whose bounds changed. */
    fun dispatchOnPositioned()
}

/** Reads of composition locals from a modifier node. */
object NodeLocals {
    /** The value of [local] at [node]'s place in the composition (Compose UI's currentValueOf). */
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)
}

/** The XR session that scene entities and components are created in (androidx.xr.runtime's Session). */
typealias SceneSession = Session

/**
 * A saveable value and the saver it is saved with (Compose's rememberSaveable holder): SwitchInvoker's
 * else branch saves [value] with [owner], in this scope.
 */
interface ValueSlot : SaverScope {
    val owner: Saver<Any?, Any>

    val value: Any?
}

/** [value] turned into its saveable form in [scope] (Saver.save). */
fun Saver<Any?, Any>.resolve(scope: SaverScope, value: Any): Any? = with(this) { scope.save(value) }

/**
 * A one-argument call held until it is run (SwitchInvoker kind 9): [receiver] is called with
 * [argument]. Named apart from PendingCall, which is Retrofit's Call.
 */
class ReceiverCall(@JvmField val receiver: Receiver, @JvmField val argument: Any?) {
    /** What the held call calls. */
    fun interface Receiver {
        fun call(argument: Any?): Any?
    }
}

/**
 * Something that carries a piece of content, which SwitchInvoker kind 19 puts in a new snapshot state.
 * Named apart from DialogState, the dialog that DialogHost shows.
 */
interface ContentCarrier {
    val content: Any?
}
