package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A value a composition provides to the part of the tree below it. */
interface ScopedValue

/** The value in force where no parent provided one; readers take it as no value at all. */
object PlaceholderValue : ScopedValue

/** The composition locals of scoped values. */
object ScopeKeys {
    /** The scoped value in force: [PlaceholderValue] until a parent provides one. */
    @JvmField
    val current: ProvidableCompositionLocal<ScopedValue?> = staticCompositionLocalOf { PlaceholderValue }
}
