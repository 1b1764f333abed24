@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * What the lowered image and clip draws call on a draw scope and its draw context, callable from
 * Java (the members take Compose's inline value types). Offsets and sizes travel packed in a Long as
 * Compose packs them: the first value in the high 32 bits, the second in the low 32 (DrawScopeCalls
 * has the other draws).
 */
object DrawContextCalls {
    /**
     * drawImage of the whole [image] into [dstOffset] sized [dstSize] (an IntOffset and an IntSize,
     * packed), with the other arguments at their defaults.
     */
    @JvmStatic
    fun drawImage(scope: DrawScope, image: ImageBitmap, dstOffset: Long, dstSize: Long) {
        scope.drawImage(
            image,
            dstOffset = IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
            dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()),
        )
    }

    /** Sets the size of the draw context to [size] (float bits packed, width high). */
    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }

    /** Clips to the rectangle: clip operation 0 leaves it out (Difference), 1 keeps only it (Intersect). */
    @JvmStatic
    fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

    /**
     * What a clip block does when its drawing throws: the canvas saved before it is restored and the
     * context gets back [previousSize] (packed).
     */
    @JvmStatic
    fun restore(context: DrawContext, previousSize: Long) {
        context.canvas.restore()
        setSize(context, previousSize)
    }
}

/** A laid out text ([LayerPair], the lowered TextLayoutResult) as the lowered draws ask for it. */
object LayerPairCalls {
    /** [resolver]'s layout of [text] in [style], the other arguments at their defaults. */
    @JvmStatic
    fun resolveLayout(resolver: LayoutResolver, text: TextSelection, style: TextStyle): LayerPair =
        resolver.resolveLayout(text, style)

    /** Compose's drawText of [layout] at [topLeft] (float bits packed, x high) in its style's colour. */
    @JvmStatic
    fun drawText(scope: DrawScope, layout: LayerPair, topLeft: Long) {
        scope.drawText(
            textLayoutResultOf(layout),
            topLeft = Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
        )
    }

    /** The TextLayoutResult that [layout] stands for: the same input, paragraph and size. */
    @Suppress("UNCHECKED_CAST")
    private fun textLayoutResultOf(layout: LayerPair): TextLayoutResult {
        val key = layout.layoutInput
        val input = TextLayoutInput(
            AnnotatedString(key.text.text),
            key.style,
            key.placeholders as List<AnnotatedString.Range<Placeholder>>,
            key.maxLines,
            key.softWrap,
            when (key.overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            key.density,
            key.layoutDirection,
            key.fontFamilyResolver,
            Constraints(key.constraints),
        )
        return TextLayoutResult(input, layout.timeBlock.paragraph, IntSize((layout.size shr 32).toInt(), layout.size.toInt()))
    }
}
