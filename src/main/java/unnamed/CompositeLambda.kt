@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

// The settings toggles' on and off events; ToggleAction.java is another class.
import unnamed.AnalyticsEvent2 as ToggleAction
// The toggles report through the analytics logger; the EventLogger interface is another class.
import unnamed.AnalyticsLogger as EventLogger
import androidx.compose.ui.unit.Density as DensityScope
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.xr.scenecore.BaseEntity
import androidx.xr.scenecore.GroupEntity
import com.dornetia.sdk.models.triggers.TriggerRuleOccurrence
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.internal.PresentationRequest
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.dornetia.sdk.paywall.view.PaywallViewState
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

// One lambda class shared by several call sites; caseId selects the body to run.
class CompositeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * This builds the case 9 lambda from the timer, extension and callback.
     */
    constructor(
        timer: CountdownTimer,
        extension: TimeExtension,
        host: TimerHost,
        callback: TimerCallback,
    ) : this(timer, extension, callback, 9)

    /**
     * The function-type casts cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each case casts first, second, third and p1 to fixed types. A caseId paired with other
        // values fails with ClassCastException.
        return when (caseId) {
            0 -> {
                val sizeSupplier = first as SizeSupplier
                val padding = second as PaddingSpec
                val aligner = third as HorizontalAligner
                val contentDrawer = p1 as ContentDrawer
                // Width sits in the high 32 bits, height in the low 32 bits.
                val packedSize = (sizeSupplier.invoke() as PackedSize).packedValue
                val width = java.lang.Float.intBitsToFloat((packedSize shr 32).toInt())
                // A zero or negative packed width skips clipping and draws the content as is.
                if (width > 0.0f) {
                    val scope = contentDrawer as NodeDrawScope
                    val margin = scope.toPx(4.0f)
                    val canvasScope = scope.drawScope
                    val startPx = scope.toPx(padding.startPadding(scope.layoutDirection))
                    val endPx = scope.toPx(padding.endPadding(scope.layoutDirection))
                    // The aligner places the content width inside the canvas width minus start and
                    // end padding. startPx then shifts the result back into canvas coordinates.
                    val left =
                        aligner.align(
                            Rounding.round(width),
                            Rounding.round(java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt()) - startPx - endPx),
                            scope.layoutDirection,
                        ) + startPx
                    val halfWidth = width / 2.0f
                    val center = left + halfWidth
                    // The clip spans the content plus a 4 dp margin on each side, clamped to the
                    // canvas. For example, left 20, width 100 and margin 8 px on a 120 px canvas
                    // give a clip of 12 to 120.
                    val rawLeft = center - halfWidth - margin
                    val clipLeft = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + halfWidth + margin
                    val canvasWidth =
                        java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt())
                    val clipRight = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val height =
                        java.lang.Float.intBitsToFloat((packedSize and 0xffffffffL).toInt())
                    // The vertical clip is centered on y = 0, from -height/2 to height/2. The
                    // content is expected to be drawn around that origin.
                    val clipTop = -height / 2.0f
                    val clipBottom = height / 2.0f
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.currentSize()
                    // The canvas is saved before the try, and the finally block restores it with
                    // the previous size. A throwing drawContent therefore still leaves the canvas
                    // state balanced.
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform as DrawTransform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                        scope.drawContent()
                    } finally {
                        DrawContexts.restore(drawContext, previousSize)
                    }
                } else {
                    (contentDrawer as NodeDrawScope).drawContent()
                }
                Unit
            }
            // This delegates to InitiateDismiss with the reason, result and completion. p1 is the
            // current view state.
            1 ->
                PaywallViewState.Updates.InitiateDismiss.a(
                    first as PaywallCloseReason,
                    second as PaywallResult,
                    third as () -> Unit,
                    p1 as PaywallViewState,
                )
            // This delegates to SetRequest with the request, settings and occurrence. p1 is the
            // current view state.
            2 ->
                PaywallViewState.Updates.SetRequest.a(
                    first as PresentationRequest,
                    second as RequestSettings,
                    third as TriggerRuleOccurrence,
                    p1 as PaywallViewState,
                )
            3 -> {
                val seeker = first as TransitionSeeker
                val fromState = second as String
                val toState = third as String
                val floatValue = p1 as Float
                TransitionSeeker.seekDefault(
                    seeker,
                    Pair(fromState, toState),
                    (floatValue + 1.0f) / 2.0f,
                    12,
                )
                Unit
            }
            4 -> {
                val handler: EventHandler = first as PrimaryEventHandler
                val firstFlag = second as MutableCell
                val secondFlag = third as MutableCell
                val event = p1 as UiEvent
                val off = false
                // Both flags are cleared before the handler runs, so the handler always sees them
                // off.
                firstFlag.value = off
                secondFlag.value = off
                handler.handle(event)
                Unit
            }
            5 -> {
                val handler: EventHandler = first as SecondaryEventHandler
                val firstFlag = second as MutableCell
                val secondFlag = third as MutableCell
                val event = p1 as UiEvent
                val off = false
                firstFlag.value = off
                secondFlag.value = off
                handler.handle(event)
                Unit
            }
            6 -> {
                val list = first as List<*>
                val actions = second as ItemActions
                val context = third as Context
                val builder = p1 as LazyItemsBuilder
                val size = list.size
                // The keys and item content both read the same list. The item count is the list
                // size at the time of this call.
                val keyLambda = ListKeyLambda(list, 6)
                val itemLambda = ComposableItemRenderer(list, actions, context, 1)
                builder.items(size, null, keyLambda, ComposableBlock(802480018, true, itemLambda))
                Unit
            }
            7 -> {
                val store = first as SavedStateStore
                val registry = third as EntryRegistry
                val effectScope = p1 as EffectScope
                val registries = store.registries
                // A key can be registered once per store. Before registering, any saved state
                // under that key is dropped so the new registry starts empty.
                if (!registries.containsKey(second)) {
                    store.savedStates.remove(second)
                    registries.put(second, registry)
                    // The returned disposal lambda is bound to this store, key and registry.
                    DisposalLambda(store, second, registry, 2)
                } else {
                    // A key that is already registered goes to throwArgument with a message naming
                    // the key.
                    Failures.throwArgument(StringConcat.surround(second, "Key ", " was used multiple times "))
                    null
                }
            }
            8 -> {
                val gestures = first as SelectionGestures
                val adjustment = second as SelectionAdjustment
                val consumedRef = third as Ref.BooleanRef
                val change = p1 as PointerChange
                val position = change.position
                val manager = gestures.manager as FieldSelectionManager
                val handled: Boolean
                // The selection is moved only when the manager is enabled, the text is non-empty
                // and a layout result exists. Otherwise the change is left unconsumed.
                if (manager.isEnabled() &&
                    manager.currentValue().styledText.plain.length != 0 &&
                    manager.layoutState?.layoutResult() != null
                ) {
                    gestures.updateSelection(manager.currentValue(), position, false, adjustment)
                    handled = true
                } else {
                    handled = false
                }
                // consumedRef lets the caller see that this change was used for selection.
                if (handled) {
                    change.consume()
                    consumedRef.element = true
                }
                Unit
            }
            9 -> {
                val timer = first as CountdownTimer
                val extension = second as TimeExtension
                val callback = third as TimerCallback
                // The deadline is pushed forward only when the remaining time is shorter than the
                // extension. The resume block below is launched either way.
                if (Durations.compare(timer.remaining(), extension.duration) < 0) {
                    val duration = extension.duration
                    val deadline =
                        timer.deadline as AtomicReference<Any?>
                    // Compare-and-set retry loop that pushes the deadline forward.
                    retry@ while (true) {
                        val current = deadline.get()
                        val currentDeadline = current as Long?
                        if (currentDeadline != null) {
                            // Only a strictly positive duration extends the deadline. Zero also
                            // falls through to throwRequirement, not just negative values.
                            if (duration > 0L) {
                                val currentMillis =
                                    currentDeadline
                                        .toLong()
                                val extended = Durations.toMillis(duration) + currentMillis
                                do {
                                    // compareAndSet only succeeds while the deadline still holds
                                    // the value read in this pass. The inner loop retries while
                                    // that value is unchanged. If another writer has changed it,
                                    // the outer loop re-reads and recomputes. For example, a
                                    // stored 10_000 with a 5_000 ms duration becomes 15_000.
                                    if (deadline.compareAndSet(current, extended)) {
                                        break@retry
                                    }
                                } while (deadline.get() === current)
                                continue@retry
                            }
                            Failures.throwRequirement("Cannot call addTime with a negative duration")
                            return null
                        }
                        Failures.throwState("Start the timer with startTimer before calling addTime")
                        return null
                    }
                }
                // This runs whether or not the deadline was moved, so the callback is resumed
                // after every call.
                Coroutines.launchDefault(timer, null, null, TimerResumeBlock(callback, null, 1), 3)
                Unit
            }
            10 -> {
                val controller = first as SheetController
                val animated = second as AnimatedFloat
                val source = third as FloatSource
                val density = p1 as DensityScope
                val dragOffset = controller.dragOffset.floatValue()
                // fraction adds the live drag offset to the animated value, so a drag moves the
                // result without waiting for the animation.
                val fraction = (animated.current() as Number).toFloat() + dragOffset
                // The x offset is round((source - 17 dp in px) * fraction), shifted into the high
                // 32 bits with y left at 0. For example, source 300 and 34 px at fraction 0.5 give
                // x = 133.
                val packedX = Rounding.round(((source as FloatCell).floatValue() - density.toPx(17.0f)) * fraction).toLong() shl 32
                IntOffsetBox(packedX)
            }
            11 -> {
                val onFailure = first as FailureHandler
                val owner = second as ChannelOwner
                val onUndelivered = third as UndeliveredHandler
                val cause = p1 as Throwable
                // onFailure runs first. The channel is then closed with the same cause before the
                // queue is drained.
                onFailure.invoke(cause)
                val channel = owner.channel as MessageChannel
                channel.close(cause, false)
                // Hand every element still queued to the undelivered-element handler.
                while (true) {
                    // Draining stops at the first tryReceive that yields no value. Each element
                    // taken out is handed to onUndelivered together with the cause.
                    val pending = ReceiveResults.valueOrNull(channel.tryReceive())
                    if (pending == null) {
                        break
                    }
                    onUndelivered.invoke(pending, cause)
                }
                Unit
            }
            12 -> {
                val imageState = first as LayeredImageState
                val mode = second as ImageMode
                val layers = third as ImageLayers
                val drawingScope = p1 as DrawingScope
                val canvas: Canvas = CanvasInterop.nativeCanvas(drawingScope.drawContext().canvas())
                // Refresh the cached layers only while this mode is the active one.
                if (imageState.activeMode.value === mode) {
                    layers.base = imageState.baseBitmap.value as Bitmap?
                    layers.overlay = imageState.overlayBitmap.value as Bitmap?
                    layers.mask = imageState.maskBitmap.value as Bitmap?
                    layers.baseOffset = (imageState.baseOffset.value as OffsetBox).packed
                    layers.baseScale = imageState.baseScale.floatValue()
                    layers.overlayTransform = imageState.overlayTransform
                }
                // Layers are drawn base, then overlay, then mask, so each later layer paints over
                // the earlier ones.
                val base = layers.base
                if (base != null) {
                    canvas.save()
                    // The translate uses the negated offset times the scale, then the canvas is
                    // scaled. Bitmap point offset therefore lands at the origin. For example,
                    // offset (10, 20) at scale 2 translates by (-20, -40).
                    canvas.translate(
                        -java.lang.Float.intBitsToFloat((layers.baseOffset shr 32).toInt()) * layers.baseScale,
                        -java.lang.Float.intBitsToFloat((layers.baseOffset and 0xffffffffL).toInt()) * layers.baseScale,
                    )
                    val scale = layers.baseScale
                    canvas.scale(scale, scale)
                    canvas.drawBitmap(base, 0.0f, 0.0f, null)
                    canvas.restore()
                    Unit
                }
                val overlay = layers.overlay
                if (overlay != null) {
                    val transform = layers.overlayTransform
                    canvas.save()
                    val offset = transform.offset
                    val scale = transform.scale
                    canvas.translate(
                        -java.lang.Float.intBitsToFloat((offset shr 32).toInt()) * scale,
                        -java.lang.Float.intBitsToFloat((transform.offset and 0xffffffffL).toInt()) * scale,
                    )
                    canvas.scale(scale, scale)
                    canvas.drawBitmap(overlay, 0.0f, 0.0f, null)
                    canvas.restore()
                    Unit
                }
                val mask = layers.mask
                if (mask != null) {
                    val transform = layers.overlayTransform
                    canvas.save()
                    val offset = transform.offset
                    val scale = transform.scale
                    canvas.translate(
                        -java.lang.Float.intBitsToFloat((offset shr 32).toInt()) * scale,
                        -java.lang.Float.intBitsToFloat((transform.offset and 0xffffffffL).toInt()) * scale,
                    )
                    // The mask takes the overlay's offset but no canvas.scale call.
                    canvas.drawBitmap(mask, 0.0f, 0.0f, null)
                    canvas.restore()
                    Unit
                }
                Unit
            }
            13 -> {
                val entity: BaseEntity = first as BaseEntity
                val context = second as Context
                val session = third as XrSessionHandle
                val panelScope = p1 as PanelScope
                val state = panelScope.state
                // Any earlier subscription is disposed and cleared first, so a repeated close does
                // not dispose it twice.
                val subscription = state.subscription
                subscription?.dispose()
                state.subscription = null
                val view: View? = PanelRegistry.findRootView(panelScope.context)
                if (view != null) {
                    // This removes this panel's registration from the list attached to its own
                    // root view before the entity is disposed.
                    val panels = PanelRegistry.attachedPanels(view) as MutableList<Any?>?
                    panels?.remove(state.owner.host.registration)
                }
                entity.dispose()
                try {
                    val rootView: View? = PanelRegistry.findRootView(context)
                    val size =
                        if (rootView != null) {
                            val panels = PanelRegistry.attachedPanels(rootView) as MutableList<Any?>?
                            panels?.size ?: 0
                        } else {
                            0
                        }
                    // The main panel is re-enabled only when no panels remain attached to this
                    // context's root view. A missing root view counts as zero panels.
                    if (size == 0) {
                        SessionExt.getScene(session).mainPanelEntity.setEnabled(true)
                        Unit
                    }
                } catch (e: IllegalStateException) {
                    Unit
                }
                Unit
            }
            14 -> {
                val previousMatched = first as Ref.BooleanRef
                val target = second as ItemRange
                val style = third as TextStyleSpan?
                val range = p1 as ItemRange
                val result: ItemRange
                // previousMatched carries whether the range before this one equaled target. A
                // TextStyleSpan range is replaced only right after such a match and only when its
                // start and end equal target's.
                if (previousMatched.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result =
                        if (item is TextStyleSpan && start == target.start && end == target.end) {
                            ItemRange(
                                style
                                    ?: TextStyleSpan(),
                                start,
                                end,
                            )
                        } else {
                            range
                        }
                } else {
                    result = range
                }
                // The flag is updated after the result is chosen, so it describes this range for
                // the next call, not the current one.
                previousMatched.element = target == range
                result
            }
            15 -> {
                val processor = first as EditApplier
                val onValue = second as (Any?) -> Any?
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                val session = sessionRef.element as InputSession?
                val value = processor.apply(commands)
                session?.updateState(null, value)
                onValue.invoke(value)
                Unit
            }
            16 -> {
                val command = first as KeyCommand
                val handler = second as KeyInputHandler
                val handledRef = third as Ref.BooleanRef
                val editor = p1 as SelectionEditor
                when (command.ordinal) {
                    0 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            // A collapsed selection moves one step. A non-empty selection
                            // collapses to its left edge, which is the min in left-to-right text
                            // and the max otherwise.
                            if (TextRanges.isCollapsed(editor.selection)) {
                                editor.moveLeft()
                            } else {
                                if (editor.isLeftToRight()) {
                                    val min = TextRanges.min(editor.selection)
                                    editor.setSelection(min, min)
                                } else {
                                    val max = TextRanges.max(editor.selection)
                                    editor.setSelection(max, max)
                                }
                            }
                            Unit
                        }
                    }
                    1 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            // This mirrors case 0: the selection collapses to its right edge.
                            if (TextRanges.isCollapsed(editor.selection)) {
                                editor.moveRight()
                            } else {
                                if (editor.isLeftToRight()) {
                                    val max = TextRanges.max(editor.selection)
                                    editor.setSelection(max, max)
                                } else {
                                    val min = TextRanges.min(editor.selection)
                                    editor.setSelection(min, min)
                                }
                            }
                            Unit
                        }
                    }
                    2 -> {
                        val columnCache = editor.columnCache
                        columnCache.cachedX = null
                        val styledText = editor.styledText
                        val text = styledText.plain
                        val currentText = styledText.plain
                        if (text.length > 0) {
                            // In left-to-right text this moves to the next word, and otherwise to
                            // the previous one. A null offset leaves the selection where it is.
                            if (editor.isLeftToRight()) {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            } else {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            }
                            Unit
                        }
                    }
                    3 -> {
                        val columnCache = editor.columnCache
                        columnCache.cachedX = null
                        val styledText = editor.styledText
                        val text = styledText.plain
                        val currentText = styledText.plain
                        if (text.length > 0) {
                            // This is the reverse of case 2: the previous word in left-to-right
                            // text, the next word otherwise.
                            if (editor.isLeftToRight()) {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            } else {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            }
                            Unit
                        }
                    }
                    4 -> editor.moveToNextParagraph()
                    5 -> editor.moveToPreviousParagraph()
                    6 -> editor.moveToLineStart()
                    7 -> editor.moveToLineEnd()
                    8 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                            Unit
                        }
                    }
                    9 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                            Unit
                        }
                    }
                    10 -> {
                        // Vertical moves need a layout, and a null layout leaves the selection
                        // unchanged. Unlike horizontal moves, cachedX is not cleared here.
                        if (editor.styledText.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineMoveOffset(layout, -1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                    }
                    11 -> {
                        if (editor.styledText.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineMoveOffset(layout, 1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                    }
                    // These two commands do nothing.
                    12, 48 -> {
                    }
                    13 -> {
                        if (editor.styledText.plain.length > 0) {
                            // Page moves need a viewport, and a null viewport leaves the selection
                            // unchanged.
                            val viewport = editor.viewport
                            if (viewport != null) {
                                val offset = editor.pageMoveOffset(viewport, -1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                    }
                    14 -> {
                        if (editor.styledText.plain.length > 0) {
                            val viewport = editor.viewport
                            if (viewport != null) {
                                val offset = editor.pageMoveOffset(viewport, 1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                    }
                    15 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            // Empty text skips the move entirely, but cachedX is still cleared.
                            editor.setSelection(0, 0)
                            Unit
                        }
                    }
                    16 -> {
                        editor.columnCache.cachedX = null
                        val styledText = editor.styledText
                        if (styledText.plain.length > 0) {
                            val length = styledText.plain.length
                            editor.setSelection(length, length)
                            Unit
                        }
                    }
                    17 -> handler.selectionManager.copy(false)
                    18 -> handler.selectionManager.paste()
                    19 -> handler.selectionManager.cut()
                    20 -> {
                        // buildEdits may return null, and then nothing is applied.
                        val list = editor.buildEdits(EditCommandLambda(16))
                        if (list != null) {
                            handler.applyEdits(list)
                            Unit
                        }
                    }
                    21 -> {
                        val list = editor.buildEdits(EditCommandLambda(17))
                        if (list != null) {
                            handler.applyEdits(list)
                            Unit
                        }
                    }
                    22 -> {
                        val list = editor.buildEdits(EditCommandLambda(18))
                        if (list != null) {
                            handler.applyEdits(list)
                            Unit
                        }
                    }
                    23 -> {
                        val list = editor.buildEdits(EditCommandLambda(19))
                        if (list != null) {
                            handler.applyEdits(list)
                            Unit
                        }
                    }
                    24 -> {
                        val list = editor.buildEdits(EditCommandLambda(20))
                        if (list != null) {
                            handler.applyEdits(list)
                            Unit
                        }
                    }
                    25 -> {
                        val list = editor.buildEdits(EditCommandLambda(21))
                        if (list != null) {
                            handler.applyEdits(list)
                            Unit
                        }
                    }
                    26 -> {
                        editor.columnCache.cachedX = null
                        val styledText = editor.styledText
                        if (styledText.plain.length > 0) {
                            editor.setSelection(0, styledText.plain.length)
                            Unit
                        }
                    }
                    // Cases 27 to 42 repeat the plain moves, then call extendSelection to keep the
                    // anchor.
                    27 -> {
                        editor.moveLeft()
                        editor.extendSelection()
                    }
                    28 -> {
                        editor.moveRight()
                        editor.extendSelection()
                    }
                    29 -> {
                        if (editor.styledText.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineMoveOffset(layout, -1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    30 -> {
                        if (editor.styledText.plain.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineMoveOffset(layout, 1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    31 -> {
                        if (editor.styledText.plain.length > 0) {
                            val viewport = editor.viewport
                            if (viewport != null) {
                                val offset = editor.pageMoveOffset(viewport, -1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    32 -> {
                        if (editor.styledText.plain.length > 0) {
                            val viewport = editor.viewport
                            if (viewport != null) {
                                val offset = editor.pageMoveOffset(viewport, 1)
                                editor.setSelection(offset, offset)
                                Unit
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    33 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            editor.setSelection(0, 0)
                            Unit
                        }
                        editor.extendSelection()
                    }
                    34 -> {
                        editor.columnCache.cachedX = null
                        val styledText = editor.styledText
                        if (styledText.plain.length > 0) {
                            val length = styledText.plain.length
                            editor.setSelection(length, length)
                            Unit
                        }
                        editor.extendSelection()
                    }
                    35 -> {
                        val columnCache = editor.columnCache
                        columnCache.cachedX = null
                        val styledText = editor.styledText
                        val text = styledText.plain
                        val currentText = styledText.plain
                        if (text.length > 0) {
                            if (editor.isLeftToRight()) {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            } else {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    36 -> {
                        val columnCache = editor.columnCache
                        columnCache.cachedX = null
                        val styledText = editor.styledText
                        val text = styledText.plain
                        val currentText = styledText.plain
                        if (text.length > 0) {
                            if (editor.isLeftToRight()) {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            } else {
                                columnCache.cachedX = null
                                if (currentText.length > 0) {
                                    val number = editor.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        editor.setSelection(intValue, intValue)
                                    } else {
                                        Unit
                                    }
                                } else {
                                    Unit
                                }
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    37 -> {
                        editor.moveToNextParagraph()
                        editor.extendSelection()
                    }
                    38 -> {
                        editor.moveToPreviousParagraph()
                        editor.extendSelection()
                    }
                    39 -> {
                        editor.moveToLineStart()
                        editor.extendSelection()
                    }
                    40 -> {
                        editor.moveToLineEnd()
                        editor.extendSelection()
                    }
                    41 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    42 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                            Unit
                        }
                        editor.extendSelection()
                    }
                    43 -> {
                        editor.columnCache.cachedX = null
                        if (editor.styledText.plain.length > 0) {
                            val selection = editor.selection
                            val rangeFlag = TextRanges.defaultFlag
                            // The low 32 bits hold the selection end.
                            val end = (selection and 0xffffffffL).toInt()
                            editor.setSelection(end, end)
                            Unit
                        }
                    }
                    // Enter inserts a newline only in multi-line fields. Single-line fields run
                    // the IME action instead, and its result becomes handledRef.
                    44 -> {
                        if (!handler.singleLine) {
                            handler.applyEdits(kotlin.collections.a.c(CommitText("\n", 1)))
                        } else {
                            val config = handler.inputState.keyboardConfig
                            val imeAction = handler.imeAction
                            handledRef.element = config.options.actionRunner.runAction(imeAction)
                            Unit
                        }
                    }
                    45 -> {
                        // Tab inserts a tab character only in multi-line fields. Single-line
                        // fields set handledRef to false so the key is reported unhandled.
                        if (!handler.singleLine) {
                            handler.applyEdits(kotlin.collections.a.c(CommitText("\t", 1)))
                        } else {
                            handledRef.element = false
                            Unit
                        }
                    }
                    46 -> {
                        // The current editor value is recorded before popping. Undo then returns
                        // to the entry below it, not to the value just recorded.
                        val history = handler.undoHistory
                        if (history != null) {
                            history.record(EditorValue.copyWith(editor.originalValue, editor.styledText, editor.selection, 4))
                            Unit
                        }
                        val currentHistory = handler.undoHistory
                        if (currentHistory != null) {
                            var restored: EditorValue? = null
                            // Undo pops only when the top node has a next node. The oldest
                            // recorded value is never popped, so a stack of one entry leaves the
                            // value unchanged.
                            val top = currentHistory.undoStack
                            if (top != null) {
                                val previous = top.next as StackNode?
                                if (previous != null) {
                                    currentHistory.undoStack = previous
                                    // storedLength tracks the total plain-text length held on the
                                    // undo stack. Popping subtracts the popped entry's length, and
                                    // redo adds it back.
                                    currentHistory.storedLength -= (top.value as EditorValue).styledText.plain.length
                                    val undone = top.value as EditorValue
                                    val redo = currentHistory.redoStack
                                    // The undone value moves onto the redo stack, so the next redo
                                    // can restore it.
                                    currentHistory.redoStack = StackNode(14, redo, undone, false)
                                    restored = previous.value as EditorValue
                                }
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    47 -> {
                        val history = handler.undoHistory
                        if (history != null) {
                            var restored: EditorValue? = null
                            val top = history.redoStack
                            if (top != null) {
                                // Redo moves the top redo entry back onto the undo stack and adds
                                // its length to storedLength. It mirrors the undo bookkeeping
                                // above.
                                history.redoStack = top.next as StackNode?
                                val redone = top.value as EditorValue
                                val undo = history.undoStack
                                history.undoStack = StackNode(14, undo, redone, false)
                                val previousLength = history.storedLength
                                history.storedLength = redone.styledText.plain.length + previousLength
                                restored = top.value as EditorValue
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> {
                        // Any ordinal not listed goes to throwUnmatched.
                        Failures.throwUnmatched()
                        return null
                    }
                }
                Unit
            }
            17 -> {
                val manager = first as FieldSelectionManager
                val scope = second as ActionScope
                val context = third as Context
                val menu = p1 as MenuScope
                // items and entries are the same list. The menu order is divider, cut, copy,
                // paste, select all, autofill, divider.
                val items = menu.items
                val entries = menu.items
                val divider = MenuDivider.shared
                items.add(divider)
                // Cut needs a non-empty selection, an editable field, no masking transformation
                // and a clipboard.
                val canCut =
                    if (!TextRanges.isCollapsed(manager.currentValue().selection)) {
                        if (manager.isEditable() && manager.visualTransformation !is MaskingTransformation && manager.clipboard != null) 1 else 0
                    } else {
                        0
                    }
                val cutLambda = ClipboardActionLambda(manager, null, 1)
                val cutLauncher = ScopedActionLambda(29, scope, cutLambda)
                val resources: Resources = context.getResources()
                // The action is built even when the item is not added.
                val cutAction = MenuAction(10, cutLauncher, null)
                if (canCut != 0) {
                    val cutKey = MenuItemKeys.cut
                    val string = resources.getString(android.R.string.cut)
                    entries.add(MenuItem(cutKey, string, android.R.attr.actionModeCutDrawable, cutAction))
                    Unit
                }
                // Copy has the same rules as cut, except the field need not be editable.
                val canCopy =
                    if (!TextRanges.isCollapsed(manager.currentValue().selection)) {
                        if (manager.visualTransformation !is MaskingTransformation && manager.clipboard != null) 1 else 0
                    } else {
                        0
                    }
                val copyLambda = ClipboardActionLambda(manager, null, 2)
                val copyLauncher = ScopedActionLambda(29, scope, copyLambda)
                val copyResources: Resources = context.getResources()
                val copyAction = MenuAction(10, copyLauncher, null)
                if (canCopy != 0) {
                    val copyKey = MenuItemKeys.copy
                    val string = copyResources.getString(android.R.string.copy)
                    entries.add(MenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyAction))
                    Unit
                }
                // Paste needs an editable field, clip content and a clipboard. The selection may
                // be collapsed.
                val canPaste =
                    if (manager.isEditable() && (manager.hasClipContent.value as Boolean)) {
                        if (manager.clipboard != null) 1 else 0
                    } else {
                        0
                    }
                val pasteLambda = ClipboardActionLambda(manager, null, 3)
                val pasteLauncher = ScopedActionLambda(29, scope, pasteLambda)
                val pasteResources: Resources = context.getResources()
                val pasteAction = MenuAction(10, pasteLauncher, null)
                if (canPaste != 0) {
                    val pasteKey = MenuItemKeys.paste
                    val string = pasteResources.getString(android.R.string.paste)
                    entries.add(MenuItem(pasteKey, string, android.R.attr.actionModePasteDrawable, pasteAction))
                    Unit
                }
                // Select all is offered only while the selection does not already cover the whole
                // text.
                val canSelectAll =
                    if (TextRanges.length(manager.currentValue().selection) != manager.currentValue().styledText.plain.length) 1 else 0
                val selectAllFallback = SelectionActionLambda(manager, 0)
                val selectAllLambda = SelectionActionLambda(manager, 1)
                val selectAllResources: Resources = context.getResources()
                val selectAllAction = MenuAction(10, selectAllLambda, selectAllFallback)
                if (canSelectAll != 0) {
                    val selectAllKey = MenuItemKeys.selectAll
                    val string = selectAllResources.getString(android.R.string.selectAll)
                    entries.add(MenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllAction))
                    Unit
                }
                // Autofill is offered only in an editable field with a collapsed selection.
                val canAutofill =
                    if (manager.isEditable() && TextRanges.isCollapsed(manager.currentValue().selection)) 1 else 0
                val autofillLambda = SelectionActionLambda(manager, 2)
                val autofillResources: Resources = context.getResources()
                val autofillAction = MenuAction(10, autofillLambda, null)
                if (canAutofill != 0) {
                    val autofillKey = MenuItemKeys.autofill
                    val string = autofillResources.getString(android.R.string.autofill)
                    entries.add(MenuItem(autofillKey, string, 0, autofillAction))
                    Unit
                }
                entries.add(divider)
                Unit
            }
            18 -> {
                val requested = first as Boolean?
                val model = second as SettingsModel
                val key = third as SettingKey
                val state = p1 as ToggleState
                val controller = state.controller
                val enabled = state.enabled
                // A null request flips the current value. It is logged before it is applied.
                if (requested == null) {
                    val toggled = !enabled
                    EventLogger.log(
                        model.analytics,
                        if (!enabled) ToggleAction.TurnOn else ToggleAction.TurnOff,
                        null,
                        key.name,
                        null,
                        10,
                    )
                    // Without a target, the value is kept in pendingEnabled instead of being
                    // applied.
                    val target = controller.target as ToggleTarget?
                    if (target != null) {
                        target.setEnabled(toggled)
                        Unit
                    } else {
                        controller.pendingEnabled = toggled
                        Unit
                    }
                    // 895 is passed as is to copyWith together with the new enabled value.
                    ToggleState.copyWith(state, false, toggled, false, false, 895)
                } else if (enabled != requested) {
                    val requestedValue = requested
                    val target = controller.target as ToggleTarget?
                    if (target != null) {
                        target.setEnabled(requestedValue)
                        Unit
                    } else {
                        controller.pendingEnabled = requested
                        Unit
                    }
                    EventLogger.log(
                        model.analytics,
                        if (requested) ToggleAction.TurnOn else ToggleAction.TurnOff,
                        null,
                        key.name,
                        null,
                        10,
                    )
                    ToggleState.copyWith(state, false, requested, false, false, 895)
                } else {
                    // A request equal to the current value returns the same state, with no log and
                    // no change.
                    state
                }
            }
            else ->
                SwitchMapSteps.onChanged(
                    first as (Any?) -> Any?,
                    second as Ref.ObjectRef<*>,
                    third as MediatorLiveData<*>,
                    p1,
                )
        }
    }
}
