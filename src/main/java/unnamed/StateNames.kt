package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/*
 * Compose's snapshot states under the names the screens give them. A state read in composition
 * and written later recomposes its readers, so each name stands for Compose's own State or
 * MutableState (the Java files name those types directly).
 */

/** A state the composition reads (Compose's State). */
typealias qt8 = State<Any?>

/** A state the composition reads and writes (Compose's MutableState). */
typealias g26 = androidx.compose.runtime.MutableState<Any?>

/** A remembered flag or value state (Compose's MutableState). */
typealias MutableBooleanState = androidx.compose.runtime.MutableState<Any?>

/** A remembered value state (Compose's MutableState). */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

/** A writable value state (Compose's MutableState). */
typealias ObservableValue = androidx.compose.runtime.MutableState<Any?>

/** A value state the composition reads (Compose's State). */
typealias ValueState = State<Any?>

/** A value state the composition reads (Compose's State). */
typealias StateValue = State<Any?>

/** A state the composition reads (Compose's State). */
typealias ObservedState = State<Any?>

/** A flow collected into a state (Compose's State). */
typealias CollectedState = State<Any?>

/** Defaults the screens share: the state policy and the layouts' default alignments. */
object SharedDefaults {
    /** Structural equality, mutableStateOf's policy. */
    @JvmField val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** A box's default content alignment (top start). */
    @JvmField val boxContentAlignment = Alignments.topStart

    @JvmField val topAlignment = Alignments.topStart

    @JvmField val horizontalCenter = Alignments.centerHorizontally

    @JvmField val horizontalStart = Alignments.start

    @JvmField val verticalCenter = Alignments.centerVertically

    @JvmField val verticalTop = Alignments.top
}

/** The screen density (Compose's Density), by its short name. */
typealias d62 = androidx.compose.ui.unit.Density

/** An int state the composition reads and writes (Compose's MutableIntState). */
typealias IntSink = androidx.compose.runtime.MutableIntState

/** A node of a modifier chain (Compose's Modifier.Node). */
typealias ModifierNode = androidx.compose.ui.Modifier.Node

/** A node of a modifier chain (Compose's Modifier.Node), by its short name. */
typealias hw5 = androidx.compose.ui.Modifier.Node
