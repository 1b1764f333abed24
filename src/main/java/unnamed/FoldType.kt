package unnamed

/**
 * The edge of its content an orbiter sits on (OrbiterData.position, OrbiterPlacer's "ContentEdge"):
 * [START] or [END]; it prints as its name.
 */
class FoldType private constructor(private val description: String) {
    override fun toString(): String = description

    companion object {
        @JvmField
        val START = FoldType("Start")

        @JvmField
        val END = FoldType("End")
    }
}
