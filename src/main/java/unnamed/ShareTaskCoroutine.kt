/*
 * launchChildren starts an async CloudDelegateTask for each enabled flag and awaits them all; with
 * both flags false it awaits an empty list. refreshStatus waits for the local store to load, and
 * only when includeSecond is set does it pass connectivity (null counts as false) and the sync
 * check result to performSync. The secondary constructor fixes includeFirst to false.
 */
package unnamed

class ShareTaskCoroutine(private val includeFirst: Boolean, private val includeSecond: Boolean, private val target: CloudCoroutineDelegate) {

    constructor(target: CloudCoroutineDelegate, includeSecond: Boolean) : this(false, includeSecond, target)

    suspend fun launchChildren(scope: CoroutineScope2): Any? {
        val obj = buildList {
            if (this@ShareTaskCoroutine.includeFirst) {
                add(CoroutineBuilders.startAsync(scope, null, CloudDelegateTask(target, null, 3), 3))
            }

            if (this@ShareTaskCoroutine.includeSecond) {
                add(CoroutineBuilders.startAsync(scope, null, CloudDelegateTask(target, null, 4), 3))
            }
        }

        return Deferreds.awaitAll(obj)
    }

    suspend fun refreshStatus(scope: CoroutineScope2): Any? {
        target.localStore.loader.awaitLoaded()
        if (!this.includeSecond) {
            return Unit
        }
        val dAccountRepository = FlowUtils.firstOrNull(target.connectivity.observe()) == true
        val dSyncRepository = target.syncChecker.check()
        target.performSync(dAccountRepository, dSyncRepository)
        return Unit
    }
}
