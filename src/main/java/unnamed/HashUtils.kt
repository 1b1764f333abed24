package unnamed

/** Steps of the generated hashCode functions of the app's value classes. */
object HashUtils {
    /** One step of a generated hashCode: ([hash] + [value]'s hash) times [multiplier]. */
    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
