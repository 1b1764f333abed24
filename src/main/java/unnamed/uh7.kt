package unnamed

/** The owner a CoroutineErrorHandler is built for; the handler does not read it. */
class uh7
