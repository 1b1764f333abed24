package unnamed

/** The class whose int min(II)I the app's function references name as their owner. */
typealias yn5 = java.lang.Math
