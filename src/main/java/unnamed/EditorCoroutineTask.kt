package unnamed

import android.app.Activity
import android.content.Context
import com.galrotra.luminar.R
import java.util.Locale

// Captured values of several coroutine bodies; variant selects which body run() executes.
internal class EditorCoroutineTask(
    private val variant: Int,
    private var resumeLabel: Int,
    private val enabled: Boolean,
    private var primary: Any?,
    private var secondary: Any?,
    private val input: Any?,
) {
    suspend fun run(argument: Any?) {
        when (variant) {
            0 -> {
                val projectId = ja.a(input as ja)
                (argument as v16).e(projectId, enabled)
            }
            1 -> {
                val editor = primary as q15
                val backgroundValue = secondary as q63
                val view = input as lt3

                try {
                    // When enabled, the value is reset to 0 first, so b always animates from 0 up
                    // to 1.
                    if (enabled) {
                        editor.q.f(0.0f)
                    }
                    editor.q.b(
                        1.0f,
                        backgroundValue,
                        block = p15(view, editor, 0),
                    )
                } finally {
                    // Runs in finally so editor.e(false) still happens when the animation throws
                    // or the coroutine is cancelled while suspended in b.
                    editor.e(false)
                }
            }
            2 -> {
                val viewModel = primary as r23
                val activity = secondary as Activity
                val context = input as Context
                if (!enabled) {
                    viewModel.M(true)
                }
                viewModel.w.collect(
                    da(
                        8,
                        activity,
                        context,
                    ),
                )
            }
            3 -> {
                val clipboard = input as q46
                val transaction = clipboard.x
                val presetManager = clipboard.v
                if (enabled) {
                    val activity = clipboard.g.a
                    val data = (ka.b.a(activity.c, ka.a[0]) as yv1).data
                    // When enabled, the paste is abandoned here if rb6.v rejects it, before any
                    // state is captured.
                    if (!rb6.v(ea(0, data, activity))) {
                        return
                    }
                }

                // Snapshots are taken before and after the paste, and both are handed to de0 as
                // the current and previous states.
                val prevState = presetManager.a.a.captureState(null)
                clipboard.q.a.a.pasteEditAdjustments()
                transaction.a.emit(ik9.a)

                val currentState = presetManager.a.a.captureState(null)
                val adjustmentsPasted = go7(R.string.edits_pasted).a(clipboard.y.a).uppercase(Locale.ROOT)
                transaction.a.emit(kk9(adjustmentsPasted, null, 10))
                clipboard.b.a(
                    de0(
                        currentState,
                        prevState,
                        clipboard,
                    ),
                )
                jg.g(clipboard.c, sf.Paste, null, "Edits", null, 10)
            }
            4 -> {
                val binding = primary as ls7
                val db = argument as xo9
                // The tracker's a() is called only when db.b() is false.
                if (!db.b()) {
                    binding.getInvalidationTracker().a()
                }
                val onReplaceSchemas = input as Array<String>
                db.a(
                    wo9.IMMEDIATE,
                    ks7(
                        enabled,
                        onReplaceSchemas,
                        null,
                    ),
                )
                if (db.b()) {
                    return
                }
                // Both statements run only after the transaction and only when db.b() is false.
                // SQLite rejects VACUUM inside a transaction, and the full checkpoint first copies
                // the WAL into the main file.
                vo4.y(db, "PRAGMA wal_checkpoint(FULL)")
                vo4.y(db, "VACUUM")
                val store = binding.getInvalidationTracker()
                store.c.e(
                    store.f,
                    store.g,
                )
            }
            5 -> {
                val animProgress = input as g26
                if (enabled) {
                    val lastValueInPx = (animProgress.getValue() as tf4).a
                    // A position equal to 0L is ignored.
                    if (!tf4.a(lastValueInPx, 0L)) {
                        val timelineView = primary as xf8
                        val edtTimeline = secondary as mo3
                        val timePx = (animProgress.getValue() as tf4).a
                        val playing = resumeLabel
                        if (timelineView.e0.getValue() === edtTimeline) {
                            val timePair = Pair(tf4(timePx), playing)
                            // N runs only when the time or the label changed, so an identical pair
                            // does not repeat the call.
                            if (timePair != timelineView.f0) {
                                timelineView.f0 = timePair
                                timelineView.N = playing
                                timelineView.N(timePx)
                            }
                        }
                    }
                }
            }
            6 -> {
                val binding = input as ei8
                val viewModel = secondary as ai8
                val isFlipped = ji8.FLIP
                // The first run sets b to true, so later runs take the first branch. The g.a call
                // runs in both cases.
                if (viewModel.b.getValue() as Boolean) {
                    val isFlippedFloat = if (enabled) 1f else 0f
                    binding.a.j(vl5.b(Pair(isFlipped, isFlippedFloat)))
                } else {
                    viewModel.b.setValue(true)
                    val toolbarViewModel = binding.f
                    toolbarViewModel.a.b(vo8.e)
                    binding.c(viewModel, true)
                }
                binding.g.a(nl1(binding, isFlipped, enabled))
            }
            7 -> {
                val content = primary as yp
                val rotationDegrees = if (enabled) 1f else 0f
                val actionStartX = secondary as as8
                content.b(
                    rotationDegrees,
                    actionStartX,
                )
                val invoke = input as () -> Unit
                invoke()
            }
            else -> {
                val prev = secondary as g26
                val event = prev.getValue() as q87?
                if (event != null) {
                    val eventProcessor = input as b16?
                    val updatedEvent = if (enabled) r87(event) else p87(event)
                    if (eventProcessor != null) {
                        eventProcessor.a(updatedEvent)
                    }
                    // Cleared even when there is no processor, so each event is handled at most
                    // once.
                    prev.setValue(null)
                }
            }
        }
    }
}
