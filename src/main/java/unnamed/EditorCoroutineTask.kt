/*
 * Bundles captured values for nine coroutine bodies into one Function2 object, and variant chooses
 * which body runs. invoke treats its second argument as the continuation and hands run(argument)
 * to CoroutineBuilders.callSuspend, so callers can use the object like a suspend lambda that takes
 * one argument. Each branch casts primary, secondary and input to the types its body expects, and
 * uses enabled as a flag. resumeLabel is read only in branch 5. Any variant outside 0 to 7 falls
 * through to the else body.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.galrotra.luminar.R
import java.util.Locale
import androidx.room.RoomDatabase
import androidx.room.execSQL
import kotlin.coroutines.Continuation

// Captured values of several coroutine bodies; variant selects which body run() executes.
internal class EditorCoroutineTask(
    private val variant: Int,
    private var resumeLabel: Int,
    private val enabled: Boolean,
    private var primary: Any?,
    private var secondary: Any?,
    private val input: Any?,
) : Function2<Any?, Any?, Any?> {
    /** The callers' order: the flag, the captures, the (unused) completion, then the variant. */
    constructor(enabled: Boolean, primary: Any?, secondary: Any?, input: Any?, completion: Continuation<*>?, variant: Int) :
        this(variant, 0, enabled, primary, secondary, input)

    /** Runs the body with [argument] as a suspend function does: the last argument is the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, continuation: Any?): Any? =
        CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { run(argument) }

    /**
     * The casts are unchecked until a value is used, so captures of the wrong type for a variant
     * fail with ClassCastException at the matching cast inside that branch, not at construction.
     */
    suspend fun run(argument: Any?) {
        when (variant) {
            0 -> {
                val projectId = ja.a(input as ja)
                (argument as v16).e(projectId, enabled)
            }
            1 -> {
                val editor = primary as DragProgressOwner
                val backgroundValue = secondary as AnimationSpec<*>
                val view = input as AnimationHandle

                try {
                    // The flag decides only whether progress.f(0.0f) runs before the animation
                    // toward 1.0 with the given spec; without it, b starts from whatever progress
                    // already holds.
                    if (enabled) {
                        editor.progress.f(0.0f)
                    }
                    editor.progress.b(
                        1.0f,
                        backgroundValue,
                        block = p15(view, editor, 0),
                    )
                } finally {
                    // Runs in finally so editor.setAnimating(false) still happens when the animation throws
                    // or the coroutine is cancelled while suspended in b.
                    editor.setAnimating(false)
                }
            }
            2 -> {
                val viewModel = primary as PmfRateViewModel
                val activity = secondary as Activity
                val context = input as Context
                // The prompt is shown only when enabled is false. collect then suspends for as
                // long as promptEventsFlow runs, so this branch returns only when that flow
                // completes or the coroutine is cancelled.
                if (!enabled) {
                    viewModel.setPromptVisible(true)
                }
                viewModel.promptEventsFlow.collect(
                    SwitchedFlowCollector(
                        8,
                        activity,
                        context,
                    ),
                )
            }
            3 -> {
                val clipboard = input as EditorViewModel2
                val transaction = clipboard.messages
                val presetManager = clipboard.editorState
                if (enabled) {
                    val activity = clipboard.settingsRepository.settings
                    val data = (SettingsPrefs.dataStoreDelegate.getValue(activity.context, SettingsPrefs.properties[0]) as PreferencesStore).data
                    // When enabled, the paste is abandoned here if no user is signed in, before any
                    // state is captured.
                    if (FlowHelpers.firstValue(StoreValueFlow(0, data, activity)) == null) {
                        return
                    }
                }

                // Snapshots are taken before and after the paste, and both are handed to the history entry as
                // the current and previous states.
                val prevState = presetManager.repository.bridge.captureState(null)
                clipboard.editorState.repository.bridge.pasteEditAdjustments()
                // CLEAR is emitted after the paste but before the second snapshot is taken.
                transaction.flow.emit(ToolMessages.CLEAR)

                val currentState = presetManager.repository.bridge.captureState(null)
                // The pasted-edits text is upper-cased with Locale.ROOT, so its casing does not
                // depend on the device locale.
                val adjustmentsPasted = StringResolverCallback(R.string.edits_pasted).resolve(clipboard.strings.context).uppercase(Locale.ROOT)
                transaction.flow.emit(ToolMessage(adjustmentsPasted))
                clipboard.editor.apply(
                    EditorAction(
                        currentState,
                        prevState,
                        clipboard,
                    ),
                )
                // The analytics event is recorded only after the history entry is applied, so the
                // early return on a missing user skips it as well.
                AnalyticsReporter.trackEvent(clipboard.analytics, AnalyticsEvent2.Paste, null, "Edits", null, 10)
            }
            4 -> {
                val binding = primary as RoomDatabase
                val db = argument as xo9
                // The same db.b() check is made before and after the transaction. It decides
                // whether the tracker's a() runs first, and whether the checkpoint, VACUUM and
                // refresh run afterward.
                if (!db.b()) {
                    binding.invalidationTracker.a()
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
                // The full WAL checkpoint runs before VACUUM, and refreshAsync is started only
                // after both statements finish.
                db.execSQL("PRAGMA wal_checkpoint(FULL)")
                db.execSQL("VACUUM")
                val store = binding.invalidationTracker
                store.refreshAsync()
            }
            5 -> {
                val animProgress = input as g26
                if (enabled) {
                    val lastValueInPx = (animProgress.getValue() as tf4).a
                    // Nothing happens unless enabled is true and tf4.a reports that the current
                    // value differs from 0L.
                    if (!tf4.a(lastValueInPx, 0L)) {
                        val timelineView = primary as xf8
                        val edtTimeline = secondary as mo3
                        val timePx = (animProgress.getValue() as tf4).a
                        val playing = resumeLabel
                        // The comparison uses reference equality, so the update applies only while
                        // e0 holds this exact edtTimeline instance.
                        if (timelineView.e0.getValue() === edtTimeline) {
                            val timePair = Pair(tf4(timePx), playing)
                            // f0 remembers the last value and resumeLabel pair that was applied. N
                            // is set and N(timePx) is called only when either part changes, so a
                            // repeat of the same pair is ignored.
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
                val binding = input as SkyReplacementViewModel
                val viewModel = secondary as SkyAdjustmentEditableEntity
                val isFlipped = SkyAdjustmentType.FLIP
                // The first run turns the sky on, so later runs take the first branch. The history entry
                // runs in both cases.
                if (viewModel.isEnabledState.value) {
                    val isFlippedFloat = if (enabled) 1f else 0f
                    binding.repository.applyMask(vl5.b(Pair(isFlipped, isFlippedFloat)))
                } else {
                    viewModel.isEnabledState.value = true
                    val toolbarViewModel = binding.eventBus
                    toolbarViewModel.soundManager.play(ToolsEnabledSound)
                    binding.applyState(viewModel, true)
                }
                binding.featureFlags.apply(SkyFlipEdit(binding, isFlipped, enabled))
            }
            7 -> {
                val content = primary as yp
                // enabled is passed to b as 1f or 0f, and the captured callback runs only after b
                // returns, so it does not run if b throws.
                val rotationDegrees = if (enabled) 1f else 0f
                val actionStartX = secondary as as8<Any?>
                content.b(
                    rotationDegrees,
                    actionStartX,
                )
                val invoke = input as () -> Unit
                invoke()
            }
            else -> {
                // When prev holds no value, nothing happens. Otherwise the value is wrapped as r87
                // when enabled or as p87 when not, and handed to the processor if there is one.
                // prev is then cleared even without a processor, so the same value is not handled
                // twice.
                val prev = secondary as g26
                val event = prev.getValue() as q87?
                if (event != null) {
                    val eventProcessor = input as b16?
                    val updatedEvent = if (enabled) r87(event) else p87(event)
                    if (eventProcessor != null) {
                        eventProcessor.a(updatedEvent)
                    }
                    prev.setValue(null)
                }
            }
        }
    }
}
