/*
 * Tracks at most one subscription plus two reusable VisitedSet buffers. Construction registers an
 * apply observer with GlobalSnapshots under its lock; onRelease publishes pending into _flow and
 * rotates head and spare under the instance lock, while onReset and onChange clear the state,
 * onReset also disposing the flush adapter.
 */
package unnamed

class SingleSubscriptionFlowManager : Transformer(5) {
    @JvmField var _flow: Any? = null
    @JvmField var pending: Any? = null

    @JvmField var head: VisitedSet? = null

    @JvmField var spare: VisitedSet? = null

    @JvmField var subscription: PresetCatalogUseCase? = null

    @JvmField val unsubscriber: DispatchFunction3 = DispatchFunction3(this, 18)

    @JvmField val pendingFlush: ListenerAdapter

    init {
        val observer = SwitchLambda(this, 28)
        GlobalSnapshots.advance(GlobalSnapshots.emptyAction)
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + observer
        }
        pendingFlush = ListenerAdapter(observer, 22)
    }

    override fun onSubscribe(u: PresetCatalogUseCase) {
        pending = null
        spare = null
    }

    /**
     * With no spare, head is dropped; otherwise spare becomes head and the previous head, created
     * empty if absent, becomes the next spare.
     */
    override fun onRelease() {
        synchronized(lock) {
            _flow = pending
            if (spare == null) {
                head = null
            } else {
                if (head == null) {
                    head = VisitedSet()
                }
                // Swap the sets so the old head is reused as the next spare.
                val oldHead = head
                head = spare
                spare = oldHead
            }
        }
    }

    override fun onReset() {
        pendingFlush.dispose()
        pending = null
        spare = null

        synchronized(lock) {
            subscription = null
            _flow = null
            head = null
        }
    }

    /**
     * A different subscription is reported but still replaces the current one; the same
     * unsubscriber is returned every time.
     */
    override fun onSubscribeTo(g: PresetCatalogUseCase): Function1<Any?, Any?> {
        val current = subscription
        if (current != null && current != g) {
            Logger.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
        }
        subscription = g
        return unsubscriber
    }

    /**
     * Because pending and spare are cleared first, the following onRelease leaves _flow and head
     * null.
     */
    override fun onChange(change: ChangeEvent) {
        subscription = null
        pending = null
        spare = null
        onRelease()
    }
}
