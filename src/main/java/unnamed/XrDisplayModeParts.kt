package unnamed

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import java.security.Provider
import retrofit2.Converter

/** Copies a range of a byte array. */
interface ByteArrayCopier {
    /** The [size] bytes of [bytes] from [offset]. */
    fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray
}

/** Where an item snaps to in a layout, as an offset from the layout's start. */
interface SnapAnchor {
    fun position(layoutSize: Int, itemSize: Int, beforePadding: Int, afterPadding: Int): Int
}

/** The scale (two floats packed in one Long) that takes a source size to a destination size. */
interface ScaleFactorCalculator {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long
}

/** Makes a crypto engine for an algorithm, from [provider] when given. */
interface CryptoEngineFactory {
    fun getInstance(algorithm: String, provider: Provider?): Any
}

/** Work run after a database auto-migration (Room's AutoMigrationSpec). */
typealias PostMigrationCallback = AutoMigrationSpec

/** A Room database as the migrations see it (SupportSQLiteDatabase). */
typealias SqlDatabase = SupportSQLiteDatabase

/** Turns an HTTP response body into a value (Retrofit's Converter). */
typealias ResponseBodyConverter = Converter<Any?, Any?>

/** Marks an instance that may be shared and reused. */
interface ReusableInstance

/** Marks a kind of XR runtime (the display modes). */
interface XrRuntimeType

/** Marks a single shared instance. */
interface SingletonMarker

/** A rectangle by its four edges; NaN edges mean the bounds are unspecified. */
class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /** The top left corner, packed as an offset. */
    fun topLeft(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
}

/** Packed values with a reserved meaning. */
object PackedConstants {
    /** The packed "unspecified" value: both 32-bit halves hold NaN's bits (0x7FC00000). */
    const val unspecified: Long = 0x7FC000007FC00000L
}

/** Releases what a component of [type] holds when the component is let go. */
interface ComponentReleaser {
    /** The class of the components this releases. */
    fun type(): Class<*>

    /** Releases what [instance] holds. */
    fun release(instance: Any?)
}

/** Works out a composition local's value from the locals in force (a computed default). */
interface LocalValueResolver {
    fun resolve(scope: CompositionLocalAccessorScope): Any?
}
