/*
 * Runs one of five actions chosen by caseId, casting firstArg, secondArg and the invoke argument
 * to the types that case expects; a wrong type throws ClassCastException. Cases 0 and 1 write work
 * data to a database, 2 and 3 attach composed content to a lifecycle, and any other id places a
 * placeable at 0, 0. Every case returns Unit.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SwitchActionFunction(@JvmField val caseId: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val workSpecLiveData = firstArg as WorkOutput
                val workSpecId = secondArg as String
                val argument = p1 as Database

                // The statement is closed in finally even if serializing or executing throws; note
                // that the two bind calls take their index in different argument positions.
                val _this = argument.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    val bytes = TypeScale.serialize(workSpecLiveData)
                    _this.bindBytes(bytes, 1)
                    _this.bindString(2, workSpecId)
                    _this.execute()
                } finally {
                    _this.close()
                }
            }
            1 -> {
                val workSpec2 = firstArg as WorkSaver
                val workSpec = secondArg as WorkSave
                val argument = p1 as Database

                workSpec2.insertAdapter.insert(argument, workSpec)
            }
            2 -> {
                val result = firstArg as ComposeHandle
                @Suppress("UNCHECKED_CAST")
                val content = secondArg as Function2<Any?, Any?, Any?>
                val argument = p1 as LifecycleOwner

                val currentState = result.composition
                // A disposed composition ends the call before content is stored or any observer is
                // added.
                if (currentState.isDisposed()) return Unit

                val lifecycle: Lifecycle = argument.getLifecycle()
                result.content = content
                // The first call stores the lifecycle and registers result as its observer; later
                // calls re-apply the wrapped content only once the lifecycle is at least CREATED,
                // though content is stored either way.
                if (result.lifecycle == null) {
                    result.lifecycle = lifecycle
                    lifecycle.addObserver(result)
                } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val wrappedContent = ComposeLambda2(20, result, content)
                    currentState.applyContent(CacheEntry(1135771521, true, wrappedContent))
                }
            }
            3 -> {
                val viewLifecycleOwnerLiveDataConnector = firstArg as ViewLifecycleBinder
                val existingComposition = secondArg as CacheEntry
                val argument = p1 as AttachedView

                // A disposed connector ignores the call entirely.
                if (!viewLifecycleOwnerLiveDataConnector.disposed) {
                    val lifecycleOwner = argument.lifecycleOwner()
                    val view = argument.view
                    val lifecycle = lifecycleOwner.lifecycle
                    viewLifecycleOwnerLiveDataConnector.content = existingComposition
                    if (viewLifecycleOwnerLiveDataConnector.lifecycle == null) {
                        // Observers must be added on the view's own looper.
                        if (Looper.myLooper() != view.handler.looper) {
                            // Off the view's looper, registration is posted to the view rather
                            // than done here, so the lifecycle field is not set on this path.
                            view.post(LifecycleRunnable(8, viewLifecycleOwnerLiveDataConnector, lifecycle))
                        } else {
                            viewLifecycleOwnerLiveDataConnector.lifecycle = lifecycle
                            lifecycle.addObserver(viewLifecycleOwnerLiveDataConnector)
                        }
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val currentViewComposition = viewLifecycleOwnerLiveDataConnector.composition
                        val unsafeLambda = LifecycleWrapper(viewLifecycleOwnerLiveDataConnector, argument, existingComposition, 3)
                        currentViewComposition.applyContent(CacheEntry(-1723985096, true, unsafeLambda))
                    }
                }
            }
            else -> {
                val measuredPxX = firstArg as PlaceableRef
                val measuredPxY = secondArg as MeasureState
                val argument = p1 as ResourceEntity2

                // The placeable always goes at 0, 0, using the placement block held by the measure
                // state.
                argument.place(measuredPxX, 0, 0, measuredPxY.placementBlock)
            }
        }
        return Unit
    }
}
