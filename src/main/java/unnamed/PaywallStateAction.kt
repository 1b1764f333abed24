/*
 * Implements one-argument callbacks for a checkbox-style control and a selection flow, with kind
 * choosing the body and up to eight captured values held in generic slots. Each public constructor
 * fixes the kind and fills the slots in its own order, so the slot a body reads must match the
 * position its constructor passes, not the parameter position. Kind 0 paints a rounded box and a
 * partially drawn mark from state values. Kind 1 reacts to an index, may launch a scroll task and
 * reports an enabled flag. The remaining kind stores a mapped selection and launches a submit
 * task.
 */
package unnamed

// One class for several UI lambdas; kind selects which body runs.
class PaywallStateAction private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val seventh: Any?, val eighth: Any?) : Function1<Any?, Any?> {
constructor(source: ValueSource, scope: TaskScope, result: MutableValue, service: RemoteService, firstText: String, secondText: String, thirdText: String, fourthText: String) : this(2, source, scope, result, service, firstText, secondText, thirdText, fourthText)

/**
 * Fills the slots as fill, border, check color, progress, morph, stroke, check stroke, paths,
 * which is why the stroke sits in the sixth slot.
 */
constructor(fillState: ValueState, borderState: ValueState, stroke: StrokeStyle, checkColorState: ValueState, progressState: AnimatedValueState, morphState: AnimatedValueState, checkStroke: StrokeStyle, paths: CheckMarkPaths) : this(0, fillState, borderState, checkColorState, progressState, morphState, stroke, checkStroke, paths)

/**
 * Puts the two states into the first two slots and selected into the third, ahead of the
 * callbacks.
 */
constructor(selected: Boolean?, onChange: Function0<*>, scope: TaskScope, onToggle: Function1<Boolean, Any?>, currentState: ValueState, targetState: ValueState, listState: ScrollableListState, items: List<*>) : this(1, currentState, targetState, selected, onChange, scope, onToggle, listState, items)

@Suppress("UNCHECKED_CAST")
override fun invoke(p: Any?): Any? {
    when (kind) {
0 -> {
                // Draws the rounded box, then the check mark path up to the animated progress.
                val fillState = first as ValueState
                val borderState = second as ValueState
                val stroke = sixth as StrokeStyle
                val checkColorState = third as ValueState
                val progressState = fourth as ValueState
                val morphState = fifth as ValueState
                val checkStroke = seventh as StrokeStyle
                val paths = eighth as CheckMarkPaths
                val scope = p as PaintScope
                val fillColor = (fillState.value as PackedColor).value
                val borderColor = (borderState.value as PackedColor).value
                // The corner radius is 2 dp converted to pixels.
                val cornerRadius = scope.dpToPx(2.0F)
                val strokeWidth = stroke.width
                val halfStroke = strokeWidth / 2.0F
                // The high 32 bits of the packed size hold the width as float bits; the box uses
                // it for both sides, so it is drawn square.
                val width = Float.fromBits((scope.size() shr 32).toInt())
                val sameColor = PackedColor.valuesEqual(fillColor, borderColor)
                val fill = FillStyle.INSTANCE
                // With matching colors, one filled rectangle covers the whole box; otherwise the
                // fill is inset by the stroke and the border is stroked along its own center line.
                if (sameColor) {
                    // Offsets, sizes and radii are packed as two float bit patterns in one long,
                    // with x in the high half and y in the low half; the same value in both halves
                    // gives a square size or an even radius.
                    PaintScope.drawRoundRectDefault(scope, fillColor, 0L,
                            (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL),
                            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                            fill, 226)
                } else {
                    val topLeft = (strokeWidth.toRawBits().toLong() and 0xffffffffL) or (strokeWidth.toRawBits().toLong() shl 32)
                    // Example: width 20 and stroke 2 give an inner box at (2, 2) of size 16 and a
                    // border at (1, 1) of size 18, so half the stroke falls on each side of the
                    // border line and its outer edge meets the box edge.
                    val innerWidth = width - strokeWidth * 2.0F
                    val innerSize = (innerWidth.toRawBits().toLong() shl 32) or (innerWidth.toRawBits().toLong() and 0xffffffffL)
                    // Clamped at zero so a stroke wider than the corner radius cannot produce a
                    // negative radius.
                    val innerRadius = Math.max(0.0F, cornerRadius - strokeWidth)
                    PaintScope.drawRoundRectDefault(scope, fillColor, topLeft, innerSize,
                            (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xffffffffL),
                            fill, 224)
                    val borderTopLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val borderWidth = width - strokeWidth
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or (borderWidth.toRawBits().toLong() and 0xffffffffL)
                    val borderRadius = cornerRadius - halfStroke
                    PaintScope.drawRoundRectDefault(scope, borderColor, borderTopLeft, borderSize,
                            (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                            stroke, 224)
                }
                val checkColor = (checkColorState.value as PackedColor).value
                val progress = (progressState.value as Number).toFloat()
                val morph = (morphState.value as Number).toFloat()
                val size = Float.fromBits((scope.size() shr 32).toInt())
                // At morph 0 the path runs through (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) of the
                // size, forming a check mark; at morph 1 all three points sit at y 0.5, forming a
                // straight horizontal bar.
                val middleX = Interpolation.lerp(0.4F, 0.5F, morph)
                val middleY = Interpolation.lerp(0.7F, 0.5F, morph)
                val startY = Interpolation.lerp(0.5F, 0.5F, morph)
                val endY = Interpolation.lerp(0.3F, 0.5F, morph)
                // The path, measurer and segment are reused across draws, so each is cleared
                // before it is rebuilt.
                paths.path.reset()
                val path = paths.path
                path.moveTo(0.2F * size, startY * size)
                path.lineTo(middleX * size, middleY * size)
                path.lineTo(0.8F * size, size * endY)
                val measurer = paths.measurer
                measurer.setPath(path, false)
                val segment = paths.segment
                segment.reset()
                // Only the first progress fraction of the path length is copied; for example,
                // progress 0.5 on a path of length 30 draws the first 15 units.
                measurer.getSegment(0.0F, measurer.measure.length * progress, segment)
                PaintScope.drawPathDefault(scope, paths.segment, checkColor, 0.0F, checkStroke, 52)
                return Unit
}

        1 -> {
                val selected = third as Boolean?
                val onChange = fourth as Function0<*>
                val scope = fifth as TaskScope
                val onToggle = sixth as Function1<Boolean, Any?>
                val currentState = first as ValueState
                val targetState = second as ValueState
                val listState = seventh as ScrollableListState
                val items = eighth as List<*>
                val index = p as Int
                // A null selected counts as not selected here, and it is also the only case that
                // scrolls below.
                val isSelected = selected == true
                var enabled = true
                // When selected is true, choosing index 1 never triggers onChange.
                val skipChange = isSelected && index == 1
                if (index != (currentState.value as Number).toInt() && !skipChange) {
                    onChange.invoke()
                }
                // Index 0 always reports enabled as false, and any other index reports true.
                if (index == 0) {
                    enabled = false
                }
                if (selected == null) {
                    val target: Int
                    if (enabled) {
                        target = (targetState.value as Number).toInt()
                    } else {
                        target = 0
                    }
                    // A negative stored target skips the scroll. Example: index 0 with selected
                    // null scrolls to item 0 and reports false, while index 2 scrolls to the
                    // target state's value and reports true.
                    if (target >= 0) {
                        Coroutines.launch(scope, null, null, ScrollToItemTask(listState, target, items, null, 7), 3)
                    }
                }
                onToggle.invoke(enabled)
                return Unit
}

        else -> {
                val source = first as ValueSource
                val scope = second as TaskScope
                val result = third as MutableValue
                val service = fourth as RemoteService
                val firstText = fifth as String
                val secondText = sixth as String
                val thirdText = seventh as String
                val fourthText = eighth as String
                // The mapped value is written before the task is launched, so the result holder
                // already holds it when the task receives it.
                result.value = StateMapping.map(source, (p as SelectionEvent).value)
                Coroutines.launch(scope, null, null, SubmitTask(service, firstText, secondText, thirdText, fourthText, result, null), 3)
                return Unit
        }
}
}
}
