/*
 * A request key that is equal only when both Ints and the source match, and that builds an
 * IndexedRequestNode from those values.
 */
package unnamed

class VectorKey(val first: Int, val second: Int, val source: RequestSource) : RequestKey {


    override fun equals(other: Any?): Boolean =
        other is VectorKey && other!!.first == first && other!!.second == second && other!!.source == source

    override fun hashCode(): Int = ((first * 31) + source.hashCode()) * 31 + second
    override fun createNode(request: LoadRequest): RequestNode {
        return IndexedRequestNode(first, second, source)
    }
}
