/*
 * Batch-share progress: a mutable counter of applied items over a fixed total gives a fraction,
 * alongside title and cancel string resources and a text object built from this instance.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import com.galrotra.luminar.R

class ExportProgress(val totalCount: Int) : ExportProgressSource {
    val appliedCountState: MutableIntState = ListCounter(0)
    override val titleRes: Int = R.string.batch_share_sharing_title
    override val cancelRes: Int = R.string.cancel
    override val progress: Float
        get() {
            // This is the ratio of applied items to the total, clamped to 0..1. For example, 3 of
            // 4 gives 0.75, a count above the total gives 1, and a total of 0 gives 0 instead of
            // dividing by zero.
            return if (totalCount > 0)
                ((appliedCountState.value as Number).toInt().toFloat() / totalCount).coerceIn(0f, 1f)
            else 0.0f
        }
    override val text: Function2<Any?, Any?, Any?>
        get() = ExportProgressText(this, 7)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExportProgress) return false

        if (totalCount != other.totalCount) return false
        // This compares the counter state objects themselves, not only the counts they hold.
        if (appliedCountState != other.appliedCountState) return false

        return true
    }

    override fun hashCode(): Int {
        return totalCount.hashCode() * 31 + appliedCountState.hashCode()
    }

    override fun toString(): String {
        return "Export(totalCount=$totalCount, appliedCountState=$appliedCountState)"
    }
}
