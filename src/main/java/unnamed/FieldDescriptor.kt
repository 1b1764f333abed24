package unnamed

/** A field as a [FieldRegistry] keys it, by its name. */
data class FieldDescriptor(val name: String)
