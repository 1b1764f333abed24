package unnamed

/** The status of the engine's setup, as the engine reports it. */
typealias SetupStatus = com.galrotra.luminar.mipl.jSetupStatus
