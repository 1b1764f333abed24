/*
 * Suspend helpers that drive scrolling work. One may shift a page by a fixed step, then runs a 250
 * ms tween from 0 to 1. The other two raise a boolean flag, start a child coroutine, call the
 * scroller with the step, wait for the child, then clear the flag.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

private suspend fun FloatTransform.scaleAnimation(
    velocity: Float,
    step: Int,
    page: Int?,
    scroller: k35,
    index: Int
) {
    // Example: velocity -5, step 3, page 10 gives offset -3, so l receives page 13.
    if (abs(velocity) > step) {
        if (page != null) {
            // Past the step threshold, reposition the scroller relative to the current page
            val offset = if (velocity > 0f) step else -step
            scroller.a.l(index, page - offset, true)
        }
    }
    FloatAnimations.animate(
        0f,
        1f,
        AnimationSpecs.tween(250, easing = kj2.b),
        AnimationStepCallback(scroller, index, Ref.FloatRef(), this)
    )
}

internal suspend fun CoroutineScope2.toggleScale(
    holder: ToggleStateHolder,
    scroller: k35,
    step: Int,
    index: Int
) {
    holder.visibleState.value = true
    try {
        launchCoroutineWithDefaults {
            runToggleTask(holder, index)
        }.also {
            // The child is started before this call so both run together; the join keeps the flag
            // raised until the child ends.
            scroller.a(step)
            it.join()
        }
    } finally {
        // Runs even on cancellation or failure, so the flag never stays true.
        holder.visibleState.value = false
    }
}

internal suspend fun CoroutineScope2.pagedLoad(
    scroller: k35,
    step: Int,
    target: k35,
    index: Int
) {
    scroller.b.value = true
    try {
        val job = launchCoroutineWithDefaults {
            runScrollerTask(target, index)
        }

        scroller.a(step)
        job.join()
    } finally {
        scroller.b.value = false
    }
}
