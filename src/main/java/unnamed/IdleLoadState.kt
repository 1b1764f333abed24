package unnamed

/** The connection before the first report: not known yet, so neither online nor offline. */
object IdleLoadState : LoadState
