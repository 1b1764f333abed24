package unnamed

/** The category part of an ElementKey. */
interface ElementCategory
