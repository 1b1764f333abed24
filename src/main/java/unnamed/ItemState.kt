package unnamed

/** A list item's divider state: the colour its divider line is drawn in (a packed Compose Color). */
class ItemState(@JvmField val color: Long)
