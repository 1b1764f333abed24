package unnamed

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * The small helpers that data classes, loggers and lowered Layout calls share: message texts,
 * hash folding, failure logs, and the composite key hash and remembered values of a Layout.
 */
object Logger2 {

    /** [prefix] followed by [value], as an error message names what it did not know. */
    @JvmStatic
    fun describe(value: Any?, prefix: String): String = prefix + value

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /** [prefix] followed by the number [value]. */
    @JvmStatic
    fun concat(value: Long, prefix: String): String = prefix + value

    /** [prefix], [value] and [suffix] in one string. */
    @JvmStatic
    fun concat(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** Appends the four parts to [builder] and returns its text. */
    @JvmStatic
    fun concat(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String =
        builder.append(first).append(second).append(third).append(fourth).toString()

    /** Appends [value] and [suffix] to [builder] and returns its text. */
    @JvmStatic
    fun buildString(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** A builder that holds the first two fields of a data class's toString and the next label. */
    @JvmStatic
    fun startBuilder(prefix: String, first: Float, separator: String, second: Float, next: String): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(next)

    /** Appends two more fields of a data class's toString, each followed by its next label. */
    @JvmStatic
    fun appendFields(builder: StringBuilder, first: Float, separator: String, second: Float, next: String) {
        builder.append(first).append(separator).append(second).append(next)
    }

    /** Folds the hash of [value] into [hash] and multiplies by [multiplier], as a data class's hashCode does. */
    @JvmStatic
    fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = (java.lang.Float.hashCode(value) + hash) * multiplier

    @JvmStatic
    fun d(value: Float, hash: Int, multiplier: Int): Int = hashFloat(value, hash, multiplier)

    /** Logs a failure: [prefix] and the exception's [message] under [tag]. */
    @JvmStatic
    fun logFailure(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }

    /** A message of a type that carries no extension fields reached the extension schema. */
    @JvmStatic
    fun reportUnsupported(message: Any?) {
        throw UnsupportedOperationException("Extensions are not supported for " + message?.javaClass?.name)
    }

    /**
     * Sets the composite key hash [hash] on the node a Layout emits, through [setter], when the
     * node is new or the hash differs from the one remembered for it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Any, applier: Composer) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            applier.updateRememberedValue(hash)
            applier.apply(hash, setter as Function2<Any?, Int, Unit>)
        }
    }

    @JvmStatic
    fun updateHash(hash: Int, composer: Composer, setter: Any, applier: Composer) =
        setCompositeKeyHash(hash, composer, setter, applier)

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setter: Any, applier: Composer) =
        setCompositeKeyHash(hash, composer, setter, applier)

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, setter: Any, applier: Composer) =
        setCompositeKeyHash(hash, composer, setter, applier)

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, setter: Any, applier: Composer) =
        setCompositeKeyHash(hash, composer, setter, applier)

    /** A new int state holding [value], remembered in [composer]. */
    @JvmStatic
    fun createIntState(value: Int, composer: Composer): Any {
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    @JvmStatic
    fun createMeasureState(value: Int, composer: Composer): Any = createIntState(value, composer)

    /** The animation spec of the raw resource [resId], remembered in [composer]. */
    @JvmStatic
    fun rawResource(resId: Int, composer: Composer): Any {
        val spec: Any = LottieCompositionSpec.RawRes(resId)
        composer.updateRememberedValue(spec)
        return spec
    }
}
