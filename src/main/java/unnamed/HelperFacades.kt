package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

/*
 * Resources, icons, text, node key hashes and restart blocks under the names the helpers files
 * call them; each hands the call to the facade that does the work.
 */

/** A box's child scope (see BoxScopeImpl). */
typealias BoxScopeHolder = BoxScopeImpl

/**
 * The block a restart scope re-runs on recomposition (the same as [block]). It takes any block of
 * a composer and the changed flags, such as the merged lambda classes (Function2<Any?, Any?, Any?>)
 * that restart several composables by kind; what the block returns is not used.
 */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Any?
    get() = block
    set(value) {
        @Suppress("UNCHECKED_CAST")
        block = value as (Composer, Int) -> Unit
    }

/** Painters of drawable resources. */
object ResourceLoaders {
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = PainterResources.painter(id, composer, changed)
}

/** Packed colours of ARGB values. */
object ColorHelpers {
    @JvmStatic
    fun colorOf(argb: Long): Long = ColorUtil.fromArgb(argb)
}

/** Icons (material3 Icon); see TextLabel. */
object IconHelpers {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) {
        TextLabel.icon(painter, contentDescription, modifier, tint, composer, changed, mask)
    }
}

/** Text (material3 Text); see TextComposable. */
object TextHelpers {
    @JvmStatic
    fun text(
        text: Any?, modifier: Modifier, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        TextComposable.text(
            text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
        )
    }
}

/** Modifier helpers. */
object ModifierExtras {
    /** The modifier clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [modifier] [size] dp wide and high (Modifier.size). */
    @JvmStatic
    fun sized(modifier: Modifier, size: Float): Modifier = androidx.compose.foundation.layout.b.p(modifier, size)

    /** [modifier] moved [x] dp along (Modifier.offset). */
    @JvmStatic
    fun shift(modifier: Modifier, x: Float): Modifier = Graphics.offset(modifier, x, 0f)
}

/** The composite key hash of a layout node; see Logger2. */
object NodeKeyHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, setter: Any, applier: Composer) {
        Logger2.updateKeyHash(hash, composer, setter, applier)
    }
}
