package unnamed

/** One of the user's spaces, as the spaces list shows it: a card with its [name]. */
class ScreenItem(@JvmField val name: String)
