package unnamed

class SourcePairCoroutine(
    @JvmField
    val firstSource: PositionHolder,
    @JvmField
    val secondSource: PositionHolder,
    @JvmField
    val caseId: Int
) {
    /**
     * Both sources move to position zero, the first before the second.
     */
    suspend fun run() {
        firstSource.state.moveTo(0)
        secondSource.state.moveTo(0)
    }
}
