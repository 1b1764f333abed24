package unnamed

public suspend fun suspendActionLambda(queue: SerialTaskQueue, holder: StateHolder) {
    // Rewinds the queue's timer and the holder's list both to position 0.
    PaywallViewModel2.seekTo(queue.timerState, 0)
    LazyLayoutState.scrollTo(holder.state, 0)
}
