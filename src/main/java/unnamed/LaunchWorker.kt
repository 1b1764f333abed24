/*
 * Runs one of several suspend jobs chosen by an integer kind fixed at construction: loading a
 * resource on the IO dispatcher into a producer scope, pushing an update through a widget
 * session's runner, or reacting to an adjustment value for a preset panel. Each public constructor
 * packs its arguments into the same untyped slots (owner, source, argB, argA, value), and run
 * casts them back according to kind. A slot's meaning therefore depends entirely on which
 * constructor built the instance, and value serves as the loader argument, the widget id or the
 * adjustment amount.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import java.util.Locale
import kotlin.Pair
import unnamed.AdjustmentPresetPanel as AdjustmentController
import unnamed.AdjustmentPreset as AdjustmentItem

/**
 * The slots are untyped and run casts them by kind without checking, so kind must match what the
 * slots hold or the cast throws ClassCastException.
 */
class LaunchWorker private constructor(
    private val kind: Int,
    private var owner: Any?,
    private val source: Any?,
    private val argB: Any?,
    private val argA: Any?,
    private val value: Int
) {

    /**
     * Always kind 3: item goes to argA and supplies the active state, while selectedItem goes to
     * argB and is the item that gets selected.
     */
    constructor(
        controller: AdjustmentController,
        spec: AdjustmentSpec,
        value: Int,
        item: AdjustmentItem,
        selectedItem: AdjustmentItem
    ) : this(3, controller, spec, selectedItem, item, value)

    /**
     * Kind 0 has no owner; the loader and context are handed back to LoadBlock together with
     * value.
     */
    constructor(loader: ResourceLoader, context: Context, value: Int) : this(0, null, null, context, loader, value)

    /**
     * The caller's kind picks the branch: run expects 1 with a Bundle argument or 2 with a String
     * argument, and value is used as the widget id.
     */
    constructor(session: WidgetSession, context: Context, value: Int, argument: Any?, kind: Int) : this(
        kind,
        session,
        null,
        context,
        argument,
        value
    )

    suspend fun run(receiver: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The receiver must be a ValueProducerScope; its value is set only after the IO
                // work in withContext has returned.
                val scope = receiver as ValueProducerScope
                val result = CoroutineBuilders.withContext(
                    IoDispatcher.INSTANCE,
                    LoadBlock(argA as ResourceLoader, argB as Context, value, null, 0)
                )
                (scope as ValueProducerScopeImpl).setValue(result)
                return Unit
            }

            1 -> {
                val session = owner as WidgetSession
                val context = argB as Context
                val bundle = this.argA as Bundle?
                WidgetSession.ensureStarted(session, receiver as CoroutineScope2, context)
                val runner = session.runner()
                // The update is skipped when the runner is closed. On SDK levels above 31 it is
                // also skipped while the runner is pending, but on 31 or lower a pending runner is
                // still updated.
                if (!(runner.currentState() is ClosedState) && (Build.VERSION.SDK_INT <= 31 || runner.currentState() !is PendingState)) {
                    runner.runUpdate(context, AppWidgetId(this.value), bundle, WidgetUpdateBlock(0, null, bundle))
                }

                return Unit
            }

            2 -> {
                val session = this.owner as WidgetSession
                val context = this.argB as Context
                val s = this.argA as String?
                WidgetSession.ensureStarted(session, receiver as CoroutineScope2, context)
                val runner = session.runner()
                // Unlike kind 1, no state check is made; the optional string travels inside the
                // update block and no bundle is passed.
                runner.runUpdate(context, AppWidgetId(this.value), null, WidgetUpdateBlock(1, null, s))
                return Unit
            }

            else -> {
                val activeState = (argA as AdjustmentItem).activeState
                val spec = source as AdjustmentSpec
                val controller = owner as AdjustmentController
                val current = controller.currentValues
                val decimals = spec.decimals
                val s = ValueFormatter(decimals).format(current.value)
                val messages = controller.messages
                val s1 = spec.key.uppercase(Locale.ROOT)
                // The toast text is the upper-cased key, a space and the raw integer, e.g. key
                // "exposure" with value 12 gives "EXPOSURE 12"; Locale.ROOT keeps the case mapping
                // the same under every device locale.
                val str = "$s1 $value"
                val event = ToastEvent(str, null, 14)
                messages.events.emit(event)
                // An already active item gets the value written straight to the store as a
                // one-entry map. Otherwise this call only activates it, plays selection feedback
                // and selects selectedItem, and the value is not stored.
                if (activeState.getValue() as Boolean) {
                    val valueStore = controller.valueStore
                    val key = spec.key
                    val f1 = value.toFloat()
                    val map = MapFactory.of(Pair(key, f1))
                    valueStore.applyValues(map)
                } else {
                    activeState.setValue(true)
                    val feedback = controller.feedback
                    val feedbackType = FeedbackType.SELECTION
                    feedback.engine.play(feedbackType)
                    controller.select(argB as AdjustmentItem, true)
                }
                return Unit
            }
        }
    }
}
