package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Compose defaults that BoxContent reads under one name: the box alignments it starts from and
 * places its dialogs by, and the snapshot policies of mutable state.
 */
object ComposeDefaults {
    /** A box's default content alignment (Alignment.TopStart). */
    @JvmField val topStart: AlignValue = Alignments.topStart

    /** Where a dialog's full-width content sits in its box: the centre. */
    @JvmField val dialogAlignment: AlignValue = Alignments.center

    /** Equal values are the same state (structuralEqualityPolicy). */
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** Only the same instance is the same state (referentialEqualityPolicy). */
    @JvmField val referentialPolicy: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
