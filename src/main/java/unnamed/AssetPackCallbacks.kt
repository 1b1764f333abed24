package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

/** What delivers the app's on-demand asset packs (AssetsDeliveryManager). */
interface AssetsDelivery

/** A running download request: the coroutine's job, cancelled when a new request replaces it. */
typealias DownloadHandle = Job

/** Hands each state change of an asset pack to the manager that registered it. */
class PackStateListener(private val manager: AssetsDeliveryManager) : AssetPackStateUpdateListener {
    override fun onStateUpdate(state: AssetPackState) {
        manager.onStateUpdate(state)
    }
}

/**
 * Callbacks of the asset download, chosen by [kind]. 16: the packs' states that a fetch request
 * answers with, each handed to the manager ([receiver]) like a state change.
 */
class CallbackFunction(private val receiver: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> {
                val manager = receiver as AssetsDeliveryManager
                val states = value as AssetPackStates
                for (state in states.packStates().values) {
                    manager.onStateUpdate(state)
                }
            }
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}

/**
 * A task listener, chosen by [kind]. 4: a success that goes to the function [target]; 5: a failure
 * of the manager [target]'s fetch, which stops its download.
 */
class TaskListenerAdapter(private val target: Any?, private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Unit>).invoke(result)
    }

    override fun onFailure(e: Exception) {
        val manager = target as AssetsDeliveryManager
        Log.d("AssetsDelivery", "fetch failed: $e")
        manager.onDownloadFailed()
    }
}

/**
 * The download that goes on after the user agreed to use mobile data: it asks for the packs again
 * and waits until they are installed.
 */
class DownloadResumeBlock(private val manager: AssetsDeliveryManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.startDownload()
        manager.modelsAvailable.first { it }
    }
}
