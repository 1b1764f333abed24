package unnamed

import android.content.Context

/**
 * A setting stored in the app's preferences as one JSON map of names to flags, under [key]: the
 * preference edits read the map, set or seed its entries and write it back.
 */
class KeyedValue(@JvmField val context: Context) {
    @JvmField
    val key: StringValue = StringValue("keyed_flags")
}

/** The flow collectors name the setting by what it holds. */
typealias JsonMapSetting = KeyedValue
