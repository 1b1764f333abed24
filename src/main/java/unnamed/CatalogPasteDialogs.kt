package unnamed

import kotlinx.coroutines.Job

/** A paste confirmation the catalog asks for: for one image or for a batch. */
sealed interface PasteConfirmationType

/** Confirms pasting the copied edits onto the selected images. */
object SinglePasteConfirmation : PasteConfirmationType

/** Confirms pasting the edits of [targets] onto the images selected when it is confirmed. */
class BatchPasteConfirmation(@JvmField val targets: List<ImageUIEntity>) : PasteConfirmationType

/** The progress of a running paste or other edit operation; dismissing it cancels [operation]. */
class EditOperationsProgressType(@JvmField val operation: Job?)

/** Pastes edits onto [images]: those of [targets], or the copied ones when [targets] is empty. */
fun interface EditsPaster {
    fun paste(images: List<ImageUIEntity>, targets: List<ImageUIEntity>)
}

object SelectionSnapshots {
    /** A read-only copy of [images] that later changes to the source do not reach. */
    @JvmStatic
    fun of(images: Collection<ImageUIEntity>): List<ImageUIEntity> = java.util.Collections.unmodifiableList(ArrayList(images))
}
