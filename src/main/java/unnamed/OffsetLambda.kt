/*
 * Function object that, depending on kind, computes a size, a slide offset or an alignment-shift
 * offset for a GesturePhase, reading enter and exit settings from owner. Phase ordinal 0 uses
 * enter settings, ordinal 1 keeps the neutral value, and ordinal 2 uses exit settings. Any other
 * ordinal goes to fail() and returns null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

class OffsetLambda(
    val owner: OffsetOwner,
    val offset: Long,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // size stays offset unless the matching sizeChange slot has a transform, so ordinal 1
            // always returns offset unchanged.
            var size = offset
            when ((value as GesturePhase).ordinal) {
                0 -> owner.enter.data.sizeChange?.let { slot ->
                    slot.transform?.let { size = (it.invoke(PointerOffset(size)) as PointerOffset).packedValue }
                }
                1 -> Unit
                2 -> owner.exit.data.sizeChange?.let { slot ->
                    slot.transform?.let { size = (it.invoke(PointerOffset(size)) as PointerOffset).packedValue }
                }
                else -> {
                    fail()
                    return null
                }
            }
            PointerOffset(size)
        }
        1 -> {
            val phase = value as GesturePhase
            var result = 0L
            // In PostExit with no exit slide, the owner's placement offset is returned and both
            // slide functions are skipped.
            if (phase == GesturePhase.PostExit && owner.exit.data.slide == null) {
                result = owner.placement.offset
            } else {
                val enterFunction = owner.enter.data.slide?.offsetOf
                // Both slide offsets are computed before the phase check; each is 0 when its slide
                // or offsetOf is missing.
                val enterOffset =
                    if (enterFunction != null) (enterFunction.invoke(PointerOffset(offset)) as androidx.compose.ui.unit.IntOffset).packedValue
                    else 0L
                val exitFunction = owner.exit.data.slide?.offsetOf
                val exitOffset =
                    if (exitFunction != null) (exitFunction.invoke(PointerOffset(offset)) as androidx.compose.ui.unit.IntOffset).packedValue
                    else 0L
                when (phase.ordinal) {
                    0 -> result = enterOffset
                    1 -> Unit
                    2 -> result = exitOffset
                    else -> {
                        fail()
                        return null
                    }
                }
            }
            OffsetValue(result)
        }
        else -> {
            val phase = value as GesturePhase
            var result = 0L
            // The result is nonzero only when both alignments exist and differ, the phase ordinal
            // is 2 and an exit sizeChange slot is present; in every other case it is
            // OffsetValue(0).
            if (owner.lastAlignment != null && owner.currentAlignment() != null &&
                owner.lastAlignment != owner.currentAlignment()
            ) {
                val ordinal = phase.ordinal
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        fail()
                        return null
                    }
                    val slot = owner.exit.data.sizeChange
                    if (slot != null) {
                        // A slot that reaches here must carry a transform, because !! throws
                        // otherwise. The transformed size is aligned under both alignments, left
                        // to right, and the two positions are combined.
                        val anchoredOffset = (slot.transform!!.invoke(PointerOffset(offset)) as PointerOffset).packedValue
                        val current = owner.currentAlignment()!!
                        val startX = current.align(offset, anchoredOffset, LayoutDirection.Ltr)
                        val last = owner.lastAlignment!!
                        result = OffsetValue.combine(startX, last.align(offset, anchoredOffset, LayoutDirection.Ltr))
                    }
                }
            }
            OffsetValue(result)
        }
    }
}
