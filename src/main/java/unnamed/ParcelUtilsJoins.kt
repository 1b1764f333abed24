@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import androidx.collection.FloatList
import androidx.collection.MutableFloatList
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.MotionScheme
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.Feature
import androidx.graphics.shapes.MeasuredPolygon
import androidx.graphics.shapes.Measurer
import androidx.graphics.shapes.ProgressableFeature
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.positiveModulo
import java.security.GeneralSecurityException
import kotlin.math.sqrt

/*
 * Library classes under the short names ComposeParcelUtils uses for them, with the short member
 * names it calls: the rounded-polygon shapes and their measuring, a pointer's change, the motion
 * tokens and scheme of the material theme, and a few string and error helpers of the shrunk code.
 */

// ---- Rounded-polygon shapes (androidx.graphics.shapes) ----

/** A rounded polygon: its features, each made of cubics. */
typealias st7 = RoundedPolygon

/** A feature of a rounded polygon (an edge or a corner) and its cubics. */
typealias s03 = Feature

/** A corner feature of a rounded polygon. */
typealias p03 = Feature.Corner

/** A cubic Bézier segment of a shape. */
typealias ks1 = Cubic

/** A feature of a measured polygon with its progress along the outline. */
typealias kc7 = ProgressableFeature

/** A polygon whose cubics are measured along its outline, with its features' progress. */
typealias uo5 = MeasuredPolygon

/** A growable list of floats. */
typealias v06 = MutableFloatList

/** The features of the polygon, in order. */
val RoundedPolygon.a_2: List<Feature>
    get() = features

/** The cubics of the feature, in order. */
val Feature.a_2: List<Cubic>
    get() = cubics

/** Appends [element] (add). */
fun MutableFloatList.c(element: Float): Boolean = add(element)

/** The float at [index] (get). */
fun FloatList.a(index: Int): Float = get(index)

/**
 * The polygon measured by [measurer], made of [features] with their progress, [cubics], and the
 * cumulative progress of each cubic's start ([progresses], one more than the cubics).
 */
operator fun MeasuredPolygon.Companion.invoke(
    measurer: Measurer,
    features: List<ProgressableFeature>,
    cubics: List<Cubic>,
    progresses: FloatList,
): MeasuredPolygon {
    val constructor = MeasuredPolygon::class.java.getDeclaredConstructor(
        Measurer::class.java, List::class.java, List::class.java, FloatList::class.java,
        kotlin.jvm.internal.DefaultConstructorMarker::class.java,
    )
    return constructor.newInstance(measurer, features, cubics, progresses, null)
}

/** Wraps progress values into 0..1. */
object o4a {
    /** [value] modulo 1, never negative. */
    @JvmStatic
    fun c(value: Float): Float = positiveModulo(value, 1.0f)
}

/**
 * Measures cubics by their length along the curve: each cubic is walked in three straight
 * segments.
 */
class wf3() : Measurer {
    /** The measurer as the shrunk code makes it, by kind (6 is this length measurer). */
    constructor(kind: Int) : this() {
        require(kind == 6) { "No measurer of kind $kind" }
    }

    override fun measureCubic(c: Cubic): Float = Float.fromBits((q(c, Float.POSITIVE_INFINITY) and 0xffffffffL).toInt())

    override fun findCubicCutPoint(c: Cubic, m: Float): Float = Float.fromBits((q(c, m) shr 32).toInt())

    companion object {
        private const val SEGMENTS = 3

        /**
         * The progress on [cubic] where the length walked reaches [threshold], and that length;
         * packed as two floats, the progress in the high half. A threshold past the end gives
         * progress 1 and the whole length.
         */
        @JvmStatic
        fun q(cubic: Cubic, threshold: Float): Long {
            var total = 0.0f
            var remainder = threshold
            var prevX = cubic.anchor0X
            var prevY = cubic.anchor0Y
            for (i in 1..SEGMENTS) {
                val progress = i.toFloat() / SEGMENTS
                val point = cubic.pointOnCurve(progress)
                val x = point.first
                val y = point.second
                val dx = x - prevX
                val dy = y - prevY
                val segment = sqrt(dx * dx + dy * dy)
                if (segment >= remainder) {
                    return pack(progress - (1.0f - remainder / segment) / SEGMENTS, threshold)
                }
                remainder -= segment
                total += segment
                prevX = x
                prevY = y
            }
            return pack(1.0f, total)
        }

        private fun pack(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }
}

// ---- A pointer's change (Compose's PointerInputChange) ----

/** One pointer's change within a pointer event. */
typealias i27 = PointerInputChange

/** The position now, packed. */
val PointerInputChange.c: Long
    get() = position.packedValue

/** Whether the change has been consumed. */
fun PointerInputChange.c(): Boolean = isConsumed

/** The position before, packed. */
val PointerInputChange.g: Long
    get() = previousPosition.packedValue

/** The kind of pointer (1 is touch). */
val PointerInputChange.i: Int
    get() = type.value

/** Whether the pointer was down before. */
val PointerInputChange.h: Boolean
    get() = previousPressed

/** Whether the pointer is down now. */
val PointerInputChange.d: Boolean
    get() = pressed

/** A packed offset. */
typealias ec6 = PathPoint

/** The packed value of the offset. */
val PathPoint.a: Long
    get() = packedValue

/** [a] less [b], both packed offsets. */
fun PathPoint.Companion.g(a: Long, b: Long): Long = minus(a, b)

// ---- Motion of the material theme ----

/** The motion tokens of material3 (which spec of the motion scheme). */
typealias gy5 = androidx.compose.material3.tokens.MotionSchemeKeyTokens

/** A finite animation spec. */
typealias as8<T> = FiniteAnimationSpec<T>

/** The material theme values in force (colour scheme, type, shapes, motion), by their short name. */
typealias vn5 = ThemeValues

/** The composition local of the material theme values. */
typealias xn5 = ThemeLocals

/** The theme values' composition local. */
val ThemeLocals.a: androidx.compose.runtime.ProvidableCompositionLocal<ThemeValues>
    get() = current

/** The colour scheme of the theme values. */
val ThemeValues.a: ThemeColorScheme
    get() = colorScheme

/** The motion scheme of the theme values. */
val ThemeValues.d: ThemeMotionScheme
    get() = motionScheme

/** The motion scheme of the theme: material3's standard motion. */
typealias fy5 = ThemeMotionScheme

// ---- String and error helpers of the shrunk code ----

/** String joins. */
object pn3 {
    /** The three strings joined. */
    @JvmStatic
    fun g(first: String?, second: String?, third: String?): String = "$first$second$third"
}

/** String joins. */
object oa6 {
    /** The five strings joined. */
    @JvmStatic
    fun q(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"

    /** [builder]'s text followed by the three strings. */
    @JvmStatic
    fun s(builder: StringBuilder, a: String?, b: String?, c: String?): String = builder.append(a).append(b).append(c).toString()

    /** The two numbers between [prefix] and [suffix], parted by [separator] ("[1, 4)"). */
    @JvmStatic
    fun i(first: Int, second: Int, prefix: String?, separator: String?, suffix: String?): String =
        "$prefix$first$separator$second$suffix"
}

/** Security failures. */
object d04 {
    /** Throws a GeneralSecurityException with [message]. */
    @JvmStatic
    fun n(message: String): Nothing = throw GeneralSecurityException(message)
}
