package unnamed

/**
 * Holds the flow [a] that a [FlowSource] collects from.
 */
class mh7<T>(@JvmField val a: nb3<T>)
