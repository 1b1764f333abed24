package unnamed

/** The type part of an ElementKey. */
interface ElementType
