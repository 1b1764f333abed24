package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A composition local under the short name some screens give it: [local], made from a default
 * factory (Compose's staticCompositionLocalOf) or one of the library's locals. The composer reads
 * it (ComposerImpl.j) and [a] provides a value for it.
 */
class fx8(@JvmField val local: ProvidableCompositionLocal<Any?>) {
    /** A local whose value, where none is provided, is the one [defaultFactory] makes. */
    @Suppress("UNCHECKED_CAST")
    constructor(defaultFactory: Function0<*>) : this(staticCompositionLocalOf(defaultFactory as () -> Any?))

    /** [value] provided for this local (provides). */
    fun a(value: Any?): ProvidedValue<Any?> = local provides value
}
