package unnamed

import androidx.compose.material3.SheetState

class SheetStateSuspendLambda(
    private val sheetState: SheetState,
    private val id: Int
) : suspend (CoroutineOwner) -> Unit {
    /** The form callers use, with the (unused) continuation in the middle. */
    constructor(sheetState: SheetState, continuation: Any?, id: Int) : this(sheetState, id)

    override suspend fun invoke(scope: CoroutineOwner) {
        // Ids choose among four SheetState calls, and unlisted ids fall back to hide(). scope is not
        // used.
        when (id) {
            0 -> sheetState.partialExpand()
            1 -> sheetState.hide()
            2 -> sheetState.expand()
            3 -> sheetState.show()
            4 -> sheetState.expand()
            5 -> sheetState.partialExpand()
            6 -> sheetState.hide()
            7 -> sheetState.show()
            8 -> sheetState.hide()
            9 -> sheetState.partialExpand()
            10 -> sheetState.hide()
            else -> sheetState.hide()
        }
    }
}
