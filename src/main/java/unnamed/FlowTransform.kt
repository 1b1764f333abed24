/*
 * Collects upstream through a TransformingCollector around the given collector, with code 13 for
 * mode 0 and 11 for every other mode.
 */
package unnamed

class FlowTransform(
    val upstream: nb3<Any?>,
    val mode: Int
) : nb3<Any?> {
    override suspend fun collect(collector: pb3<Any?>) {
        when (mode) {
            0 -> {
                upstream.collect(TransformingCollector(collector, 13))
            }

            else -> {
                upstream.collect(TransformingCollector(collector, 11))
            }
        }
    }
}
