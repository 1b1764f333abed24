package unnamed

/** The key whose value is taken from each emitted map (kind 9 of the wrapper). */
typealias MappingTarget = EntryKey
