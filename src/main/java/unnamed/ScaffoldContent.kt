package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue

/** Composition helpers of the screens' scaffolds, by the names they call them. */
object ScaffoldContent {
    /** Runs [content] with [value] provided (Compose's CompositionLocalProvider; see c6b). */
    @JvmStatic
    fun h(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        c6b.h(value, content, composer, changed)
}
