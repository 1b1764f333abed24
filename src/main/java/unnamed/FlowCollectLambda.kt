/*
 * Watches one snapshot-backed property of an Animatable2 and passes each new value it takes to the
 * onValue callback.
 */
package unnamed

class FlowCollectLambda(
    val source: Animatable2,
    val onValue: (Any?) -> Unit,
    val variant: Int,
) {
    suspend fun run() {
        // Variant 0 tracks value and every other variant tracks targetValue.
        when (variant) {
            0 -> androidx.compose.runtime.snapshotFlow { source.value }.collect { onValue(it) }
            else -> androidx.compose.runtime.snapshotFlow { source.targetValue }.collect { onValue(it) }
        }
    }
}
