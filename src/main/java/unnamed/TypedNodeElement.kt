package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** The modifier element that creates and updates a node of type [T] (the generic shape of [NodeElement]). */
typealias TypedNodeElement<T> = ModifierNodeElement<T>
