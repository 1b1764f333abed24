package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * Path-data parsing (the command nodes and its failures), JSON-parseable bodies and a flow built
 * from a suspending block, as MiscHelpers names them.
 */

/** One command of SVG-style path data with its arguments (none for a bare command). */
class PathSegment(@JvmField val type: Char, @JvmField val params: FloatArray?)

/** The failures of path-data parsing. */
object ParseErrors {
    /** A negative array size. */
    @JvmStatic
    fun invalidSize(): Nothing = throw IllegalArgumentException()

    /** A segment whose numbers could not be read. */
    @JvmStatic
    fun parseFailure(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)
}

/** A body that fills itself from JSON and hands itself back. */
interface JsonParseable {
    fun parseJson(json: String): JsonParseable
}

/** A flow that runs [block] with each collector (kotlinx.coroutines' flow { }). */
class FlowFromBlock(block: Any, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
