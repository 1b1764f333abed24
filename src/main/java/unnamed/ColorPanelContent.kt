/*
 * A function object that draws one of two Compose panels from the same three arguments: a
 * pane-width scope, the composer and a change mask. Built with two click handlers, it draws a
 * toolbar, either a fixed layout icon or an aligned action row chosen from form factor and width.
 * Built with a swatch list and palette state, it spreads monochrome swatches across the pane. Both
 * paths first fold the pane's change state into the mask, then either run or skip to the group
 * end.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.galrotra.luminar.R
import unnamed.Alignments.Companion.toolbarAlignment

class ColorPanelContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 0 selects the toolbar path and 1 the swatch path. invoke
     * treats any value other than 0 as the swatch path.
     */
    val kind: Int
    /**
     * Holds the first click handler for kind 0 and the swatch list for kind 1, so its cast in
     * invoke must match kind.
     */
    val primary: Any?
    val enabled: Boolean
    val secondary: Any?
    val isMonochrome: Boolean

    constructor(swatches: List<*>, enabled: Boolean, paletteState: ColorPaletteState, isMonochrome: Boolean) {
        kind = 1
        primary = swatches
        this.enabled = enabled
        secondary = paletteState
        this.isMonochrome = isMonochrome
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = Modifier
        val secondaryValue = secondary
        val primaryValue = primary
        when (kind) {
            0 -> {
                val onClick1 = primaryValue as () -> Unit
                val onClick2 = secondaryValue as () -> Unit
                val pane = scope as PaneWidthContext
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 2 and 4 are both clear, the caller gave no verdict on pane, so the
                // composer is asked: 4 marks it changed and 2 unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as RuntimeComposer).changed(pane)) 4 else 2
                }
                // Running is refused only when the masked bits equal 18, that is bits 16 and 2 set
                // and bit 1 clear. A mask of 2 from the step above masks to 2, so it runs.
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val runtime = composer as RuntimeComposer
                if (runtime.shouldExecute(skipBit, shouldRun)) {
                    val formFactor = currentFormFactor(runtime)
                    val maxWidth = (pane as PaneWidthScope).maxWidth
                    // Ordinal 2 takes the compact layout, ordinal 4 the expanded one, and every
                    // other form factor ends with the action row.
                    val ordinal = formFactor.ordinal
                    var layout: ToolbarLayout?
                    if (ordinal != 2) {
                        if (ordinal == 4) {
                            layout = expandedLayout
                            // The expanded layout is dropped when it does not fit the available width
                            if (compareWidths(maxWidth - layout.horizontalPadding * 2.0f, layout.contentWidth + 24.0f + 276.0f) < 0) {
                                layout = null
                            }
                        } else {
                            layout = null
                        }
                    } else {
                        layout = compactLayout
                    }
                    if (layout != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between icon and action row replaces the group's content
                        // instead of reusing the other branch's slots.
                        runtime.startReplaceGroup(1998488719)
                        ToolbarIcon(layout, enabled, isMonochrome, onClick1, onClick2, null, runtime, 0)
                        runtime.end(false)
                    } else {
                        runtime.startReplaceGroup(1998776213)
                        ToolbarActions(enabled, isMonochrome, onClick1, onClick2, BoxAlignment.align(modifier, toolbarAlignment), runtime, 0)
                        runtime.end(false)
                    }
                } else {
                    runtime.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val swatches = primaryValue as List<*>
                val paletteState = secondaryValue as ColorPaletteState
                val pane = scope as PaneWidthContext
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as RuntimeComposer).changed(pane)) 2 else 4
                }
                val shouldRun = (changed and 0x13) != 18
                val skipBit = changed and 1
                val runtime = composer as RuntimeComposer
                if (runtime.shouldExecute(skipBit, shouldRun)) {
                    val span = (pane as PaneWidthScope).maxWidth - 40.0f - 40.0f
                    swatches.forEachIndexed { index, item ->
                        val swatch = item as ColorSwatch
                        // With enabled true and five swatches, only indices 0, 2 and 4 are drawn;
                        // with false, 1 and 3.
                        val isEven = index % 2 == 0
                        // Only the swatches whose index parity matches `enabled` are drawn
                        if (isEven == enabled) {
                            val message = formattedString(
                                R.string.monochrome_color_message_placeholder,
                                arrayOf<Any?>(
                                    plainString(runtime, R.string.monochrome),
                                    plainString(runtime, ColorPaletteState.nameResOf(swatch.tone))
                                ),
                                runtime
                            )
                            // Spreads swatches evenly over the span, which leaves 40 on each side,
                            // then shifts them left by 24. A 400 pane gives span 320, and with
                            // five swatches the step is 80, so index 2 sits at 160 + 40 − 24 =
                            // 176.
                            val offset = horizontalOffset(index * span / (swatches.size - 1) + 40.0f - 24.0f, 0.0f, 2, modifier)
                            val selected = swatch == paletteState.selectedColor()
                            val inputsChanged = runtime.changedInstance(paletteState) or runtime.changed(message) or runtime.changedInstance(swatch)
                            var onSelect = runtime.rememberedValue()
                            // The select handler is rebuilt only when palette state, message or
                            // swatch changed, or when nothing is stored yet; otherwise the
                            // remembered instance is reused.
                            if (inputsChanged || onSelect === SlotValues.EMPTY) {
                                onSelect = SwatchSelectAction(paletteState, message, swatch, 0)
                                runtime.updateRememberedValue(onSelect)
                            }
                            MonochromeSwatch(offset, swatch, selected, isMonochrome, enabled, onSelect as () -> Unit, runtime, 0)
                        }
                    }
                } else {
                    runtime.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(enabled: Boolean, isMonochrome: Boolean, onClick1: () -> Unit, onClick2: () -> Unit) {
        kind = 0
        this.enabled = enabled
        this.isMonochrome = isMonochrome
        primary = onClick1
        secondary = onClick2
    }
}
