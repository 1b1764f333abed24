package unnamed

import kotlin.jvm.internal.Ref

// Endless gesture loop: waits for a pointer down, follows the drag, then reports its end.
suspend fun GestureScope.pollingCoroutine(
    state: DragState,
    onDragEnd: () -> Unit,
    threshold: Float,
    config: DragConfig,
    onDrag: (Any?, Any?) -> Unit,
) {
    while (true) {
        val down: PointerDown = awaitPointerDown()

        // Fresh refs for every down, so the offset and flags start over with each gesture.
        val totalOffset = Ref.LongRef()
        totalOffset.element = 0L
        val slopPassed = Ref.BooleanRef()
        val dragging = Ref.BooleanRef()

        trackDrag(
            down.id,
            DragChangeHandler(totalOffset, slopPassed, threshold, dragging, config, down, onDrag),
        )
        // Runs each time trackDrag returns, even if the drag never passed the threshold.
        onDragEnd()
    }
}
