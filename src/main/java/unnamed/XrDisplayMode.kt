/*
 * One class with no state except kind serves many unrelated interfaces: byte copying, identity
 * equality, centring, scale ratios, key agreement lookup, a workspec migration callback,
 * composition-local resolution, response-body disposal and database release. Each companion
 * instance is meant for one of these roles. Apart from toString, no method reads kind, so every
 * instance behaves the same way when called through any interface.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.CompositionLocalAccessorScope
import com.google.firebase.perf.metrics.Trace
import com.galrotra.luminar.feature.effects.core.data.datasource.local.database.EffectsDatabase
import java.security.Provider
import java.util.Arrays
import javax.crypto.KeyAgreement
import kotlin.coroutines.CoroutineContext
import okhttp3.ResponseBody

// Shared stateless implementations; [kind] tells the instances apart.
class XrDisplayMode(
    @JvmField val kind: Int,
) : ByteArrayCopier,
    EquivalencePolicy,
    SnapAnchor,
    ScaleFactorCalculator,
    CryptoEngineFactory,
    CoroutineContext.Key<CoroutineContext.Element>,
    PostMigrationCallback,
    LocalValueResolver,
    ResponseBodyConverter,
    ComponentReleaser,
    ReusableInstance,
    XrRuntimeType,
    SingletonMarker {
    companion object {
        @JvmField val BYTE_ARRAY_COPIER = XrDisplayMode(1)

        @JvmField val FILL_BOUNDS = XrDisplayMode(2)

        @JvmField val KEY_AGREEMENT = XrDisplayMode(3)

        @JvmField val WORK_SPEC_MIGRATION = XrDisplayMode(4)

        @JvmField val FULLSTACK = XrDisplayMode(5)

        /**
         * FULLSTACK, OPEN_XR, SPATIAL and PROJECTED all share kind 5. Only the identity of the
         * object tells them apart, as toString shows.
         */
        @JvmField val OPEN_XR = XrDisplayMode(5)

        @JvmField val SPATIAL = XrDisplayMode(5)

        @JvmField val PROJECTED = XrDisplayMode(5)

        /**
         * A Bounds value whose four fields are all NaN, unlike the other fields, which are
         * instances of this class.
         */
        @JvmField val UNSPECIFIED_BOUNDS = Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField val LOCAL_RESOLVER = XrDisplayMode(7)

        @JvmField val VOID_CONVERTER = XrDisplayMode(8)

        @JvmField val EFFECTS_DATABASE_RELEASER = XrDisplayMode(9)

        @JvmField val TRACED_RUNNER = XrDisplayMode(10)

        @JvmField val REFERENTIAL_EQUALITY = XrDisplayMode(11)

        @JvmField val CONTEXT_KEY = XrDisplayMode(12)

        @JvmField val CENTER = XrDisplayMode(13)

        @JvmField val SINGLETON = XrDisplayMode(14)

        @JvmField val STATELESS = XrDisplayMode(15)

        @JvmField val REUSABLE = XrDisplayMode(16)

        @JvmField val DEFAULT = XrDisplayMode(17)

        // Falls back to ERASE_STATUS_OK when no status has the given code.
        @JvmStatic
        fun fromCode(code: Int): EraseStatus =
            EraseStatus.entries.firstOrNull { it.code == code } ?: EraseStatus.ERASE_STATUS_OK

        @JvmStatic
        fun unspecifiedPacked(): Long = PackedConstants.unspecified
    }

    /**
     * Copies size bytes starting at offset: an offset of 2 and a size of 3 give indices 2 to 4. If
     * the end passes the array, Arrays.copyOfRange fills the extra bytes with zeros. A negative
     * offset or one past the length throws.
     */
    override fun copyFrom(
        bytes: ByteArray,
        offset: Int,
        size: Int,
    ): ByteArray = Arrays.copyOfRange(bytes, offset, size + offset)

    override fun equivalent(
        a: Any?,
        b: Any?,
    ): Boolean = a === b

    // Stops the trace in every case; a caught Exception is recorded as the "Error" attribute.
    suspend fun runTraced(
        tracer: PerformanceTrace,
        onError: (Exception) -> Unit,
        block: suspend () -> Unit,
    ) {
        tracer.start()
        try {
            block()
        } catch (e: Exception) {
            // qualifiedName is null for local and anonymous classes, so an empty string is
            // recorded in that case.
            val qualifiedName = e::class.qualifiedName
            val name = qualifiedName ?: ""
            (tracer.handle as Trace).putAttribute("Error", name)
            onError(e)
        } finally {
            tracer.stop()
        }
    }

    /**
     * Centres the item in the space left after padding, using integer division. For example,
     * layout 100, padding 10 on each side and item 20 give 80 / 2 - 20 / 2 = 30.
     */
    override fun position(
        layoutSize: Int,
        itemSize: Int,
        beforePadding: Int,
        afterPadding: Int,
    ): Int = (layoutSize - beforePadding - afterPadding) / 2 - itemSize / 2

    // Packs the width and height ratios of dstSize to srcSize into one Long.
    override fun computeScaleFactor(
        srcSize: Long,
        dstSize: Long,
    ): Long {
        // The high 32 bits hold the width as raw float bits. A source width of 200 and a
        // destination width of 100 give 0.5. A zero source gives Infinity or NaN instead of
        // throwing.
        val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
        val scaleY = Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        return (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xffffffffL)
    }

    override fun getInstance(
        algorithm: String,
        provider: Provider?,
    ): Any =
        if (provider == null) {
            // With no provider, KeyAgreement chooses the first installed provider that supports
            // the algorithm.
            KeyAgreement.getInstance(algorithm)
        } else {
            KeyAgreement.getInstance(algorithm, provider)
        }

    override fun onPostMigrate(db: SqlDatabase) {
        // This must run before the update below. It tests the old last_enqueue_time, and after the
        // update every row would have a nonzero time.
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        // No where clause is given, so every workspec row gets the current time.
        db.update("workspec", SQLiteDatabase.CONFLICT_NONE, values, null, arrayOf<Any>())
    }

    override fun resolve(scope: CompositionLocalAccessorScope): Any? {
        // A null value or a PlaceholderValue both resolve to null; any other value is returned as
        // it is.
        val value = with(scope) { ScopeKeys.current.currentValue } as ScopedValue?
        if (value != null && value !is PlaceholderValue) {
            return value
        }
        return null
    }

    override fun convert(value: Any?): Any? {
        (value as ResponseBody).close()
        return null
    }

    override fun type(): Class<*> = DatabaseComponent::class.java

    override fun release(instance: Any?) {
        // The cast must hold: instance must be the user's DatabaseComponent, whose effects
        // database is then closed.
        val component = instance as DatabaseComponent
        (component.effectsDatabaseProvider.get() as EffectsDatabase).close()
    }

    /**
     * Only kinds 5, 11 and 13 have their own names, and kind 5 is told apart by comparing with the
     * four companion fields.
     */
    override fun toString(): String =
        when (kind) {
            5 ->
                when {
                    this == FULLSTACK -> "FULLSTACK"
                    this == OPEN_XR -> "OPEN_XR"
                    this == SPATIAL -> "SPATIAL"
                    this == PROJECTED -> "PROJECTED"
                    else -> "UNKNOWN"
                }

            11 -> "ReferentialEqualityPolicy"

            13 -> "Center"

            else -> super.toString()
        }
}
