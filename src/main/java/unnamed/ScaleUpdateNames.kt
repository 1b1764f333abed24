package unnamed

/*
 * The names ScaleUpdateAction reads off the relight view model (ChatViewModel): its render job,
 * its two tools (the light's amount and its depth) and the depth map a render waits for.
 */

/** The relight render that runs now (ChatViewModel.job); the next update waits for it. */
var ChatViewModel.renderJob: RenderJob?
    get() = job
    set(value) {
        job = value
    }

/** The tool that takes the light's scale (the relight amount's store). */
val ChatViewModel.primaryTool: ParameterStoreSource get() = amountUseCase

/** The tool that takes the depth volume's middle (the relight depth's store). */
val ChatViewModel.secondaryTool: ParameterStoreSource get() = depthSettings

/** The engine's parameters of a tool's store, as ScaleUpdateAction names them. */
val ParameterStoreSource.provider: ChannelHolder get() = editor

/** The depth map a relight render waits for (launched now). */
fun ChatViewModel.Companion.renderContextOf(owner: ChatViewModel) = owner.launchDepthAsync()

/** A relight render that waits for [deferred], as ScaleUpdateAction builds it (no continuation of its own). */
@Suppress("UNUSED_PARAMETER")
fun PreviewJobCoroutine(deferred: kotlinx.coroutines.Deferred<*>, owner: ChatViewModel, continuation: Any?, kind: Int) =
    PreviewJobCoroutine(deferred, owner, kind)

/** launch with its defaults ([CommonUtils2]'s mask) for a suspend block that is no lowered Function2. */
@Suppress("UNCHECKED_CAST")
fun CommonUtils2.launchCoroutineWithDefaults(
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext?,
    start: kotlinx.coroutines.CoroutineStart?,
    block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
    mask: Int,
): kotlinx.coroutines.Job = launchCoroutineWithDefaults(scope, context, start, block as Function2<*, *, *>, mask)
