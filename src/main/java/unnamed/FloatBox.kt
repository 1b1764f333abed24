package unnamed

/** A mutable float held by reference, so a lambda can keep and change it (what ConstantProvider's kind 16 makes). */
class FloatBox(@JvmField var value: Float)
