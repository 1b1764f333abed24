/*
 * Runs one of eight suspendable tasks against a shared EraseMaskState, each written as a
 * hand-rolled state machine. label records which suspension point was reached, and every resume
 * re-enters invokeSuspend, rethrows any failure and continues from that point. invoke always
 * builds a fresh instance through create before running it, so label starts at 0 for each launch.
 * The tasks load image data from ImageRepository, emit tool messages and navigation events, and
 * write results back into fields of the state object. Case 1 and case 3 reuse case 2 by starting a
 * new instance with selector 2 on the main dispatcher.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import java.util.Locale

/**
 * Coroutine bodies launched for [EraseMaskState]; [initialReadLengthInBytes] selects which one runs.
 */
class CatalogSuspendLambda(
    val caseIndex: EraseMaskState,
    completion: CoroutineContinuation?,
    val initialReadLengthInBytes: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running task: 0 before the first step, then the number set just before
     * each suspending call. A value the active branch does not expect reaches the illegal-state
     * error.
     */
    var label = 0

    /**
     * Copies caseIndex and the selector into a new instance bound to completion. Selectors 0 to 6
     * pass through, and any other value, negative ones included, becomes 7, so an out-of-range
     * selector runs the last task.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val caseIndex = this.caseIndex
        return when (initialReadLengthInBytes) {
            0 -> CatalogSuspendLambda(caseIndex, completion, 0)
            1 -> CatalogSuspendLambda(caseIndex, completion, 1)
            2 -> CatalogSuspendLambda(caseIndex, completion, 2)
            3 -> CatalogSuspendLambda(caseIndex, completion, 3)
            4 -> CatalogSuspendLambda(caseIndex, completion, 4)
            5 -> CatalogSuspendLambda(caseIndex, completion, 5)
            6 -> CatalogSuspendLambda(caseIndex, completion, 6)
            else -> CatalogSuspendLambda(caseIndex, completion, 7)
        }
    }

    /**
     * Entry point used when launching: it casts the scope and the continuation, then starts a
     * freshly created copy with Unit, so this instance's label is never advanced by the launch
     * itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        val completion = p2 as CoroutineContinuation
        return when (initialReadLengthInBytes) {
            0 -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
            2 -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
            3 -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
            4 -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
            5 -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
            6 -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as CatalogSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        var result: Any? = input
        // Each branch checks label first: 0 runs from the start, and other known values rethrow a
        // failed resume result before continuing after the matching suspension point.
        when (initialReadLengthInBytes) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Case 0 reads the repository's events flow, wraps it with MappedFlow mode 16
                    // and collects it with EventCollector mode 12. A resume at label 1 arrives
                    // with the wrapped flow in result.
                    val eventsUseCase = caseIndex.eventsUseCase
                    label = 1
                    val eventsFlow = (eventsUseCase.repository as ImageRepository).source.eventsFlow
                    val mapped: Any = MappedFlow(eventsFlow, 16)
                    if (mapped == suspended) {
                        return suspended
                    }
                    result = mapped
                }
                // Both the first run and a resume at label 1 reach this point with the flow in
                // result, which is why the cast reads result rather than mapped.
                val flow = result as EventFlow
                val collector = EventCollector(caseIndex, 12)
                label = 2
                if (flow.collect(collector, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Case 1 only switches to the immediate main dispatcher and runs the case 2
                    // body there. It returns Unit whether or not that call suspended, and the
                    // value from withContext is discarded.
                    label = 1
                    DispatcherProvider.defaultDispatcher
                    val outcome = CoroutineBuilders.withContext(
                        MainDispatcherHolder.dispatcher.immediate,
                        CatalogSuspendLambda(caseIndex, null, 2),
                        this,
                    )
                    if ((if (outcome != suspended) Unit else outcome) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Case 2 emits a navigation request to the catalog screen. The cast assumes
                    // imageSource.flow holds a Navigator, and a mismatch throws
                    // ClassCastException.
                    val navigator = caseIndex.imageSource.flow as Navigator
                    val screen = NavDestination.CatalogScreen
                    val navigateTo = NavigateTo(screen)
                    label = 1
                    if (navigator.destinations.emit(navigateTo, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Case 3 fetches the stored image size, and a resume at label 1 arrives here
                    // with the size in result.
                    val loadImageSize = caseIndex.loadImageSize
                    label = 1
                    result = (loadImageSize.repository as ImageRepository).getImageSize(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                val size = result as ImageSize
                // A non-zero size is stored in both fields. ImageSize(0, 0) instead runs the case
                // 2 body, so a 0 by 0 result navigates to the catalog and leaves both fields
                // unchanged.
                if (size != ImageSize(0, 0)) {
                    caseIndex.analyticsDispatcher = size
                    caseIndex.messageDispatcher = size
                } else {
                    label = 2
                    DispatcherProvider.defaultDispatcher
                    val outcome = CoroutineBuilders.withContext(
                        MainDispatcherHolder.dispatcher.immediate,
                        CatalogSuspendLambda(caseIndex, null, 2),
                        this,
                    )
                    if ((if (outcome != suspended) Unit else outcome) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                // Resuming after the message was emitted skips straight to the final step.
                run clearMessage@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return Unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return@clearMessage
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Case 4: if a prior job is recorded, the task waits for it to finish
                        // first. With no job, the branch goes straight to clearing.
                        val pendingJob = caseIndex.resourceProvider
                        if (pendingJob != null) {
                            label = 1
                            result = pendingJob.join(this)
                            if (result == suspended) {
                                return suspended
                            }
                        }
                    }
                    // Clears the shape layer and then emits an empty message. This runs both on
                    // the first pass and after a resume at label 1.
                    caseIndex.shapeEventFlow.value = null
                    val messageHost = caseIndex.messageHost
                    val message = ToolMessage("")
                    label = 2
                    if (messageHost.messages.emit(message, this) == suspended) {
                        return suspended
                    }
                }
                // Last step for both paths. Label 3 marks that backgroundManager has been started,
                // so a resume only checks for failure.
                label = 3
                if (EraseMaskState.backgroundManager(caseIndex, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            5 -> {
                // Case 5 loads the current image, and a null image ends the task without changing
                // any state.
                val viewSize = caseIndex.viewSize
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loadCurrentImage = caseIndex.loadCurrentImage
                    label = 1
                    result = (loadCurrentImage.repository as ImageRepository).getCurrentImage(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                val image = result as SourceImage?
                if (image == null) {
                    return Unit
                }
                val height = image.height
                val width = image.width
                // With no edited image yet, only the initial placement is computed and the loaded
                // bitmap is shown. The masking path below is skipped.
                if (caseIndex.editedImage.value == null) {
                    // Center the image in the view; width and height are packed into one long.
                    val offsetX = -(((viewSize.value as PointerOffset).packedValue shr 32).toInt() - width) / 2.0f
                    // Height left once the top padding is removed, e.g. a view height of 2000 and
                    // a padding of 200 give 1800.
                    val freeHeight = ((viewSize.value as PointerOffset).packedValue and 0xffffffffL).toInt() - caseIndex.verticalPadding
                    // An image shorter than the view is centred in the free height and pushed
                    // below the padding: a height of 1000 gives -((1800 - 1000) / 2 + 200) =
                    // -600.0. An image at least as tall as the view keeps 0.
                    val offsetY = if (height < ((viewSize.value as PointerOffset).packedValue and 0xffffffffL).toInt()) {
                        -((freeHeight - height) / 2.0f + caseIndex.verticalPadding)
                    } else {
                        0.0f
                    }
                    val packedX = offsetX.toRawBits().toLong()
                    // Puts X's float bits in the upper 32 bits and Y's in the lower 32. Masking Y
                    // stops the sign extension of a negative bit pattern from overwriting X; for
                    // example, -600.0 has its sign bit set.
                    val packedOffset = (offsetY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                    // The saved transform starts at scale 1 with this offset.
                    caseIndex.transformSaved = Frame(packedOffset, 1.0f)
                    caseIndex.displayedImage.value = ImageMappers.toAppBitmap(image)
                    return Unit
                }
                val size = ImageSize(width, height)
                val region = image.region
                val area = ImageViewArea(size, region)
                // Continues only when the image's size and region match the display area computed
                // now. Any difference leaves all fields untouched.
                if (caseIndex.calculateDisplayRectOffsets() != area) {
                    return Unit
                }
                // Captures the current pan offset and zoom as the layer mask transform before
                // saveTransformationDelta is called. The saved transform is then reset to that
                // delta at scale 1.
                val offset = (caseIndex.offsetState.value as PathPoint).packedValue
                val scale = caseIndex.scaleState.currentScale()
                caseIndex.currentLayerMask = Frame(offset, scale)
                val delta = caseIndex.saveTransformationDelta()
                caseIndex.transformSaved = Frame(delta, 1.0f)
                DispatcherProvider.defaultDispatcher
                val mainDispatcher = MainDispatcherHolder.dispatcher
                // The remaining work, EraseMaskStateLambda mode 11 with the loaded image, runs on
                // the main dispatcher. Label 2 makes a resume return Unit directly.
                val block = EraseMaskStateLambda(caseIndex, image, null, 11)
                label = 2
                if (CoroutineBuilders.withContext(mainDispatcher, block, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            6 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Case 6 loads the original image, and a resume at label 1 arrives here with
                    // it, possibly null.
                    val loadOriginalImage = caseIndex.loadOriginalImage
                    label = 1
                    result = (loadOriginalImage.repository as ImageRepository).getOriginalImage(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                // A null original clears the shape layer. Otherwise the original is converted to
                // an app bitmap and shown.
                val original = result as SourceImage?
                caseIndex.shapeEventFlow.value = if (original != null) ImageMappers.toAppBitmap(original) else null
                val messageHost = caseIndex.messageHost
                val resApi = caseIndex.resApi
                val title = TextResource(R.string.original)
                // Uppercasing with Locale.ROOT keeps the label the same in every device language,
                // for example avoiding the Turkish dotted capital I.
                val text = title.resolve(resApi.resources).uppercase(Locale.ROOT)
                MessageVisibility.SHOW
                // Emitted with SHOW visibility. Label 2 makes a resume end the task with no
                // further steps.
                val message = ToolMessage(text, type = MessageVisibility.SHOW)
                label = 2
                if (messageHost.messages.emit(message, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            caseIndex.modelLoadMasks()
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Default case: waits 50 ms before reading the display area, and a resume at
                    // label 1 continues after the wait.
                    label = 1
                    if (Delays.delay(50L, this) == suspended) {
                        return suspended
                    }
                }
                // The area is read after the delay, so it reflects the state at that moment. Its
                // image size and precomputed destination drive the pipeline rerun.
                val area = caseIndex.calculateDisplayRectOffsets()
                val pipelineUseCase = caseIndex.pipelineUseCase
                val imageSize = area.imageSize
                val dst = area.preComputedDst
                label = 2
                // modelLoadMasks runs after the pipeline whether the pipeline completes at once or
                // suspends, because a resume at label 2 also calls it before returning.
                if (pipelineUseCase.reapplyPipelineAsync(imageSize, dst, this) == suspended) {
                    return suspended
                }
                caseIndex.modelLoadMasks()
                return Unit
            }
        }
    }
}
