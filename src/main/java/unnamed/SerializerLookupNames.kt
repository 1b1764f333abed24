@file:JvmName("SerializerLookupNames")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/*
 * kotlinx.serialization's lookup of a type's serializer (the module, the caches, the contextual
 * and polymorphic fallbacks) under the short names mapKotlinType in LuminarUtils.kt calls.
 */

/** A Kotlin type. */
typealias gt4 = KType

/** The polymorphic serializer of a class (for interfaces without a serializer of their own). */
typealias b37<T> = PolymorphicSerializer<T>

/**
 * A serializers module: [a] whether it has contextual serializers for interfaces (which the caches
 * of parametrized types do not know), [b_2] its contextual providers by class.
 */
class zd1(@JvmField val module: SerializersModule) {
    val a: Boolean
        get() = module.hasInterfaceContextualSerializers

    @JvmField
    val b_2: Map<KClass<*>, fl1> = ContextualProviders(module)

    /** The providers by class: each asks the module for the contextual serializer of its class. */
    private class ContextualProviders(private val module: SerializersModule) : AbstractMap<KClass<*>, fl1>() {
        override val entries: Set<Map.Entry<KClass<*>, fl1>>
            get() = emptySet()

        override fun get(key: KClass<*>): fl1 = fl1(module, key)

        override fun containsKey(key: KClass<*>): Boolean = true
    }

    companion object {
        /** The contextual serializer [module] has for [kClass] without type arguments, or null. */
        @JvmStatic
        fun A(module: zd1, kClass: KClass<*>): KSerializer<*>? = module.module.getContextual(kClass as KClass<Any>)
    }
}

/** The contextual provider of [kClass] in [module]: [a] gives its serializer for the type arguments' serializers. */
class fl1(private val module: SerializersModule, private val kClass: KClass<*>) {
    fun a(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? =
        module.getContextual(kClass as KClass<Any>, typeArgumentsSerializers)
}

/** The class of [type]'s classifier. */
fun wga.f0(type: KType): KClass<Any> = type.kclass()

/** Java's view of classes. */
object gs4 {
    /** ComposeSwitchLambda's kinds 4 and 5: content on modifier (see boxed). */
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier, content: pb1, composer: androidx.compose.runtime.Composer, changed: Int) = boxed(modifier, content, composer)

    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier, content: pb1, composer: androidx.compose.runtime.Composer, changed: Int) = boxed(modifier, content, composer)

    @JvmStatic
    fun I(kClass: KClass<*>): Class<*> = kClass.java
}

/** A lookup that failed, with its [exception]. */
class yp7(@JvmField val exception: Throwable)

/** The results of lookups: [b] their companion. */
object zp7 {
    @JvmField
    val b: Result.Companion = Result
}

/** The cached serializers of classes without type arguments ([nullable]: of their nullable types). */
class ClassSerializerCache(private val nullable: Boolean) {
    fun b(kClass: KClass<*>): KSerializer<Any?>? = findCachedSerializer(kClass as KClass<Any>, nullable)
}

/**
 * The cached serializers of parametrized classes ([nullable]: of their nullable types): the
 * serializer (null when there is none) or a yp7 when the lookup failed.
 */
class ParametrizedSerializerCache(private val nullable: Boolean) {
    fun l(kClass: KClass<*>, typeArguments: List<*>): Any? =
        findParametrizedCachedSerializer(kClass as KClass<Any>, typeArguments as List<KType>, nullable)
            .fold({ it }, { yp7(it) })
}

/** kotlinx.serialization's serializer caches. */
object y48 {
    @JvmField
    val a = ClassSerializerCache(false)

    @JvmField
    val b = ClassSerializerCache(true)

    @JvmField
    val c = ParametrizedSerializerCache(false)

    @JvmField
    val d = ParametrizedSerializerCache(true)
}

/** The first of [typeArguments]' classifier (an array's element class), as kind 7 gives it. */
class fw7(@JvmField val typeArguments: List<*>, @JvmField val kind: Int) : Function0<KClassifier?> {
    override fun invoke(): KClassifier? = when (kind) {
        7 -> (typeArguments[0] as KType).classifier
        else -> throw IllegalArgumentException("No classifier of kind $kind")
    }
}

/** The compiled serializer of [kClass], or null. */
fun serializerOfClass(kClass: KClass<*>): KSerializer<*>? = (kClass as KClass<Any>).serializerOrNull()

/** The serializers of [typeArguments] in [module], or null when one is missing and [strict] is off. */
fun serializersOfArguments(module: zd1, typeArguments: List<*>, strict: Boolean): List<KSerializer<Any?>>? =
    module.module.serializersForParameters(typeArguments as List<KType>, strict)

/** The serializer of [kClass] with the type arguments' [serializers], or null. */
fun parametrizedSerializer(kClass: KClass<*>, serializers: List<*>, elementClassifier: Function0<KClassifier?>): KSerializer<*>? =
    (kClass as KClass<Any>).parametrizedSerializerOrNull(serializers as List<KSerializer<Any?>>, elementClassifier)

/** [serializer] for the nullable type. */
fun pl0.U(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
