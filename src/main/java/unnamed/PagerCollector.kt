/*
 * Emits one payload to the owner's event sink, shaped by mode, and does nothing when no sink is
 * set.
 */
package unnamed

class PagerCollector(
    private val mode: Int,
    private val owner: PagerOwner,
    private val payload: PagerPayload
) {
    suspend fun collect() {
        val out = owner.eventSink ?: return
        when (mode) {
            0, 1 -> out.emit(PayloadWrapper(payload))
            2 -> out.emit(payload)
            else -> out.emit(PayloadTail(payload))
        }
    }
}
