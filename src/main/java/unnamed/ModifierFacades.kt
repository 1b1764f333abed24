package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.datastore.dataStoreFile
import java.io.File

/*
 * Modifier facades of Compose foundation and UI (background, clip, alpha, aspect ratio) by the
 * short and long names the screens call them; the backgrounds are Backgrounds' own.
 */

/** Backgrounds (Modifier.background) by their short names: v a colour, u a brush, l the rectangle. */
object kgb {
    @JvmField val l: Shape = RectangleShape

    /** color behind the content, filling shape. */
    @JvmStatic fun v(modifier: Modifier, color: Long, shape: Shape?): Modifier = Backgrounds.background(modifier, color, shape)

    /** brush behind the content, filling shape (bit 1 of mask: the rectangle). */
    @JvmStatic fun u(modifier: Modifier, brush: Any, shape: Shape?, mask: Int): Modifier =
        Backgrounds.brush(modifier, brush, shape, mask)

    /** brush behind modifier's content. */
    @JvmStatic fun w(brush: androidx.compose.ui.graphics.Brush, modifier: Modifier): Modifier = modifier.background(brush)
}

/** Backgrounds (Modifier.background) as some screens name them. */
object BackgroundModifiers {
    @JvmField val l: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmField val defaultShape: Shape = RectangleShape

    @JvmStatic fun v(modifier: Modifier, color: Long, shape: Shape?): Modifier = Backgrounds.background(modifier, color, shape)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        Backgrounds.background(modifier, color, shape)

    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        Backgrounds.background(modifier, color, shape)

    @JvmStatic fun withBackground(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        Backgrounds.background(modifier, color, shape)

    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Any, shape: Shape?, mask: Int): Modifier =
        Backgrounds.brush(modifier, brush, shape, mask)
}

/** Clips and sizes (Modifier.clip, clipToBounds, aspectRatio) and a few Android helpers by their short names. */
object xfb {
    /** modifier's content clipped to shape. */
    @JvmStatic fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** modifier's content clipped to its bounds. */
    @JvmStatic fun v(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** modifier sized to the width/height ratio (matched to the height constraints first when asked). */
    @JvmStatic fun s(ratio: Float, modifier: Modifier, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** The density of context's display (Compose's Density(context)). */
    @JvmStatic fun o(context: Context): Density = Density(context)

    /** The file a DataStore named fileName keeps its data in (dataStoreFile). */
    @JvmStatic fun y(context: Context, fileName: String): File = context.dataStoreFile(fileName)
}

/** Clips (Modifier.clip, clipToBounds) as some screens name them. */
object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun clipped(modifier: Modifier): Modifier = modifier.clipToBounds()
}

/** Opacity (Modifier.alpha) as some screens name it. */
object AlphaModifiers {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

/** Semantics (Modifier.semantics) as some screens name them: properties set on the node, merged into it when asked. */
object SemanticsModifiers {
    /** The ids the screens hand out to their semantics nodes, counted up from 0. */
    @JvmField val ID_COUNTER = java.util.concurrent.atomic.AtomicInteger(0)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)

    @JvmStatic
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        semantics(modifier, mergeDescendants, properties)
}
