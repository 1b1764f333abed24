package unnamed

/** The state shared by the parts of a pattern while they run: how many brackets are open. */
class MatchContext {
    @JvmField var depth: Int = 0
}
