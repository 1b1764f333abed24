/*
 * Calls a(null, 0.0f) on the held sheet state and returns its result unchanged.
 */
package unnamed

import androidx.compose.material3.SheetState

class SheetStateSuspendFn(val sheetState: SheetState) {
    suspend fun invokeSuspend(): Any? {
        val result = sheetState.a(null, 0.0f)
        return result
    }
}
