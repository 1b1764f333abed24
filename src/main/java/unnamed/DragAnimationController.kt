/*
 * Drives a press, hover and drag animation through boolean Compose states, with a host-issued
 * animation handle and an AnimationSpec request that the caller fills in. toggleAnimation and
 * reset change these states and launch coroutine jobs on the supplied scope, passing each job a
 * distinct integer. Those jobs do the animating through the offset and progress StateValues. reset
 * must run before the controller is discarded, because it returns the handle to the host and
 * clears every request slot.
 */
package unnamed

class DragAnimationController(
    val scope: CoroutineScope2,
    val host: StatefulHost?,
    val density: SwitchedThunk2,
) : DragProgressOwner {
    var request: AnimationSpec? = null
    /**
     * The handle is requested from the host when the controller is built. Once reset nulls it, the
     * pressed branch of toggleAnimation cannot run until something assigns a new handle.
     */
    var animatable: AnimationHandle? = host?.createHandle()
    var pendingRequest: AnimationSpec? = null
    var queuedRequest: AnimationSpec? = null
    var active = false

    val hovered = MiscHelpers.createState(false)
    val pressed = MiscHelpers.createState(false)
    val dragging = MiscHelpers.createState(false)
    val animating = MiscHelpers.createState(false)

    /**
     * pendingTime and endTime start at this value, and reset puts pendingTime back to it.
     */
    var pendingTime: Long = 9223372034707292159L
    var startTime: Long = 0L
    var endTime: Long = 9223372034707292159L

    val offset = StateValue(PackedOffset(0L), AnimationSpecs.offsetConverter)
    override val progress = StateValue(1f, AnimationSpecs.floatConverter)

    val position = MiscHelpers.createState(PackedOffset(0L))

    /**
     * The first press needs a request and a handle. It marks the controller pressed, hides the
     * handle when no drag is running, and starts EditorCoroutineTask. The task is told whether it
     * began from a non-dragging state.
     */
    fun toggleAnimation() {
        val handle = animatable
        val currentRequest = request

        if (!pressed.value && currentRequest != null && handle != null) {
            setPressed(true)

            val shouldStart = !isDragging()
            if (shouldStart) {
                handle.setAlpha(0f)
            }

            CommonUtils2.launchCoroutineWithDefaults(
                context = scope,
                block = EditorCoroutineTask(shouldStart, this, currentRequest, handle, null, 1),
            )
            // The early return keeps a first press from also reaching the dragging branch below.
            return
        }

        // This branch is reached when the controller is already pressed or the request or handle
        // is missing. It only acts while dragging: it makes the handle fully opaque and launches
        // job 0.
        if (isDragging()) {
            if (handle != null) {
                handle.setAlpha(1f)
            }
            CommonUtils2.launchCoroutineWithDefaults(context = scope, block = AnimationJob(this, null, 0))
        }
    }

    fun restartIfHovered() {
        if (hovered.value) {
            CommonUtils2.launchCoroutineWithDefaults(context = scope, block = AnimationJob(this, null, 1))
        }
    }

    fun isDragging(): Boolean {
        return dragging.value
    }

    /**
     * Each flag is cleared only if it is set, so each cleanup job launches at most once per reset.
     */
    fun reset() {
        if (hovered.value) {
            setHovered(false)
            CommonUtils2.launchCoroutineWithDefaults(context = scope, block = AnimationJob(this, null, 2))
        }

        if (pressed.value) {
            setPressed(false)
            CommonUtils2.launchCoroutineWithDefaults(context = scope, block = AnimationJob(this, null, 3))
        }

        if (isDragging()) {
            setDragging(false)
            CommonUtils2.launchCoroutineWithDefaults(context = scope, block = AnimationJob(this, null, 4))
        }

        active = false
        setPosition(0L)
        pendingTime = 9223372034707292159L

        // The handle goes back to the host before the field is nulled, so the host can reclaim it.
        val handle = animatable
        if (handle != null) {
            val currentHost = host
            if (currentHost != null) {
                currentHost.releaseHandle(handle)
            }
        }

        animatable = null
        request = null
        queuedRequest = null
        pendingRequest = null
    }

    fun setPressed(value: Boolean) {
        pressed.value = value
    }

    override fun setAnimating(value: Boolean) {
        animating.value = value
    }

    fun setDragging(value: Boolean) {
        dragging.value = value
    }

    fun setHovered(value: Boolean) {
        hovered.value = value
    }

    fun setPosition(value: Long) {
        position.value = PackedOffset(value)
    }
}
