/*
 * Runs one of eight coroutine bodies, chosen by kind: load a drawable resource as a bitmap, drain
 * an event pipeline and trigger uploads, preload a drawable, animate a list scroll, load and log a
 * paywall, move a pager then run a callback, or update a selection store. The constructors capture
 * the inputs in receiver, argument and intValue. create copies them into a fresh instance bound to
 * the new completion, and invoke calls create and then invokeSuspend(Unit). Each body saves its
 * resume point in label or intValue before a call that may suspend, and it throws an illegal-state
 * error when it resumes with a state it never set.
 */
package unnamed

import android.content.Context
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import org.json.JSONObject
import unnamed.EventWritePipeline as EventPipeline
import unnamed.OvrLaunch as OnboardingPlacement
import unnamed.PaywallPlacement as PlacementKind
import unnamed.PlacementBase as PaywallPlacement
import unnamed.UserPaymentData as SubscriptionStatus

/**
 * Suspend lambda that hosts several coroutine bodies; [kind] selects the body that runs.
 * Depending on the body, [label] or [intValue] holds the resume state.
 */
class ImageLoadingContinuation : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point for kinds 0, 2, 3, 5, 6 and 7: 0 means start and 1 means resumed after the
     * single suspending call. Kind 1 keeps its flush flag here and kind 4 keeps its active flag
     * here across suspension.
     */
    @JvmField
    var label = 0

    /**
     * Fixed at construction. It picks the branch in create, invoke and invokeSuspend, and every
     * value outside 0 to 6 runs the last body.
     */
    @JvmField
    val kind: Int

    /**
     * Captured input whose type depends on kind: a Context, an event pipeline, list state, view
     * model, callback, list entry or list.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Captured resource id, target page, scroll offset or index. Kinds 1 and 4 do not capture a
     * number and use this field as their resume state, so it must start at 0 for them.
     */
    @JvmField
    var intValue = 0

    /**
     * Used for kinds 5, 6 and 7, and by create for other kinds whose inputs fit the same slots.
     */
    constructor(receiver: Any?, intValue: Int, argument: Any?, completion: Continuation2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.intValue = intValue
        this.argument = argument
    }

    /**
     * Kind 3 only. receiver stays null here and is filled by create with the animation scope.
     */
    constructor(listState: AnimatedListState?, intValue: Int, completion: Continuation2?) : super(2, completion) {
        this.kind = 3
        this.argument = listState
        this.intValue = intValue
    }

    /**
     * Kinds 1 and 4. intValue keeps its default 0, which both bodies read as their starting state.
     */
    constructor(kind: Int, completion: Continuation2?, argument: Any?) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Kinds 0 and 2, which need a Context alongside the receiver and the resource id.
     */
    constructor(receiver: Any?, context: Context?, intValue: Int, completion: Continuation2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.argument = context
        this.intValue = intValue
    }

    /**
     * Returns a new instance for each call, so concurrent invocations never share resume state.
     * Only kind 3 uses value; the other kinds drop it.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        when (kind) {
            0 -> return ImageLoadingContinuation(receiver as ImageLoaderHolder?, argument as Context?, intValue, completion, 0)
            1 -> return ImageLoadingContinuation(1, completion, argument as EventPipeline?)
            2 -> return ImageLoadingContinuation(receiver as ResourceProvider?, argument as Context?, intValue, completion, 2)
            3 -> {
                val continuation = ImageLoadingContinuation(argument as AnimatedListState?, intValue, completion)
                continuation.receiver = value
                return continuation
            }
            4 -> return ImageLoadingContinuation(4, completion, argument as PaywallViewModel?)
            5 -> return ImageLoadingContinuation(receiver as PagerController?, intValue, argument as Function0<*>?, completion, 5)
            6 -> return ImageLoadingContinuation(receiver as SelectionStore?, intValue, argument as ListEntry?, completion, 6)
            else -> return ImageLoadingContinuation(receiver as SelectionStore?, intValue, argument as List<*>?, completion, 7)
        }
    }

    /**
     * The cast of p1 checks the scope type, which is an animation scope for kind 3 and a common
     * scope for every other kind. The body then starts with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            3 -> (create(p1 as AnimationScope<*, *>?, p2 as Continuation2) as ImageLoadingContinuation).invokeSuspend(Unit)
            else -> (create(p1 as CommonScope?, p2 as Continuation2) as ImageLoadingContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * Each body follows the same shape: a resume branch rethrows a failed result, and a start
     * branch stores the next state before making a call that can return COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Loads the drawable resource [intValue] and wraps it as a bitmap.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailure(result)
                    response = result
                } else {
                    CommonUtils.throwIfFailure(result)
                    val loader = receiver as ImageLoaderHolder?
                    val builder = ImageRequestBuilder(argument as Context?)
                    // The request is keyed by the resource id with crossfade off, so the response
                    // is a single drawable.
                    builder.key = intValue
                    builder.crossfade = false
                    val request = builder.build()
                    // Set before the call so that a resumption skips straight to reading the
                    // response.
                    label = 1
                    val core = loader as ImageLoaderCore
                    response = CoroutineHelpers.runInContext(
                        DispatcherRegistry.current.dispatcher,
                        SuspendBlock(core, request, null, 19),
                        this
                    )
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A response without a drawable gives a null result rather than an error.
                val drawable = (response as ImageResponse).drawable()
                var wrapper: ImageDataWrapper? = null
                if (drawable != null) {
                    val bitmap = DrawableConverter.toBitmap(drawable, 3)
                    wrapper = ImageDataWrapper(bitmap)
                }
                return wrapper
            }
            // Resume state is in intValue: 0 starts, 1 resumes after hasNext and 2 resumes after
            // writer.write. The local step drives the loop: 0 logs an error, 1 reads the hasNext
            // answer, 2 asks for the next event, and anything else counts the event and may
            // trigger an upload.
            1 -> {
                // Drains pipeline events, writes their payloads and triggers uploads.
                val pipeline = argument as EventPipeline
                val eventCount = pipeline.eventCount
                val settings = pipeline.settings
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = intValue
                var flush = 0
                var iterator: EventIterator? = null
                var error: Exception? = null
                var current: EventIterator? = null
                var hasNext: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // After a write resumes, the flush flag and the iterator come back from
                        // label and receiver. A write failure rethrown here is caught and logged
                        // instead of ending the drain.
                        flush = label
                        iterator = receiver as EventIterator?
                        try {
                            CommonUtils.throwIfFailure(result)
                            step = 3
                        } catch (e: Exception) {
                            error = e
                            step = 0
                        }
                    } else {
                        current = receiver as EventIterator?
                        CommonUtils.throwIfFailure(result)
                        hasNext = result
                        step = 1
                    }
                } else {
                    CommonUtils.throwIfFailure(result)
                    current = pipeline.events.iterator()
                    step = 2
                }
                // The loop only exits by suspending or when hasNext returns false, so the pipeline
                // is drained until its event source ends.
                while (true) {
                    when (step) {
                        0 -> {
                            EventLogging.logError(error, settings.logger(), "Error when writing event to pipeline")
                            step = 3
                        }
                        1 -> {
                            iterator = current
                            if (!(hasNext as Boolean)) {
                                return Unit
                            }
                            val event = iterator!!.next() as PipelineEvent
                            // A flush event writes nothing and goes straight to the counting step,
                            // where its flag forces an upload.
                            flush = if (event.type == EventKind.FLUSH) 1 else 0
                            step = 3
                            if (flush == 0) {
                                val payload = event.payload
                                if (payload != null) {
                                    try {
                                        val writer = pipeline.writer
                                        // The iterator, the flush flag and resume state 2 are
                                        // saved before write, because a suspension returns out of
                                        // this frame.
                                        receiver = iterator
                                        label = flush
                                        intValue = 2
                                        // A write that finishes without suspending leaves step at
                                        // 3, so the event is counted in the same pass.
                                        if (writer.write(payload, this) === suspended) {
                                            return suspended
                                        }
                                    } catch (e: Exception) {
                                        error = e
                                        step = 0
                                    }
                                }
                            }
                        }
                        2 -> {
                            receiver = current
                            intValue = 1
                            hasNext = current!!.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        else -> {
                            // Counting step. The iterator is copied back into current so that step
                            // 2 can ask it for the next event.
                            current = iterator
                            // While paused, events are neither counted nor uploaded, and the loop
                            // asks for the next event.
                            if (settings.options.paused == true) {
                                step = 2
                            } else {
                                val count = eventCount.incrementAndGet()
                                // Upload threshold per worker. With batchSize 100 and 4 workers it
                                // is 25: counts 1 to 24 launch a pipeline task and count 25 resets
                                // the counter and posts an upload. A quotient of 0, such as 10
                                // over 20 workers, falls back to 1, so every event triggers an
                                // upload.
                                val perWorker = settings.options.batchSize / pipeline.workerCount.get()
                                val threshold: Int? = if (perWorker == 0) null else perWorker
                                // A flush event always takes the upload branch, whatever the
                                // count.
                                if (count < (threshold ?: 1) && flush == 0) {
                                    CoroutineHelpers.launchTask(pipeline.scope, settings.dispatcher, null, PipelineTask(23, null, pipeline), 2)
                                } else {
                                    eventCount.set(0)
                                    pipeline.uploadTrigger.post("#!upload")
                                }
                                step = 2
                            }
                        }
                    }
                }
            }
            // Preloads the drawable resource intValue through the provider's converter. The body
            // ends with Unit and ignores what the preload returns.
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailure(result)
                } else {
                    CommonUtils.throwIfFailure(result)
                    val converter = (receiver as ResourceProvider).drawableConverter()
                    val context = argument as Context?
                    val id = intValue
                    label = 1
                    if (DrawableConverter.preload(converter, context, id, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Animates the list to the scroll offset intValue, using the scope that create stored
            // in receiver.
            3 -> {
                val listState = argument as AnimatedListState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailure(result)
                } else {
                    CommonUtils.throwIfFailure(result)
                    val scope = receiver as AnimationScope<*, *>?
                    val target = ScrollAnimationTarget(scope, listState, 0)
                    val offset = intValue
                    // The configured duration is stored in tenths of a second.
                    val duration = (listState.settings.value as AnimationSettings).durationSteps * 100
                    val easing = (listState.settings.value as AnimationSettings).easing
                    label = 1
                    // Animates from the scroll target toward offset, with 0 passed as the third
                    // argument, using the duration and easing read from the current settings.
                    if (AnimationRunner.animate(target, offset, 0, duration, easing, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                // Resolves and loads the paywall, then logs that it was shown.
                val viewModel = argument as PaywallViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = intValue
                var placement: PaywallPlacement? = null
                var loaded: Any? = null
                var statusResult: Any? = null
                var resolved: Any? = null
                var active = 0
                var step: Int
                when (state) {
                    0 -> {
                        CommonUtils.throwIfFailure(result)
                        val repository = viewModel.repository
                        intValue = 1
                        statusResult = SubscriptionRepository.fetchStatus(repository, false, this, 2)
                        if (statusResult === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    1 -> {
                        CommonUtils.throwIfFailure(result)
                        // After a suspension, fetchStatus delivers a ResultBox, so the status is
                        // unwrapped here, while a direct return is used as it is.
                        statusResult = (result as ResultBox).value
                        step = 1
                    }
                    2 -> {
                        // The active flag saved before resolvePlacement suspended is restored from
                        // label.
                        active = label
                        CommonUtils.throwIfFailure(result)
                        resolved = result
                        step = 2
                    }
                    3 -> {
                        placement = receiver as PaywallPlacement?
                        CommonUtils.throwIfFailure(result)
                        loaded = result
                        step = 3
                    }
                    else -> {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step == 1) {
                    // A failed or missing status counts as inactive, so placement is then resolved
                    // as for a user without an active subscription.
                    val status = (if (statusResult is ResultFailure) null else statusResult) as SubscriptionStatus?
                    active = if (status != null) {
                        if (status.isActive) 1 else 0
                    } else {
                        0
                    }
                    // Saved so that the state 2 and state 3 resumptions still know whether the
                    // user was active.
                    label = active
                    intValue = 2
                    resolved = PaywallViewModel.resolvePlacement(viewModel, active != 0, false, this)
                    if (resolved === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    placement = resolved as PaywallPlacement?
                    receiver = placement
                    label = active
                    intValue = 3
                    loaded = PaywallLoader.loadPaywall(placement, null, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null paywall skips every logging call, and the body returns Unit.
                val paywall = loaded as AdaptyPaywall?
                if (paywall != null) {
                    Adapty.logShowPaywall(paywall)
                    val analytics = viewModel.analytics
                    // The view model's source is the default. Onboarding placements and the second
                    // paywall placement replace it with fixed labels.
                    var source = viewModel.source
                    AnalyticsReporter.trackEvent(analytics, AnalyticsEvent2.PaywallShown, null, paywall.name, null, 10)
                    val entryAnalytics = viewModel.analytics
                    val entryEvent = AnalyticsEvent2.PaywallEntry
                    if (placement is OnboardingPlacement) {
                        source = "Onboarding"
                    } else if (placement is PlacementKind && placement == PlacementKind.SECOND_PAYWALL) {
                        source = "2nd Paywall"
                    }
                    val sku = viewModel.sku
                    // The entry event carries a sku property only when the view model has a sku;
                    // otherwise the properties are null.
                    var properties: JSONObject? = null
                    if (sku != null) {
                        properties = JSONObject().put("sku", sku)
                    }
                    AnalyticsReporter.trackEvent(entryAnalytics, entryEvent, null, source, properties, 2)
                }
                return Unit
            }
            // Moves the pager to page intValue and then invokes the callback in argument.
            5 -> {
                val pager = receiver as PagerController
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailure(result)
                } else {
                    CommonUtils.throwIfFailure(result)
                    val currentPage = (pager.pagerState.pageSource as PageState).currentPage()
                    val page = intValue
                    // When the pager already shows the page, no animation runs and the callback is
                    // called at once.
                    if (currentPage != page) {
                        label = 1
                        if (PagerController.animateToPage(pager, page, this) === suspended) {
                            return suspended
                        }
                    }
                }
                (argument as Function0<*>).invoke()
                return Unit
            }
            // Updates the store entry for the captured entry's key, passing an update block built
            // from the store and index intValue.
            6 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailure(result)
                } else {
                    CommonUtils.throwIfFailure(result)
                    val store = receiver as SelectionStore
                    val index = intValue
                    val key = (argument as ListEntry).key
                    label = 1
                    if (store.updateEntry(key, EntryUpdateBlock(store, index, null, 1), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwIfFailure(result)
                } else {
                    CommonUtils.throwIfFailure(result)
                    val store = receiver as SelectionStore
                    val index = intValue
                    val key = ListKeys.keyAt(index, argument as List<*>?)
                    label = 1
                    if (store.selectEntry(index, key, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
