package unnamed

// Emits START while there are subscribers. Otherwise waits, emits STOP and waits again when a
// stop timeout is set, and finally emits STOP_AND_RESET_REPLAY_CACHE.
suspend fun emitSharingCommands(owner: SharingConfig, collector: FlowCollector2, subscriberCount: Int) {
    if (subscriberCount > 0) {
        collector.emit(FlowSignal.START)
    } else {
        kotlinx.coroutines.delay(owner.startDelay)
        // A zero or negative stop timeout emits the reset directly, with no separate STOP before
        // it.
        if (owner.stopTimeout <= 0L) {
            collector.emit(FlowSignal.STOP_AND_RESET_REPLAY_CACHE)
        } else {
            collector.emit(FlowSignal.STOP)
            kotlinx.coroutines.delay(owner.stopTimeout)
            collector.emit(FlowSignal.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
