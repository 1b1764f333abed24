/*
 * Pushes a new scale value into one of the owner's two tools and starts a fresh preview render.
 * The function first waits for the running render job, then writes the parameter and launches the
 * render on the background dispatcher. It stores that job in owner.renderJob, so the next call
 * waits on it.
 */
package unnamed

import androidx.lifecycle.viewModelScope

// Variant 0 sends the value to the primary tool, any other variant to the secondary one.
suspend fun ScaleUpdateAction(
    variant: Int,
    owner: ChatViewModel,
    scale: Float
) {
    val currentJob = owner.renderJob
    if (currentJob != null) {
        // Joining here stops the parameters from changing while the previous render is still
        // running.
        currentJob.join()
    }

    val context = ChatViewModel.renderContextOf(owner)

    val parameters = if (variant == 0) {
        listOf(ScaleParameter.SCALE.withValue(scale))
    } else {
        listOf(MiplDepthVolumeEffect.MIDDLE_PRESET.withValue(scale))
    }
    val updater: ChannelHolder = if (variant == 0) {
        owner.primaryTool.editor
    } else {
        owner.secondaryTool.provider
    }
    updater.setToolParameterValues(parameters)

    // The last argument is 1 for the primary tool and 2 for the secondary tool.
    val action = PreviewJobCoroutine(context, owner, null, variant + 1)
    val coroutineScope = owner.viewModelScope

    owner.renderJob =
        CommonUtils2.launchCoroutineWithDefaults(coroutineScope, DispatcherProvider.background, null, action, 2)
}
