/*
 * Scrolls the queue's timer state, then the holder's list, to item 0.
 */
package unnamed

public suspend fun suspendActionLambda(queue: SerialTaskQueue, holder: ListStateHolder) {
    queue.timerState.scrollToItem(0)
    LazyLayoutState.scrollTo(holder.state, 0)
}
