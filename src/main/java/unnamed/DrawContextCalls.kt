@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * What the lowered image draws call on a draw scope, callable from
 * Java (the members take Compose's inline value types). Offsets and sizes travel packed in a Long as
 * Compose packs them: the first value in the high 32 bits, the second in the low 32 (DrawScopeCalls
 * has the other draws, DrawJoins the clips and CanvasRestore the restores).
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
}

/** A laid out text ([LayerPair], the lowered TextLayoutResult) as the lowered draws ask for it. */
object LayerPairCalls {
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
