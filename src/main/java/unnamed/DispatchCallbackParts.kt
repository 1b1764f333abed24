package unnamed

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.KSerializer

/**
 * A callback an effect is handed, chosen by [kind] on [target] (DispatchLambda 3 and 4 make
 * kinds 14 and 15); it holds what it is given.
 */
class EffectCallback(@JvmField val target: Any?, @JvmField val kind: Int)

/** The serializers of a triple's three parts, whose descriptor DispatchLambda 5 builds. */
class TripleCodec(
    @JvmField val firstSerializer: KSerializer<*>,
    @JvmField val secondSerializer: KSerializer<*>,
    @JvmField val thirdSerializer: KSerializer<*>,
)

/** A change to a value that an [UpdateCell] holds. */
fun interface StateUpdate {
    fun applyTo(current: Any?): Any?
}

/** A cell whose value ([current]) changes by the updates it is handed (DispatchLambda 7). */
interface UpdateCell {
    var current: Any?
}

/** The value [current] becomes after [update]. */
fun applyUpdate(current: Any?, update: StateUpdate): Any? = update.applyTo(current)

/** Something that holds a resource until it is disposed of. */
interface Releasable {
    fun dispose()
}

object TypeProjections {
    /**
     * How a type's argument reads in the type's name: "*" for a star, else the type with "in " or
     * "out " before it for a variance (as [KTypeProjection] tells itself).
     */
    @JvmStatic
    fun asString(type: TypeReference, projection: KTypeProjection): String {
        val variance = projection.variance ?: return "*"
        val argument = projection.type
        val name = (argument as? TypeReference)?.toString()?.removeSuffix(REFLECTION_NOTE) ?: argument.toString()
        return when (variance) {
            kotlin.reflect.KVariance.INVARIANT -> name
            kotlin.reflect.KVariance.IN -> "in $name"
            kotlin.reflect.KVariance.OUT -> "out $name"
        }
    }

    /** What a TypeReference adds to its name when it tells itself. */
    private const val REFLECTION_NOTE = " (Kotlin reflection is not available)"
}
