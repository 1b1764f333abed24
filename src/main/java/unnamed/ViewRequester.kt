package unnamed

/**
 * Asks to bring content into view (a BringIntoViewRequester): the [modifiers] are the requester
 * nodes that joined it, each of which belongs to one requester at a time.
 */
class ViewRequester {
    @JvmField val modifiers: MutableList<RequesterNode> = ArrayList()
}

/** The node of a bringIntoViewRequester modifier: the [requester] it has joined, if any. */
class RequesterNode : ElementNode() {
    @JvmField var requester: ViewRequester? = null
}
