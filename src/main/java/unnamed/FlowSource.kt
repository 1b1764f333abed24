/*
 * Collects the flow held in upstream.a through a TransformingCollector wrapped around the
 * downstream collector, using code 15 for mode 0, 16 for mode 1 and 17 for any other mode.
 */
package unnamed

class FlowSource(
    val upstream: mh7<Any?>,
    val mode: Int
) : nb3<Any?> {
    /** Over a plain flow (a flag source's values). */
    constructor(upstream: nb3<Any?>, mode: Int) : this(mh7(upstream), mode)

    override suspend fun collect(collector: pb3<Any?>) {
        when (mode) {
            0 -> {
                upstream.a.collect(TransformingCollector(collector, 15))
            }

            1 -> {
                upstream.a.collect(TransformingCollector(collector, 16))
            }

            else -> {
                upstream.a.collect(TransformingCollector(collector, 17))
            }
        }
    }
}
