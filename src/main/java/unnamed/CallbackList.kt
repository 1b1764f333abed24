package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.ObjectList

/** A growable list of objects without boxing overhead (androidx.collection's MutableObjectList). */
typealias CallbackList<E> = MutableObjectList<E>

/** The list's elements in order, [ObjectList.size] of them (a copy of its backing store). */
val <E> ObjectList<E>.items: Array<Any?>
    get() = Array(size) { this[it] }
