package unnamed

class FlowCollectLambda(
    val source: Animatable2,
    val onValue: (Any?) -> Unit,
    val variant: Int,
) {
    suspend fun run() {
        // Variant 0 follows value; every other variant follows targetValue.
        when (variant) {
            0 -> toFlowOf { source.value }.collect { onValue(it) }
            else -> toFlowOf { source.targetValue }.collect { onValue(it) }
        }
    }
}
