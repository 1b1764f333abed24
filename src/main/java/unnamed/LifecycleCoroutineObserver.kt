/*
 * Ties a node to its host's lifecycle. Attaching attaches every child, adds this observer to the
 * context's lifecycle owner, starts the scheduler's controller and runs the pending attach action.
 * Detaching removes the observer, cancels any pending task and then stops the controller. The
 * binding is reset to its default state at construction, handed this node through register, and
 * released once the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext

class LifecycleCoroutineObserver : AttachableNode(), DefaultLifecycleObserver {

    val binding: EntityBinding = EntityBinding().apply {
        if (state != EntityBinding.DEFAULT_STATE) {
            state = EntityBinding.DEFAULT_STATE
            refresh()
        }
    }
    val scope: bl1 = kj.c(oo.w.value as CoroutineContext)
    val scheduler = LayoutPassScheduler(binding)

    var onAttachAction: IndicationSwapAction? = null
    var started = false
    var linkedBinding: EntityBinding? = null

    init {
        binding.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner).also {
        binding.release()
    }

    override fun onAttach(context: AttachContext) {
        for (child in children) {
            child.attach(context)
        }
        context.lifecycleOwner.lifecycle.addObserver(this)
        scheduler.controller.start()
        onAttachAction?.invoke(context)
        // Cleared after it runs, so a later attach does not run the same action again.
        onAttachAction = null
    }

    override fun onDetach(context: AttachContext) {
        super.onDetach(context)
        context.lifecycleOwner.lifecycle.removeObserver(this)
        scheduler.controller.pendingTask?.cancel()
        scheduler.controller.stop()
    }

    fun start() {
        if (started) return
        started = true
        val action = DeferredAction(0, null, this)
        kj.H(scope, null, null, action, 3)
    }

}
