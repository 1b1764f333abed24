package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The launched blocks of two callers as one suspend lambda: [kind] picks the body, [p0] and [p1]
 * hold what it captured.
 * - 9: the job a [JobSlot] launches in place of its previous job [p0]: the previous job is
 *   cancelled and awaited, then the slot's block runs, and the slot is emptied if it still holds
 *   this job.
 * - 10: the save of the tone-curve channels [p1] of the [CurveChannelViewModel] [p0]: the change
 *   from the view model's previous curves is recorded in its edit history, and the saved channels
 *   become the previous curves of the next save.
 */
class DrawHandler(
    @JvmField val p0: Any?,
    @JvmField val p1: Any?,
    completion: gl1?,
    @JvmField val kind: Int,
) : z49(2, completion), Function2<Any?, Any?, Any?> {
    /** 0 before the body starts, 1 once it runs. */
    @JvmField
    var label: Int = 0

    /** The scope the lambda was invoked with. */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: gl1): gl1 =
        DrawHandler(p0, p1, completion, kind).apply { scope = value }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as gl1) as DrawHandler).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                co4.E(result)
                label = 1
                // The body runs with this frame as its completion, so its end resumes at label 1.
                val body: suspend () -> Unit = { runBody() }
                return body.startCoroutineUninterceptedOrReturn(this)
            }

            1 -> {
                co4.E(result)
                return Unit
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private suspend fun runBody() {
        when (kind) {
            9 -> {
                val previous = p0 as Job?
                val slot = p1 as JobSlot
                previous?.cancelAndJoin()
                val job = coroutineContext[Job]
                try {
                    slot.block.invoke(scope as CoroutineScope)
                } finally {
                    slot.current.compareAndSet(job, null)
                }
            }

            else -> {
                val viewModel = p0 as CurveChannelViewModel
                val channels = p1 as ImmutableList<*>
                val previous = viewModel.previousCurves
                viewModel.previousCurves = channels
                viewModel.repository.apply(CurvesEdit(viewModel, previous, channels))
            }
        }
    }
}

/**
 * A slot for one running job: launching through it cancels the job it held (see
 * [SuspendTaskRunner] case 9), and [block] is the work each launched job does.
 */
class JobSlot(@JvmField val block: suspend CoroutineScope.() -> Unit) {
    /** The job in the slot, or null while none runs. */
    @JvmField
    val current: AtomicReference<Job?> = AtomicReference(null)
}

/**
 * One edit of the tone curves in the edit history: the channels before ([initialChannels]) and
 * after it ([channels]). Applying either puts each channel's points into the engine and shows the
 * channels on the curve screen.
 */
class CurvesEdit(
    @JvmField val viewModel: CurveChannelViewModel,
    @JvmField val initialChannels: ImmutableList<*>?,
    @JvmField val channels: ImmutableList<*>,
) : EditorTool {
    override fun getLabel(): String = LoadState2.Curve.key

    override fun getInitialValue(): Any? = initialChannels

    override fun getValue(): Any? = channels

    @Suppress("UNCHECKED_CAST")
    override suspend fun applyChange(value: Any?): Any? {
        // Before the first snapshot there are no previous curves: every channel is back at the
        // identity curve then.
        val restored = value as ImmutableList<*>?
            ?: wga.m0((viewModel.state.value as CurvesState).channels.map { CurveChannel.withPoints(it, CurveChannel.IDENTITY_POINTS) })
        for (channel in restored) {
            channel as CurveChannel
            viewModel.dispatcher.saveCurve(channel.key, channel.points)
        }
        val state = viewModel.mutableState as MutableStateFlow<Any?>
        state.value = CurvesState.withChannels(state.value as CurvesState, restored)
        viewModel.previousCurves = restored
        return Unit
    }
}
