package unnamed

/**
 * The token the gallery screen remembers once and hands to both its startup effect and its
 * toolbar panel, so the two know they belong to the same screen instance. It has no state.
 */
class FileDescriptor
