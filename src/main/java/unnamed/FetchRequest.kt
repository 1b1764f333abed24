package unnamed

/** A request handed to [UserManager.fetch]. */
interface FetchRequest
