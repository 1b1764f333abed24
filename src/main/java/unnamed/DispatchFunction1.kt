/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each instance stores
 * an integer id and one captured receiver, and invoke switches on the id to cast both the receiver
 * and the argument to the types that branch expects and then run its logic. Both fields are
 * assigned once in a constructor, so an instance always runs the same branch. Nothing checks the
 * types in advance, so a receiver or argument of the wrong type for the id fails with an exception
 * inside invoke. Branches that return Unit work only through side effects, while the others return
 * a traversal action, a Boolean, a string or a built object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.input.TextFieldValue as TextValue
import androidx.xr.runtime.math.Pose
import androidx.xr.scenecore.Entity
import com.android.billingclient.api.BillingClient
import com.google.firebase.sessions.SessionData
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.MainScreen
import com.dornetia.sdk.billing.ConsumePurchaseUseCase
import com.dornetia.sdk.debug.DebugView
import com.dornetia.sdk.web.DeepLinkReferrer
import com.galrotra.luminar.mipl.NativeLibProvider
import java.io.IOException
import kotlin.jvm.internal.Ref
import unnamed.InputConnectionSession as InputSession
import unnamed.InputConnectionSession as SessionEntry
import unnamed.LayerDrawNode as DrawNode
import unnamed.PointerDragCallback as DragHandler
import unnamed.ScrollableMeasureResult as MeasuredLayout

/**
 * A single [Function1] implementation whose behaviour is chosen by [id];
 * [receiver] holds the value captured for that behaviour.
 */
