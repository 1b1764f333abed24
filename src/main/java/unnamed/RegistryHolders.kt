package unnamed

/** The shared default holder the animation utilities keep; it carries no state of its own. */
class DefaultHolder

/** The static registry the animation utilities keep; it carries no state of its own. */
class StaticRegistry
