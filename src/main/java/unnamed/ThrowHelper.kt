package unnamed

/** The throw helpers under the name the sound manager calls them by. */
typealias ThrowHelper = Errors
