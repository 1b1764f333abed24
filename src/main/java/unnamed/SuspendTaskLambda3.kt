/*
 * Runs one of two suspending jobs, chosen by _state, which each constructor sets. Kind 1 looks up
 * a span for a label on the service's dispatcher and maps both ends through the translator. If the
 * editor still shows that label under the same translator, it pushes the new selection to
 * onValueChange. Kind 0 sets a gesture session's start offset, then passes start and end handlers
 * to track. The fields are typed Any and reused by both kinds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SuspendTaskLambda3 {
    val _state: Int
    /**
     * Stays null for the gesture kind.
     */
    private val service: Any?
    private val selection: Any
    private val subject: Any?
    private val state: Any
    private val range: Long
    private val controller: Any

    constructor(
        service: TextLookupService,
        label: String,
        range: Long,
        previousRange: TextSpan?,
        state: EditorState,
        mapper: OffsetTranslator
    ) {
        _state = 1
        this.service = service
        selection = label
        this.range = range
        subject = previousRange
        this.state = state
        controller = mapper
    }

    constructor(
        selection: GestureSession,
        subject: GestureHandler,
        state: GestureState,
        range: Long,
        controller: GestureCallback
    ) {
        _state = 0
        service = null
        this.selection = selection
        this.subject = subject
        this.state = state
        this.range = range
        this.controller = controller
    }

    suspend fun invoke(receiver: Any?) {
        if (_state != 0) {
            val label = selection as String
            val editorState = state as EditorState
            val mapper = controller as OffsetTranslator
            val lookupService = service as TextLookupService

            val found: TextSpan? =
                if (label.length != 0 && !TextSpan(range).collapsed) {
                    val task = RangeLookupTask(label, range, lookupService, null)
                    withContext(
                        lookupService.dispatcher,
                        ServiceCallTask(lookupService, task, null, 1) as suspend CoroutineScope.() -> TextSpan?
                    )
                } else {
                    null
                }
            if (found == null) {
                return
            }
            val a = found.packedValue

            // The start sits in the high 32 bits and the end in the low 32 bits; packed (3 shl 32)
            // or 7 gives 3 and 7.
            val high = a shr 32
            val x = mapper.toTransformed(high.toInt())
            val y = mapper.toTransformed((a and 4294967295L).toInt())

            val r = textSpanOf(x, y)

            // Drops the result if it equals the previous span, if the text changed during the
            // lookup, or if the translator was replaced.
            if (r == subject as TextSpan? ||
                editorState.currentValue().value.text != label ||
                mapper !== editorState.offsetTranslator
            ) {
                return
            }
            val cVar = editorState.onValueChange
            cVar.invoke(EditorState.withSelection(editorState.currentValue().value, r))

            // Recorded only after the callback has taken the new value.
            editorState.lastSelection = r
            return
        }

        val stateInstance = state as GestureState

        val subjectInstance = subject as GestureHandler

        val selectionInstance = selection as GestureSession
        // For this kind the receiver must be a PointerScope.
        val pointerScope = receiver as PointerScope
        // The start offset is set before the handlers are built and tracked.
        selectionInstance.startOffset = GestureHandler.computeOffset(subjectInstance, stateInstance, range)
        val f3 = GestureStartHandler(subjectInstance, selectionInstance, controller as GestureCallback, pointerScope)

        val c = GestureEndHandler(subjectInstance, selectionInstance, stateInstance, 9)
        selectionInstance.track(f3, c)
    }
}
