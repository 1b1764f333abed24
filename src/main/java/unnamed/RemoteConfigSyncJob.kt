/*
 * Coroutine body that hashes the current Firebase Remote Config values and records the hash
 * through AnalyticsReporter.saveConfigHash. When dt is true the hash is saved at once; otherwise
 * the first Preferences snapshot of the data store is read and the hash is saved only if the entry
 * under remoteConfigHashCode is missing or differs. The state field drives resumption: 1 after the
 * direct save, 2 after the read, 3 after the conditional save, with hashes parked in fields before
 * each suspension.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent

import java.util.TreeMap

class RemoteConfigSyncJob(
    @JvmField val dt: Boolean,
    @JvmField val data: AnalyticsReporter,
    completion: Continuation2?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var newHash: Int = 0
    @JvmField var oldHash: Int = 0
    @JvmField var state = 0

    /**
     * Each run gets a fresh instance that keeps dt and data but starts at state 0.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 = RemoteConfigSyncJob(dt, data, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as LaunchScope?, p2 as Continuation2) as RemoteConfigSyncJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.state
        val data = this.data
        val newHash: Int
        val oldHash: Int
        // States 1 and 3 resume after a save and just finish; state 2 resumes with the Preferences
        // snapshot and restores the hashes saved before suspending.
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(outcome)
                return Unit
            }
            if (state != 2) {
                if (state != 3) {
                    StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(outcome)
                return Unit
            }
            newHash = this.newHash
            oldHash = this.oldHash
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
            // Hash the values in key order so the same config always gives the same hash.
            val values = remoteConfig.getAll().mapValues { it.value.asString() }
            newHash = TreeMap(values).hashCode()

            if (dt) {
                this.oldHash = newHash
                this.state = 1
                if (CoroutineBuilders.callSuspend(this) { AnalyticsReporter.saveConfigHash(data, newHash) } === suspended) {
                    return suspended
                }
                return Unit
            }
            val context = data.contextProvider.get() as Context
            val flow = ContextStores.dataStore(context).data
            // Both fields hold the new hash so state 2 can restore them; the later save writes
            // oldHash.
            this.oldHash = newHash
            this.newHash = newHash
            this.state = 2
            outcome = FlowOps.first(flow, this)
            if (outcome === suspended) {
                return suspended
            }
            oldHash = newHash
        }
        // A missing entry counts as a change: with a new hash of 42, a stored null or 17 triggers
        // a save, a stored 42 does not.
        val storedHash = (outcome as Preferences).get(data.remoteConfigHashCode) as Int?
        if (storedHash == null || newHash != storedHash) {
            this.oldHash = oldHash
            this.state = 3
            if (CoroutineBuilders.callSuspend(this) { AnalyticsReporter.saveConfigHash(data, oldHash) } === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
