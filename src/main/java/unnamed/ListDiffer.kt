package unnamed

import androidx.collection.ObjectList

/** The owner of a child-list diff as ItemComparison names it: the node chain that applies it ([NodeTreeApplier]). */
typealias ListDiffer = NodeTreeApplier

/** The node a child-list diff starts after, as ItemComparison names it (the cursor of [NodeTreeApplier.applyChildDiff]). */
typealias DiffState = LayoutNode3

/** The element at [index], as the diff's item comparison reads the old and new lists. */
fun <E> ObjectList<E>.itemAt(index: Int): E = this[index]
