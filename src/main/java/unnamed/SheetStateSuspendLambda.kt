package unnamed

import androidx.compose.material3.SheetState

class SheetStateSuspendLambda(
    private val sheetState: SheetState,
    private val id: Int
) : suspend (CoroutineOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineOwner) {
        // Ids choose among four SheetState calls, and unlisted ids fall back to f(). scope is not
        // used.
        when (id) {
            0 -> sheetState.h()
            1 -> sheetState.f()
            2 -> sheetState.c()
            3 -> sheetState.i()
            4 -> sheetState.c()
            5 -> sheetState.h()
            6 -> sheetState.f()
            7 -> sheetState.i()
            8 -> sheetState.f()
            9 -> sheetState.h()
            10 -> sheetState.f()
            else -> sheetState.f()
        }
    }
}
