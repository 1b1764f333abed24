package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.delay

/*
 * The before/after comparison of beforeAfterComparison (CommonUtils2.kt): two images of the list,
 * the "before" one shown over the "after" one up to a divider that [progress] moves across.
 */

/** A composable lambda under the name the factories' callers give it (key, tracked, block). */
typealias StoredComposableLambda = pb1

/**
 * The comparison's animation, run while [trigger] is set: the divider sweeps from the right edge
 * (progress 1) to the left (0) and back, then the next pair of images of [ids] is shown. When
 * [trigger] is not set the divider rests at the right edge, showing the before image whole.
 */
class AnimateComparisonTask(
    private val trigger: Boolean,
    private val progress: FloatAnimatable,
    private val ids: List<*>,
    private val firstIndex: IntStateRef,
    private val secondIndex: IntStateRef,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!trigger) {
            progress.snapTo(1.0f)
            return
        }
        while (true) {
            progress.animateTo(0.0f, tween(SWEEP_MILLIS))
            delay(HOLD_MILLIS)
            progress.animateTo(1.0f, tween(SWEEP_MILLIS))
            delay(HOLD_MILLIS)
            // Pairs are consecutive entries: (0, 1), then (2, 3), wrapping at the end of the list.
            if (ids.size > 2) {
                firstIndex.intValue = (firstIndex.intValue + 2) % ids.size
                secondIndex.intValue = (firstIndex.intValue + 1) % ids.size
            }
        }
    }

    private companion object {
        const val SWEEP_MILLIS = 1500
        const val HOLD_MILLIS = 1000L
    }
}

/**
 * The comparison's content, in a box filling its parent: [afterImage] whole, [beforeImage] over it
 * left of the divider, the divider in [labelColor], and the labels in the top corners.
 */
class ComparisonContent(
    private val afterImage: MutableStateHolder,
    private val beforeImage: MutableStateHolder,
    private val progress: FloatAnimatable,
    private val labelColor: Long,
    private val textStyle: TextStyle,
    private val beforeLabel: String,
    private val labelStyle: TextStyle,
    private val afterLabel: String,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val measurer = TextMeasurer(
            composer.consume(LocalFontFamilyResolver),
            composer.consume(LocalDensity),
            composer.consume(LocalLayoutDirection),
        )
        val style = textStyle.merge(labelStyle)
        Spacers.spacer(
            Modifier.fillMaxSize().drawBehind {
                val dividerX = size.width * progress.value
                (afterImage.value as ImageBitmap?)?.let { drawFitted(it) }
                (beforeImage.value as ImageBitmap?)?.let { image -> clipRect(right = dividerX) { drawFitted(image) } }
                val color = Color(labelColor.toULong())
                drawLine(color, Offset(dividerX, 0.0f), Offset(dividerX, size.height), toPx(2.0f))
                val margin = toPx(16.0f)
                drawText(measurer, beforeLabel, Offset(margin, margin), style)
                val afterLayout = measurer.measure(afterLabel, style)
                drawText(afterLayout, topLeft = Offset(size.width - afterLayout.size.width - margin, margin))
            },
            composer,
            0,
        )
    }

    /** [image] scaled to fill this scope's size. */
    private fun DrawScope.drawFitted(image: ImageBitmap) {
        drawImage(image, IntOffset.Zero, IntSize(image.width, image.height), IntOffset.Zero, IntSize(size.width.toInt(), size.height.toInt()))
    }
}
