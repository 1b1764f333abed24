package unnamed

/** One part of a pattern: appends what it matches to the output and tells whether it matched. */
interface MatchElement {
    fun match(context: MatchContext, output: StringBuilder): Boolean
}
