package unnamed

/** The kind part of a LookupKey, compared by identity. */
interface LookupKind
