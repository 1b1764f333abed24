@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import androidx.compose.ui.draw.shadow
import android.app.PendingIntent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger
import kotlinx.coroutines.CoroutineStart
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher

// The types DeferredAction2's cases work on, each with the members those cases call.

/** One entry of a tool list: its own click action (case 1 runs it before the reset). */
class ToolEntry(@JvmField val onClick: () -> Unit)

/** An atomic int counter (get, compareAndSet), as the lowered code names it. */
typealias AtomicCounter = AtomicInteger

/** The action a release runs once nothing holds the resource any more. */
typealias ReleaseCallback = () -> Unit

// region kotlinx.serialization by its short names (cases 4 and 16: the lazily built descriptors
// of a sealed-class serializer and of an object serializer)

/** A serial descriptor. */
typealias h48 = SerialDescriptor

/** The serializer of a sealed class hierarchy. */
typealias wq2 = SealedClassSerializer<*>

/**
 * The serializer of a Kotlin object (the library's ObjectSerializer, which Kotlin code can only
 * see as a [KSerializer]).
 */
typealias h08 = KSerializer<*>

/** The polymorphic serial kinds; [g] is a sealed hierarchy's. */
object gz8 {
    @JvmField
    val g: SerialKind = PolymorphicKind.SEALED
}

/** The structure serial kinds; [e] is an object's. */
object a37 {
    @JvmField
    val e: SerialKind = StructureKind.OBJECT
}

/** Descriptor builders of kotlinx.serialization under their short names. */
object bo4 {
    /**
     * A shadow of [elevation] dp under [shape] (Modifier.shadow) with the given ambient and spot
     * colours; set bits of [mask] leave an argument at its default (bit 2 clip, 3 and 4 the colours).
     */
    @JvmStatic
    fun O(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambientColor: Long,
        spotColor: Long, mask: Int): androidx.compose.ui.Modifier = modifier.shadow(
        androidx.compose.ui.unit.Dp(elevation),
        shape,
        if (mask and 4 != 0) elevation > 0f else false,
        if (mask and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else androidx.compose.ui.graphics.Color(ambientColor.toULong()),
        if (mask and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor else androidx.compose.ui.graphics.Color(spotColor.toULong()),
    )

    /** A descriptor of the given kind, filled by builder (buildSerialDescriptor). */
    @JvmStatic
    fun r(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<h48>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): h48 = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)

    /** An empty class descriptor (buildClassSerialDescriptor with no elements). */
    @JvmStatic
    fun q(serialName: String, typeParameters: Array<h48>): h48 = buildClassSerialDescriptor(serialName, *typeParameters)
}

/**
 * Fills a descriptor builder from the serializer it describes; kind 9 gives a sealed-class
 * serializer's elements (the class discriminator and the value) and annotations.
 */
class DescriptorLambda(@JvmField val serializer: Any?, @JvmField val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            9 -> copyDescriptor((serializer as wq2).descriptor, builder)
            else -> throw IllegalStateException("DescriptorLambda has no kind $kind")
        }
    }
}

/** Sets a descriptor builder's annotations to the serializer's; kind 0 is an object serializer's. */
class DescriptorSetupLambda(@JvmField val serializer: Any?, @JvmField val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> builder.annotations = (serializer as h08).descriptor.annotations
            else -> throw IllegalStateException("DescriptorSetupLambda has no kind $kind")
        }
    }
}

/** Adds source's annotations and each of its elements to builder. */
private fun copyDescriptor(source: SerialDescriptor, builder: ClassSerialDescriptorBuilder) {
    builder.annotations = source.annotations
    for (index in 0 until source.elementsCount) {
        builder.element(
            source.getElementName(index),
            source.getElementDescriptor(index),
            source.getElementAnnotations(index),
            source.isElementOptional(index),
        )
    }
}

// endregion

/** How a coroutine starts (CoroutineStart), under its short name. */
typealias xn1 = CoroutineStart

/** A regex match read from a [Matcher] that has found it (the standard library's match result). */
class jm5(private val matcher: Matcher, private val input: CharSequence) : MatchResult {
    override val range: IntRange
        get() = matcher.start() until matcher.end()

    override val value: String
        get() = matcher.group()

    override val groups: MatchGroupCollection = object : MatchGroupCollection, AbstractCollection<MatchGroup?>() {
        override val size: Int
            get() = matcher.groupCount() + 1

        override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

        override fun get(index: Int): MatchGroup? {
            val start = matcher.start(index)
            return if (start >= 0) MatchGroup(matcher.group(index), start until matcher.end(index)) else null
        }
    }

    override val groupValues: List<String>
        get() = (0..matcher.groupCount()).map { matcher.group(it) ?: "" }

    /** The next match after this one, or null; an empty match moves on by one character. */
    override fun next(): MatchResult? {
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) return null
        val nextMatcher = matcher.pattern().matcher(input)
        return if (nextMatcher.find(nextIndex)) jm5(nextMatcher, input) else null
    }
}

// region WorkManager's shared network callback (case 19 takes one listener off it)

/** WorkManager's logger, by its short name: [k] gives the shared instance. */
object yd5 {
    @JvmStatic
    fun k(): WorkLog = WorkLog.instance()
}

/** The lowest level the logger writes. */
val WorkLog.b: Int
    get() = level

/** Writes a debug line. */
fun WorkLog.f(tag: String, message: String) = logDebug(tag, message)

/** The log tag of WorkManager's network-request constraint. */
object iga {
    @JvmField
    val a: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

/** A listener of the shared network callback, told whether the network now meets its request. */
typealias ib3 = (Boolean) -> Unit

/**
 * One network callback that WorkManager registers for all network constraints: [c] holds the
 * listeners, [b] guards them, [f] is the last capabilities seen, [d] whether the network is
 * blocked, [e] whether capabilities have arrived since registration.
 */
object rb8 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val c: MutableList<ib3> = ArrayList()

    @JvmField
    var f: NetworkCapabilities? = null

    @JvmField
    var d: Boolean? = null

    @JvmField
    var e: Boolean = false

    /** The registered callback: it keeps the state above and tells every listener. */
    @JvmField
    val a: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            val listeners = synchronized(b) {
                f = networkCapabilities
                e = true
                c.toList()
            }
            val met = d != true && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            listeners.forEach { it(met) }
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            val listeners = synchronized(b) {
                d = blocked
                c.toList()
            }
            val met = !blocked && f?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            listeners.forEach { it(met) }
        }

        override fun onLost(network: Network) {
            val listeners = synchronized(b) {
                f = null
                c.toList()
            }
            listeners.forEach { it(false) }
        }
    }
}

// endregion

/** Hands a pending intent on: sends it, as a chosen text-classification action does. */
object PendingIntentHandler {
    @JvmStatic
    fun handle(intent: PendingIntent) {
        intent.send()
    }
}

/**
 * A suspend block for the coroutine builders (a Function2 of the scope and the continuation),
 * chosen by [kind]: 22 runs [target], a suspend function of no arguments.
 */
class InterruptibleInvoke2(
    @JvmField val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {
    /** A suspend function of no arguments is, lowered, a Function1 of its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        22 -> (target as Function1<Any?, Any?>).invoke(continuation)
        else -> throw IllegalStateException("InterruptibleInvoke2 has no block $kind")
    }
}