class DispatchFunction1 : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke. Ids 0 through 28 have their own branches, and every other
     * value falls to the final branch, which treats the receiver as a WebView.
     */
    @JvmField
    val id: Int

    /**
     * The captured value whose expected type depends on id. It is nullable because some branches
     * accept a null receiver, such as ids 11, 12 and 26.
     */
    @JvmField
    val receiver: Any?

    constructor(command: TextEditCommand?, source: EditCommandSource?) {
        // Fixes the id to the command-logging branch and keeps the command, so that branch can
        // mark that same instance with the " > " prefix.
        id = 11
        receiver = command
    }

    /**
     * General form used for every other behaviour. The caller must pair each id with a receiver of
     * the matching type.
     */
    constructor(receiver: Any?, id: Int) {
        this.id = id
        this.receiver = receiver
    }

    override fun invoke(value: Any?): Any? {
        return when (id) {
            // The receiver's method is called with the billing client, and its result is returned
            // unchanged.
            0 -> ConsumePurchaseUseCase.c(receiver as ConsumePurchaseUseCase, value as BillingClient)

            1 -> {
                val pose = receiver as Pose
                val entity = value as Entity
                // The pose is written only when it differs, so passing an equal pose does not
                // issue a redundant setPose call.
                if (entity.getPose() != pose) {
                    entity.setPose(pose)
                }
                Unit
            }

            2 -> {
                val screen = receiver as MainScreen.CropScreen
                val factory = value as CropViewModelFactory
                // Builds a crop view model from the dependency component. The screen's width and
                // height become the screen arguments.
                val args = CropScreenArgs(screen.width, screen.height)
                val component = factory.component
                val viewModelScope = component.viewModelComponent
                // Each provider.get() call below is made separately, so the two operations and two
                // actions are built from their own get() results. The trailing 0 or 1 passed to
                // each constructor chooses its variant.
                val engine = viewModelScope.singleton.cropEngineProvider.get() as CropEngine
                val engineHolder = CropEngineHolder()
                engineHolder.bridge = engine
                val imageStore = viewModelScope.singleton.imageStoreProvider.get() as NativeLibProvider
                val imageReader = ImageStoreReader(imageStore, 0)
                val scopedSingleton = viewModelScope.singleton
                val firstOperation = CropOperation(scopedSingleton.cropEngineProvider.get() as CropEngine, 0)
                val firstAction = CropAction(scopedSingleton.cropEngineProvider.get() as CropEngine, 0)
                val secondOperation = CropOperation(scopedSingleton.cropEngineProvider.get() as CropEngine, 1)
                val secondAction = CropAction(scopedSingleton.cropEngineProvider.get() as CropEngine, 1)
                val singleton = component.singleton
                val projectStore = singleton.projectStoreProvider.get() as ProjectStore
                val eventTracker = singleton.eventTrackerProvider.get() as TextResolver
                val dispatchers = singleton.dispatchersProvider.get() as AnalyticsReporter
                val exportSettings = singleton.exportSettingsProvider.get() as FeedbackSink
                val textProvider = singleton.resourceTextProviderProvider.get() as SoundManager
                // A new saved-state object is created for each invocation, so every view model
                // built here gets its own.
                val savedState = component.savedStateFactory.create()
                CropViewModel(
                    args,
                    engineHolder,
                    imageReader,
                    firstOperation,
                    firstAction,
                    secondOperation,
                    secondAction,
                    projectStore,
                    eventTracker,
                    dispatchers,
                    exportSettings,
                    textProvider,
                    savedState,
                )
            }

            3 -> {
                val owner = receiver as ClosableResourceOwner
                val lazyResource = owner.lazyResource
                val error = value as Throwable?
                if (error != null) {
                    owner.failureSink.send(FailureEvent(error))
                }
                // Checking isInitialized first means completion closes the resource only if it was
                // ever created. Reading value on an uninitialized lazy would create it just to
                // close it.
                if (lazyResource.isInitialized()) {
                    (lazyResource.value as ResourceHandle).close()
                }
                Unit
            }

            // Passes the string through to the receiver's method and returns its result.
            4 -> DebugView.n(receiver as DebugView, value as String)

            // Passes the nullable Int through to the receiver's method and returns its result.
            5 -> DeepLinkReferrer.c(receiver as DeepLinkReferrer, value as Int?)

            6 -> {
                val recorder = receiver as IoErrorRecorder
                // The IOException itself is not inspected. Any invocation, even with null, sets
                // the flag.
                value as IOException?
                recorder.hadIoError = true
                Unit
            }

            7 -> {
                val event = receiver as DropEvent
                val child = value as DropTargetNode
                val action: TraversalAction
                // A detached child skips its whole subtree. An attached child ends its active
                // target with the event, and both of its tracking references are then cleared, so
                // a later drop starts with no target.
                if (!child.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val target = child.activeTarget
                    if (target != null) {
                        target.onEnded(event)
                    }
                    child.activeTarget = null
                    child.lastChildNode = null
                    action = TraversalAction.ContinueTraversal
                }
                action
            }

            8 -> {
                val filterNode = receiver as DropFilterNode
                val event = value as DropEvent
                // The node's predicate decides acceptance, and its result must be a Boolean or the
                // cast fails.
                val accepted = filterNode.shouldAccept.invoke(event) as Boolean
                accepted
            }

            9 -> {
                val handler = receiver as DragHandler
                val change = value as PointerChange
                // The pointer's position delta is computed with the flag false and wrapped as an
                // Offset for the handler. The change is consumed only after the handler runs.
                val delta = PointerMath.positionDelta(change, false)
                handler.invoke(change, OffsetValue(delta))
                change.consume()
                Unit
            }

            10 -> {
                val predicate = receiver as ElementPredicate
                val element = value as ModifierElement
                // Only CheckedElement instances are tested by the predicate, and every other
                // element counts as a match.
                if (element is CheckedElement) (predicate.invoke(element) as Boolean) else true
            }

            11 -> {
                val failedCommand = receiver as TextEditCommand?
                val command = value as TextEditCommand?
                // Marks the command that failed in the logged command list
                val prefix = if (failedCommand === command) " > " else "   "
                // Commit and set-composing commands are described by their text length and new
                // cursor position, not the text itself. Five command kinds use their own toString,
                // and unknown kinds fall back to their class name or an anonymous label. For
                // example, a commit of "hello" with cursor 1 gives
                // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                val description: String
                if (command is CommitTextEdit) {
                    description = StringFormat.joinInts(
                        command.annotatedText.text.length,
                        command.newCursorPosition,
                        "CommitTextCommand(text.length=",
                        ", newCursorPosition=",
                        ")",
                    )
                } else if (command !is SetComposingTextEdit) {
                    if (command is SetComposingRegionEdit) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingTextEdit) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingCodePointsEdit) {
                        description = command.toString()
                    } else if (command is SetSelectionEdit) {
                        description = command.toString()
                    } else if (command is FinishComposingEdit) {
                        description = "FinishComposingTextCommand()"
                    } else if (command is DeleteAllEdit) {
                        description = "DeleteAllCommand()"
                    } else {
                        val simpleName = command!!::class.simpleName
                        description = "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                } else {
                    // Reaching this branch means the command is a SetComposingTextEdit, which is
                    // why its text and cursor can be read here.
                    description = StringFormat.joinInts(
                        command.annotatedText.text.length,
                        command.newCursorPosition,
                        "SetComposingTextCommand(text.length=",
                        ", newCursorPosition=",
                        ")",
                    )
                }
                // Each line starts with either " > " or three spaces, so descriptions stay aligned
                // in a list.
                prefix + description
            }

            12 -> {
                // A null receiver is allowed, but it is used only when a URI arrives, and then it
                // must be a DefaultMediaPicker.
                val picker = receiver as MediaPicker?
                val uri = value as Uri?
                if (uri != null) {
                    (picker as DefaultMediaPicker).onUriPicked(uri)
                }
                Unit
            }

            13 -> {
                // Handles corrupt stored session data by logging the exception and replacing the
                // data. The replacement is SessionData built from a freshly generated session,
                // with its other two fields null.
                val defaults = receiver as SessionDataDefaults
                val exception = value as StoreCorruptionException
                io.sentry.android.core.k0.q("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                val details = defaults.sessionGenerator.generateNewSession(null)
                SessionData(details, null, null)
            }

            14 -> {
                val vector = receiver as ObjectVector
                value as FrameEvent?
                val content = vector.content
                val size = vector.size
                for (index in 0 until size) {
                    (content[index] as Invalidatable).invalidate()
                }
                Unit
            }

            15 -> {
                val resolver = receiver as FontResolver
                val request = value as FontRequest
                val weight = request.weight
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                // Re-resolves the request with its first field cleared, keeping weight, style,
                // synthesis and cacheKey. It returns the value of the resolved result.
                resolver.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
            }

            16 -> {
                val drawNode = receiver as DrawNode
                val scope = value as DrawScopeOwner
                val canvas = scope.drawContext().canvas()
                val onDraw = drawNode.onDraw
                // The draw callback is optional. When it is absent, nothing is drawn and the
                // branch still returns Unit.
                if (onDraw != null) {
                    onDraw.invoke(canvas, scope.drawContext().target as DrawLayer?)
                }
                Unit
            }

            17 -> {
                val state = receiver as TextInputState
                val textValue = value as TextValue
                // The state is updated before the listener is called, so the listener sees the new
                // value already applied.
                state.applyValue(textValue)
                val onValueChange = state.onValueChange
                if (onValueChange != null) {
                    onValueChange.invoke(textValue)
                }
                Unit
            }

            18 -> {
                val found = receiver as Ref.BooleanRef
                val action: TraversalAction
                // Stops at the first active node and records false in the shared ref. Inactive
                // nodes let the traversal continue and leave the ref untouched.
                if ((value as ActiveStateNode).isActive) {
                    found.element = false
                    action = TraversalAction.CancelTraversal
                } else {
                    action = TraversalAction.ContinueTraversal
                }
                action
            }

            19 -> {
                val borderNode = receiver as BorderNode
                val scope = value as OutlineDrawScope
                val width = (borderNode.widthState.current() as DpValue).value
                // Stroke width in pixels is the density times the width state's value. For
                // example, density 2 and a value of 1 give 2 px.
                val strokeWidth = scope.density * width
                val outlinePath = PathFactory.create()
                val shape = borderNode.shape
                // The outline comes from the node's shape, or when that is null, from the theme's
                // default shape with corners set to CornerSizes.none.
                Outlines.addOutline(
                    outlinePath,
                    (shape ?: ShapeAdjust.withCorners(
                        (NodeLocals.currentValueOf(borderNode, ThemeLocals.shapes) as ShapeTheme).defaultShape,
                        CornerSizes.none,
                    )).createOutline(scope.drawParams.size, scope.drawParams.layoutDirection, scope),
                )
                val rectPath = PathFactory.create()
                // This is a full-width strip along the bottom edge, one stroke width tall. With a
                // height of 100 and a stroke of 2 it spans y from 98 to 100.
                val top = scope.drawParams.size.height - strokeWidth
                val right = scope.drawParams.size.width
                val bottom = scope.drawParams.size.height
                PathOps.addRect(rectPath, RectBounds(0.0f, top, right, bottom))
                val combinedPath = PathFactory.create()
                // The strip and the outline path are merged into a new path using operation code
                // 1, and content drawing receives that merged path.
                combinedPath.combine(rectPath, outlinePath, 1)
                scope.onDrawWithContent(DrawCallback(11, combinedPath, borderNode))
            }

            20 -> {
                val manager = receiver as InputSessionManager
                val session = value as InputSession
                // The session's connection is closed and cleared before the session is
                // unregistered, so a closed session keeps no connection.
                val connection = session.connection
                if (connection != null) {
                    connection.closeConnection()
                    session.connection = null
                }
                val sessions = manager.sessions
                val content = sessions.content
                val size = sessions.size
                var index = 0
                // Finds the index of this session, or -1 when it is not registered
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    // The search uses equality and stops at the first match, so with duplicates
                    // only the earliest entry is removed.
                    if ((content[index] as SessionEntry) == session) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    sessions.removeAt(index)
                }
                // The all-closed callback runs whenever the list ends up empty, including when the
                // session was never registered. For example, removing b from [a, b] leaves one
                // entry, so the callback does not run.
                if (sessions.size == 0) {
                    manager.onAllClosed.invoke()
                }
                Unit
            }

            21 -> {
                // The argument must be a non-null Int or the cast throws, but its value is ignored
                // and the captured receiver is returned.
                value as Int
                receiver
            }

            22 -> (receiver as ItemFactory).create(value as Int?)

            23 -> {
                val binding = receiver as LifecycleBinding
                // The effect scope is not read. Each call returns a new disposer bound to the
                // captured binding with selector 7.
                value as EffectScope?
                EffectDisposer(binding, 7)
            }

            24 -> {
                val binding = receiver as ObserverBinding
                // Same as the previous branch, but with an observer binding and selector 9.
                value as EffectScope?
                EffectDisposer(binding, 9)
            }

            25 -> {
                val items = receiver as PagedItems
                // Resolves the index, falling back to the items' own default value.
                items.resolve(value as Int?, items.defaultValue)
            }

            26 -> {
                // Without a registry, every value counts as saveable.
                val registry = receiver as SaveableRegistry?
                registry?.canBeSaved(value) ?: true
            }

            27 -> {
                val state = receiver as LazyScrollState
                // The drag amount is negated into a scroll delta, and the branch returns the
                // negated consumed amount. A drag toward content that cannot scroll further
                // consumes 0.
                var delta = -(value as Float)
                var consumed = 0.0f
                var result: MeasuredLayout? = null
                val layoutState = state.layoutState
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Any leftover pending scroll must already be within half a pixel, because it
                    // is accumulated with this delta and rounded to whole pixels.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        InternalChecks.fail("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val intDelta = FloatRounding.round(pending)
                        // This first tries to shift the current layout by the rounded delta
                        // without remeasuring. When an approach layout exists, both shifts must
                        // succeed before the shifted layout is used.
                        val candidate = (layoutState.value as MeasuredLayout).shiftedBy(intDelta, !state.hasLookahead)
                        if (candidate != null) {
                            val approach = state.approachLayout
                            if (approach != null) {
                                val approachCandidate = approach.shiftedBy(intDelta, true)
                                if (approachCandidate != null) {
                                    state.approachLayout = approachCandidate
                                    result = candidate
                                }
                            } else {
                                result = candidate
                            }
                        } else {
                            result = candidate
                        }
                        // A successful shift is applied and the placement is invalidated.
                        // Otherwise a full remeasure is forced, and the scroll is reported against
                        // the unchanged layout.
                        if (result != null) {
                            state.applyLayout(result, state.hasLookahead, true)
                            Invalidation.invalidate(state.placementInvalidator)
                            state.notifyScrolled(pending - state.pendingScroll, result)
                        } else {
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                (remeasurement as LayoutNode).forceRemeasure()
                            }
                            state.notifyScrolled(pending - state.pendingScroll, layoutState.value as MeasuredLayout)
                        }
                    }
                    // Whatever pending amount is still above half a pixel is treated as not
                    // consumed. For example, a delta of -10 with -3 left over consumes -7, so the
                    // branch returns 7.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            // Looks up the index in the receiver and returns its result.
            28 -> (receiver as ItemLookup).lookup(value as Int?)

            else -> {
                // The Context must be a non-null Context, but it is not otherwise used, and the
                // captured WebView is returned as is.
                val view = receiver as WebView
                value as Context
                view
            }
        }
    }
}
