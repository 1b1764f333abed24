/*
 * Packs many unrelated UI and background-work actions into one zero-argument function object. Four
 * untyped slots hold the captured values, and invoke casts them to the types that the chosen
 * branch needs. A slot holding the wrong type fails only when invoke runs, with a
 * ClassCastException, not at construction. Most branches update a view model or state holder and
 * start coroutines on a captured scope through CommonUtils2.launchCoroutineWithDefaults. The
 * longer branches are moved into private helpers that read the same slots. Branch 13 returns a
 * Boolean, the foreground-work branch returns null, and the others return Unit or null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.material3.SheetState
import androidx.lifecycle.viewModelScope
import androidx.work.impl.foreground.SystemForegroundService

import java.util.UUID

import kotlin.jvm.internal.Ref

// The branch selects which of the captured actions runs.
class DispatchingAction(
    val branch: Int,
    val owner: Any?,
    val callback: Any?,
    val argument: Any?,
    val extra: Any?,
) : () -> Any? {

    /**
     * Builds branch 1. The callback slot takes onDismissedRequest, the argument slot takes the
     * scope, and the extra slot takes parent, which is the layout that branch 1 casts back.
     */
    constructor(
        sheetState: SheetState,
        coroutineScope: CoroutineScope2,
        parent: StateValue,
        onDismissedRequest: Function0<*>,
    ) : this(1, sheetState, onDismissedRequest, coroutineScope, parent)

    /**
     * Only reorders the parameters into the primary order. Nothing checks that the slot types fit
     * the given branch.
     */
    constructor(
        owner: Any?,
        argument: Any?,
        callback: Function0<*>,
        extra: Any?,
        branch: Int,
    ) : this(branch, owner, callback, argument, extra)

    /**
     * Same reordering as the previous constructor, with callback first. The argument and extra
     * slots are typed as ValueState here but stored untyped.
     */
    constructor(
        callback: Function0<*>,
        owner: Any?,
        argument: ValueState,
        extra: ValueState,
        branch: Int,
    ) : this(branch, owner, callback, argument, extra)

    /**
     * Each branch reads only the slots it needs. For example, branch 15 uses all four slots but
     * casts two of them inside invoke15.
     */
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val viewModel = owner as q92
                val onDismiss = callback as Function0<Unit>
                val moveAction = argument as DialogOptions
                val ownerRef = extra as LayoutDirectionMode

                // Hands the three captured values to the view model in a single call and returns
                // Unit.
                viewModel.updateParameters(onDismiss, moveAction, ownerRef)

                return Unit
            }
            1 -> {
                val sheetState = owner as SheetState
                val coroutineScope = argument as CoroutineScope2
                val parent = extra as StateValue
                val onDismissedRequest = callback as Function0<Unit>
                
                // When both sheet checks pass, two coroutines start (sheet lambda variant 0 and
                // the parent animation), and onDismissedRequest is not attached at all.
                if (sheetState.d() == SheetPosition.Expanded && sheetState.e()) {
                    CommonUtils2.launchCoroutineWithDefaults(coroutineScope, null, null, SheetStateSuspendLambda(
                        sheetState, null, 0
                    ), 3)

                    CommonUtils2.launchCoroutineWithDefaults(coroutineScope, null, null, AnimatedSceneLambda(
                        parent, null, 2
                    ), 3)
                    return Unit
                }
                // Otherwise, sheet lambda variant 1 runs, and SheetStateCompletion is registered
                // on its returned job. Any follow-up involving onDismissedRequest therefore waits
                // for that coroutine to end.
                CommonUtils2.launchCoroutineWithDefaults(coroutineScope, null, null, SheetStateSuspendLambda(
                    sheetState, null, 1
                ), 3).invokeOnCompletion(SheetStateCompletion(
                    sheetState, onDismissedRequest, 1
                ))
                return Unit
            }
            2 -> return this.invoke2()
            3 -> {
                val onDismiss = callback as Function0<Unit>
                val scope = owner as CoroutineScope2
                val presetState = argument as PresetState
                val eventHolder = extra as EventHolder

                // onDismiss runs synchronously before the processing coroutine is launched, so
                // dismissal does not wait for processing.
                onDismiss()

                CommonUtils2.launchCoroutineWithDefaults(scope, null, null, ProcessingSuspendLambda(
                    presetState, eventHolder, null, 25
                ), 3)
                return Unit
            }
            4 -> return this.invoke4()
            5 -> return this.invoke5()
            6 -> {
                val backdrop = owner as FilterViewModel
                val filterKey = callback as String
                val backdropContentScope = argument as StateValue
                val coroutineScope = extra as CoroutineScope2
                // The slider value is read now, before launch, so the coroutine works with the
                // value as it was at the moment of the tap. It runs in viewModelScope, which is
                // tied to the view model's lifetime rather than to the captured scope.
                val tag = backdrop.sliderSource.current()

                CommonUtils2.launchCoroutineWithDefaults(backdrop.viewModelScope, null, null, FilterInteractionLambda(
                    tag, 1, null, backdrop, filterKey
                ), 3)

                // A zero state value ends the branch here, and refresh is skipped as well. For
                // example, 0.0 launches only the filter coroutine, while 0.5 also animates on the
                // captured scope and calls refresh.
                if ((backdropContentScope.value() as Number).toFloat() == 0.0f) {
                    return Unit
                }
                CommonUtils2.launchCoroutineWithDefaults(coroutineScope, null, null, AnimatedSceneLambda(
                    backdropContentScope, null, 8
                ), 3)
                backdrop.refresh()
                return Unit
            }
            7 -> {
                val imageLoader = owner as MovableContentComposer
                val builder = callback as ContextHolder
                val createProvider = argument as NodeHolder
                val onContextAvailable = extra as EditHolder
                // Temporarily redirects the writer's change list, the composer's reader and both
                // override fields, and clears implicitRootStart, while the movable content is
                // invoked. The nested finally blocks restore each saved value in reverse order,
                // even if invokeMovableContent throws.
                val imageRequest = imageLoader.changeListWriter
                val animateScale = imageRequest.changeList
                try {
                    imageRequest.changeList = builder
                    val animateSpeedMultiplier = imageLoader.currentReader
                    val imageOptions = imageLoader.nodeCountOverrides
                    val imageRequest2 = imageLoader.nodeCountVirtualOverrides
                    imageLoader.nodeCountOverrides = null
                    imageLoader.nodeCountVirtualOverrides = null
                    try {
                        imageLoader.currentReader = createProvider
                        val animate = imageRequest.implicitRootStart
                        try {
                            imageRequest.implicitRootStart = false
                            imageLoader.invokeMovableContent(
                                onContextAvailable.content,
                                onContextAvailable.locals,
                                onContextAvailable.parameter,
                                true
                            )
                        } finally {
                            imageRequest.implicitRootStart = animate
                        }
                    } finally {
                        imageLoader.currentReader = animateSpeedMultiplier
                        imageLoader.nodeCountOverrides = imageOptions
                        imageLoader.nodeCountVirtualOverrides = imageRequest2
                    }
                } finally {
                    imageRequest.changeList = animateScale
                }
                return Unit
            }
            8 -> {
                val backdrop = owner as Function1<Boolean, Unit>
                val backdropContentScope = argument as CoroutineScope2
                val backdropScaffoldScope = callback as Function0<Unit>
                val backdropContainerK = extra as StateValue
                // Order matters: the callback gets false first, then the animation is launched,
                // and then the scaffold callback runs without waiting for the animation.
                backdrop.invoke(false)

                CommonUtils2.launchCoroutineWithDefaults(backdropContentScope, null, null, AnimatedSceneLambda(
                    backdropContainerK, null, 14
                ), 3)

                backdropScaffoldScope.invoke()
                return Unit
            }
            9 -> return this.invoke9()
            10 -> return this.invoke10()
            11 -> {
                val state = owner as ComposePanelHost
                val lifecycleOwner = callback as CoreEntity
                val savedStateRegistryOwner = argument as OrbiterData
                val content = extra as Function2<*, *, *>

                // The panel's entity is moved under the new owner entity (through its store) only
                // when the owner really changes and the entity is attached. Config and content are
                // written on every call.
                if (state.disposable != lifecycleOwner) {
                    state.disposable = lifecycleOwner
                    state.entityHolder?.let { oldOwner ->
                        oldOwner.store.submit(ActionLambda2(
                            21, lifecycleOwner, oldOwner
                        ))
                    }
                }

                state.panelFactory.value = savedStateRegistryOwner
                state.contentState.value = content
                return Unit
            }
            12 -> {
                val value = owner as MutableValueState
                val backdropScaffoldState = callback as BokehViewModel
                val backdropContentScope = argument as StateValue
                val isZeroCoroutine = extra as CoroutineScope2
                // Unlike branch 6, refresh runs here whether or not the animation starts. Only the
                // launch depends on the state being non-zero.
                value.value = false
                backdropScaffoldState.setMode(BlurMode.FOCUS)
                if ((backdropContentScope.value() as Number).toFloat() != 0.0f) {
                    CommonUtils2.launchCoroutineWithDefaults(isZeroCoroutine, null, null, AnimatedSceneLambda(
                        backdropContentScope, null, 28
                    ), 3)
                }
                backdropScaffoldState.refresh()
                return Unit
            }
            13 -> {
                val selected: ValueState = argument as MutableValueState
                val current: ValueState = extra as MutableValueState
                // True only when selected is positive and matches callback's result, and current
                // matches owner's result. For example, selected 2 with callback 2, and current 5
                // with owner 5, gives true. A selected value of 0 gives false without invoking
                // either function.
                return (selected.value as Number).toInt() > 0
                        && (selected.value as Number).toInt() == ((callback as Function0<*>).invoke() as Number).toInt()
                        && (current.value as Number).toInt() == ((owner as Function0<*>).invoke() as Number).toInt()
            }
            14 -> {
                val value = owner as HistoryLists
                val canUndo = callback
                val backdropContentScope = argument as List<Any?>
                val canRedo = extra as List<Any?>
                // canUndo is stored uncast, so current takes whatever object the callback slot
                // holds.
                value.current.setValue(canUndo)
                value.primaryItems.setValue(backdropContentScope)
                value.secondaryItems.setValue(canRedo)
                return Unit
            }
            15 -> {
                val sharpenedSliderViewModel = owner as SharpenViewModel
                val filterKey = callback as String
                // invoke15 casts the argument and extra slots itself.
                this.invoke15(sharpenedSliderViewModel, filterKey)

                return Unit
            }
            else -> {
                // Reached for any branch outside 0 to 15. It moves the work with the given UUID to
                // the foreground and posts its notification.
                val workConstraintsTracker = owner as WorkHolder
                val id = callback as UUID
                val foregroundInfo = argument as ForegroundDetails
                val context = extra as Context
                val uuidString = id.toString()
                val spec = workConstraintsTracker.workSpecDao.getWorkSpec(uuidString)
                // A missing or finished spec is reported through Errors.illegalState, and this
                // branch returns null without touching the processor or starting any service.
                if (spec == null || spec.state.isFinished()) {
                    Errors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    return null
                }
                val workTimer = workConstraintsTracker.processor
                // Under the processor lock, the runner is taken out of enqueuedWork. A wake lock
                // is created and acquired only if none is held yet, and the runner is recorded in
                // foregroundWork before the foreground service is started. If no runner is
                // enqueued, nothing in this block changes.
                synchronized(workTimer.lock) {
                    WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + uuidString + ") to the foreground")
                    val work = workTimer.enqueuedWork.remove(uuidString) as WorkRunner?

                    if (work != null) {
                        if (workTimer.wakeLock == null) {
                            val wakeLock = WakeLockHelper.newWakeLock(workTimer.context)
                            workTimer.wakeLock = wakeLock
                            wakeLock.acquire()
                        }
                        workTimer.foregroundWork[uuidString] = work
                        val startIntent = NotificationHelper.startForegroundIntent(
                            workTimer.context, CommonExtensions.generationalId(work.workSpec), foregroundInfo
                        )
                        workTimer.context.startForegroundService(startIntent)
                    }
                }
                // Runs outside the lock, and runs even when no runner was moved. It sends
                // ACTION_NOTIFY to SystemForegroundService with the notification, its id and type,
                // and the spec's generational id.
                val spec2 = CommonExtensions.generationalId(spec)
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                intent.putExtra("KEY_WORKSPEC_ID", spec2.workSpecId)
                intent.putExtra("KEY_GENERATION", spec2.generation)
                context.startService(intent)
                return null
            }
        }
    }

    /**
     * The parent flag lets only the first call launch a picker. The flag is set before the launch,
     * so any later call returns Unit at once.
     */
    private fun invoke2(): Any? {
        val presetState = owner as SavedActionHolder
        val tabType = argument as Enum<*>
        val onDismiss = callback as Function0<Unit>
        val parent = extra as MutableValueState
        if (parent.value as Boolean) {
            return Unit
        }
        parent.value = true
        when (tabType.ordinal) {
            0 -> {
                // With a null capture URI, nothing is launched, but onDismiss still runs and the
                // flag stays set.
                val uri: Uri? = presetState.captureUri
                if (uri != null) {
                    presetState.cameraLauncher.launch(uri)
                }
            }
            1 -> presetState.documentLauncher.launch(arrayOf("*/*"))
            2 -> presetState.mediaLauncher.launch(ContentTypes.all())
            else -> {
                // An unexpected ordinal leaves the flag true and skips onDismiss.
                Errors.noWhenBranchMatched()
                return null
            }
        }

        onDismiss()
        return Unit
    }

    /**
     * The slider value is written first. The animation starts only for a non-zero depth state, and
     * refresh runs in both cases.
     */
    private fun invoke4(): Unit {
        val depthViewModel = owner as DepthViewModel
        val filterKey = callback as String
        val depthState = argument as StateValue
        val scope = extra as CoroutineScope2

        depthViewModel.updateSliderValue(filterKey, DepthSetting.DEPTH, depthViewModel.depthSliderState.current())
        if ((depthState.value() as Number).toFloat() != 0.0f) {
            CommonUtils2.launchCoroutineWithDefaults(scope, null, null, AnimatedSceneLambda(
                depthState, null, 6
            ), 3)
        }
        depthViewModel.refresh()
        return Unit
    }

    /**
     * Unlike the depth and filter branches, the label coroutine is launched without any zero
     * check, and refresh follows straight after.
     */
    private fun invoke15(sharpenedSliderViewModel: SharpenViewModel, filterKey: String): Unit {
        val showPresets2 = argument as CoroutineScope2
        val filterK2 = extra as StateValue
        val value = sharpenedSliderViewModel.sharpenSliderState.current()

        sharpenedSliderViewModel.updateSliderValue(filterKey, DetailLevel.SHARPEN, value)

        CommonUtils2.launchCoroutineWithDefaults(showPresets2, null, null, LabelLambda(
            filterK2, null, 4
        ), 3)
        sharpenedSliderViewModel.refresh()
        return Unit
    }

    private fun invoke5(): Unit {
        val value = owner as Ref.FloatRef
        val backgroundContentScope = callback as CoroutineScope2
        val mode = argument as LensBlurViewModel
        val context = extra as StateValue
        // An animation starts only if the shared float ref is non-zero. The ref is then reset to
        // 0, so a repeated call launches nothing. For example, 0.3 animates once, and then the ref
        // holds 0.
        if (value.element != 0.0f) {
            CommonUtils2.launchCoroutineWithDefaults(backgroundContentScope, null, null, AnimatedSceneLambda(
                context, null, 7
            ), 3)
        }

        value.element = 0.0f
        mode.setSelectedMode(ModeKind.DISTANCE)

        return Unit
    }

    /**
     * Both animations are launched, and onFinished is called right after. The code does not wait
     * on either returned job.
     */
    private fun invoke10(): Unit {
        val scope = owner as CoroutineScope2
        val onFinished = callback as Function0<Unit>
        val firstState = argument as StateValue
        val secondState = extra as StateValue
        CommonUtils2.launchCoroutineWithDefaults(scope, null, null, AnimatedSceneLambda(
            firstState, null, 16
        ), 3)
        CommonUtils2.launchCoroutineWithDefaults(scope, null, null, AnimatedSceneLambda(
            secondState, null, 17
        ), 3)
        onFinished()
        return Unit
    }

    private fun invoke9(): Unit {
        val start = owner as Float?
        val range = callback as FloatRangeState
        val end = argument as Float?
        val holder = extra as RangeHolder
        // Nullable Float comparison uses equals, so a range of 0 to 1 called again with 0 and 1
        // changes nothing. A call with 0 and 2 replaces the computation, marks the range active,
        // clears done and sets dirty.
        if (start != range.start || end != range.end) {
            range.start = start
            range.end = end
            range.animation = RangeComputation(holder, FlowKtHelpers.floatConverter, start, end, null)
            range.status.active.setValue(true)
            range.done = false
            range.dirty = true
        }

        return Unit
    }
}
