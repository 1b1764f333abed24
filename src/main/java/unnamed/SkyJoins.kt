package unnamed

/** The skies, bundled and the user's own (binding 92): the app component's name for them. */
typealias ReplacementProcessor = CustomSkyRepository
