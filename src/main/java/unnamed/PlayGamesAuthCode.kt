package unnamed

/** The play-games server auth code that the origin carries as its account id. */
val PlayGamesOrigin.serverAuthCode: String get() = accountId
