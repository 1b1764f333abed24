package unnamed

import androidx.compose.ui.Modifier

/** The empty modifier that a modifier chain starts from (Compose's Modifier companion). */
object ModifierRoot {
    @JvmField
    val instance: Modifier = Modifier

    @JvmField
    val empty: Modifier = Modifier
}
