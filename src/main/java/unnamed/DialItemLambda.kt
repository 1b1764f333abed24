/*
 * Draws one landscape-dial handle, or restarts its drawing, as a Compose content function. The two
 * public constructors fix the fields and the mode, and invoke dispatches on that mode. Mode 0
 * composes HandleContent from the handle, the highlight flag and the size captured at
 * construction. Mode 1 passes progress and changed on to DialComposables.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The landscape dial's handle. Mode 0 is its content: the handle image centred in a square of
 * [handleSize] dp, ringed in its section's colour while highlighted. Mode 1 restarts
 * DialComposables.drawDialItem with the same arguments.
 */
class DialItemLambda private constructor(
    @JvmField val spec: DialSpec,
    @JvmField val handle: DialHandle,
    @JvmField val highlighted: Boolean,
    @JvmField val handleSize: Float,
    @JvmField val progress: Float,
    @JvmField val changed: Int,
    @JvmField val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The caller chooses the mode here, while progress and changed are set to 0. Only mode 1 reads
     * them.
     */
    constructor(handleSize: Float, highlighted: Boolean, handle: DialHandle, spec: DialSpec, mode: Int) :
        this(spec, handle, highlighted, handleSize, 0f, 0, mode)

    /**
     * This constructor always builds mode 1 and leaves handleSize at 0, since the restart path
     * never reads it.
     */
    constructor(spec: DialSpec, progress: Float, handle: DialHandle, highlighted: Boolean, changed: Int) :
        this(spec, handle, highlighted, 0f, progress, changed, 1)

    override fun invoke(composer: Composer, flags: Int) {
        if (mode == 1) {
            // Bit 0 is set on the stored changed value before it is passed to update, for example
            // 4 becomes 5.
            DialComposables.drawDialItem(spec, progress, handle, highlighted, composer, ComposeChangedFlags.update(changed or 1))
            return
        }
        // The flags argument is not used here. The handle content is called with this composer and
        // a changed value of 1.
        @Suppress("UNCHECKED_CAST")
        ((@Composable { HandleContent() }) as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun HandleContent() {
        // last() throws when fillColors is empty, but only on a highlighted handle.
        val ring = if (highlighted) Modifier.border(BorderStroke(2.dp, spec.fillColors.last()), CircleShape) else Modifier
        Box(Modifier.size(handleSize.dp).then(ring), contentAlignment = Alignment.Center) {
            // The image keeps its own dp size regardless of handleSize and is centred in the box.
            Image(handle.image, null, Modifier.size(handle.width.dp, handle.height.dp))
        }
    }
}
