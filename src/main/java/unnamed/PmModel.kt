package unnamed

/** What PmFactoryReference makes: a fresh instance per call, built with no argument. */
class PmModel
