/*
 * Holds the progress dialog state for applying pasted edits. Progress is the number of applied ids
 * divided by totalCount and clamped to 0..1, so 3 of 4 gives 0.75. A totalCount of zero or less
 * yields 0.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.galrotra.luminar.R

data class PasteApplying(val totalCount: Int, val appliedIdsState: MutableState<List<Any>> = createState(EmptyItems)) : ProgressDialogState {
    override val titleRes: Int = R.string.paste_edits_progress_bar_dialog_title
    override val stopRes: Int = R.string.stop

    override val progress: Float
        get() = if ((totalCount > 0)) Ranges.coerceInFloat(
            appliedIdsState.value.size.toFloat() / totalCount,
            0.0f,
            1.0f
        ) else 0.0f

    override val text: Function2<*, *, *>
        get() = ErrorCallback2(this, 8)

}
