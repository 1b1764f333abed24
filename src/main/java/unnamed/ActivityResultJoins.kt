package unnamed

import android.webkit.WebView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

/*
 * Activity result names as ActionLambda (kind 0, the launcher's registration effect) uses them:
 * a launcher holder, and the registry and the contract of activity.
 */

/**
 * The holder of a remembered activity result launcher: the launcher registered last ([a]), which
 * the registration effect sets and unregisters.
 */
class t7 {
    @JvmField
    var a: ActivityResultLauncher<Any?>? = null

    /** Launches [input] through the launcher, which must be registered. */
    fun launch(input: Any?) {
        val launcher = a ?: throw IllegalStateException("Launcher has not been initialized")
        launcher.launch(input)
    }

    /** Unregisters the launcher. */
    fun unregister() {
        val launcher = a ?: throw IllegalStateException("Launcher has not been initialized")
        launcher.unregister()
    }
}

/** The registry activity result launchers register with. */
typealias z7 = ActivityResultRegistry

/** The contract of an activity result launcher. */
typealias m7 = ActivityResultContract<Any?, Any?>

/** Registers [callback] for results of [contract] under [key] (ActivityResultRegistry.register). */
fun z7.c(key: String, contract: m7, callback: ActivityResultCallback<Any?>): ActivityResultLauncher<Any?> =
    register(key, contract, callback)

/**
 * An activity result callback, by [kind]: 0 hands the result to the function [state] holds (the
 * launcher's latest onResult). As a click, the relight banner's: 13 (its action) reports
 * UseLightDepth and 14 (its close button) Dismissed to the function [state].
 */
class CallbackLambda(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?>, () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as (Any?) -> Any?)(if (kind == 13) DeprecationState.UseLightDepth else DeprecationState.Dismissed)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (state as State<(Any?) -> Unit>).value(result)
            }
            else -> throw IllegalStateException("CallbackLambda has no case $kind")
        }
    }
}

/**
 * What an effect undoes when it leaves the composition, by [kind]: 0 unregisters the holder's
 * launcher; 2 lets the popup it showed go; 10 destroys the web view it showed.
 */
class DisposeLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as t7).unregister()
            2 -> PopupDisposal.dispose(target)
            10 -> (target as WebView).destroy()
            else -> throw IllegalStateException("DisposeLambda has no case $kind")
        }
    }
}
