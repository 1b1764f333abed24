/*
 * Packs many small callbacks into one Function1, where kind picks a branch of invoke and each
 * branch casts arg1, arg2 and the call argument p1 to the types it needs. The branches cover
 * database inserts, accessibility and lifecycle wiring, permission-style results, drag and drop,
 * drawing, layout, XR entities and navigation entries. Most branches return Unit; a few return a
 * built object, a delegated result or null. If kind does not match the types actually captured,
 * the cast throws ClassCastException. Any kind above 28 falls into the last branch, which treats
 * p1 as a list index.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.LayoutNode
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.xr.scenecore.Entity
import androidx.xr.scenecore.runtime.InputEventListener
import androidx.xr.scenecore.spatial.core.AndroidXrEntity
import com.android.extensions.xr.node.InputEvent
import com.dornetia.sdk.config.Assignments
import com.dornetia.sdk.models.assignment.ConfirmableAssignment
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// Shared function object; kind selects the behaviour, arg1 and arg2 are the captured values.
class ActionLambda2(val kind: Int, val arg1: Any?, val arg2: Any?) : Function1<Any?, Any?> {
    /**
     * The captured values are cast again on every call, so one instance can be invoked any number
     * of times. Its result depends only on kind, the captured pair and p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Here p1 is the listener, arg2 the event and arg1 the entity, and the dispatch result
            // is returned unchanged.
            0 -> return XrInputDispatch.dispatch(p1 as InputEventListener, arg2 as InputEvent, arg1 as AndroidXrEntity)
            1 -> { val watcher = arg1 as HandleRegistry; val context = arg2 as RegisteredHandle; watcher.release(context); return Unit }
            2 -> {
                val receiver = arg1 as AccessibilityStateListener
                val manager = arg2 as AccessibilityManager
                val event = p1 as Lifecycle.Event
                // Only ON_RESUME does anything, and every other lifecycle event falls through to
                // Unit. Each state value is read from the manager before its listener is added, so
                // the state is already current even if no change is ever reported.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val accEnabled = manager.isEnabled
                    receiver.enabledState.value = accEnabled
                    manager.addAccessibilityStateChangeListener(receiver)
                    val listener = receiver.touchExplorationListener
                    // Touch exploration is tracked only when the receiver holds that listener.
                    if (listener != null) {
                        val exploreEnabled = manager.isTouchExplorationEnabled
                        listener.enabledState.value = exploreEnabled
                        manager.addTouchExplorationStateChangeListener(listener)
                    }
                    // The services listener is seeded with both values and registered only on API
                    // 33 and above, through AccessibilityApi33 and an adapter.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val highContrastListener = receiver.servicesListener
                        if (highContrastListener != null) {
                            val halfTextEnabled = AccessibilityStateListener.servicesEnabled(manager)
                            highContrastListener.primaryState.value = halfTextEnabled
                            val inversionEnabled = AccessibilityStateListener.secondaryServicesEnabled(manager)
                            highContrastListener.secondaryState.value = inversionEnabled
                            AccessibilityApi33.addServicesStateListener(manager, ListenerAdapters.asServicesStateListener(highContrastListener))
                        }
                    }
                }
                return Unit
            }
            3 -> { (arg1 as BatchInsertDao).insertAdapter.insertAll(p1 as DbConnection, arg2 as ArrayList<*>); return Unit }
            // A false result starts MultiSuspendLambda variant 5 on a new scope over
            // BackgroundDispatcher, and true does nothing.
            4 -> { val viewmodel = arg1 as AnalyticsReporter; val prompts = arg2 as List<*>; val granted = p1 as Boolean; if (!granted) ContentColor.launchWithContext(ContentColor.createScope(
                BackgroundDispatcher.instance
            ), null, null, MultiSuspendLambda(viewmodel, prompts, null, 5), 3); return Unit }
            // This branch is the mirror of kind 4: only a true result launches work, with variant
            // 6 and a captured Context instead of a list.
            5 -> { val viewmodel = arg1 as AnalyticsReporter; val prompts = arg2 as Context; val granted = p1 as Boolean; if (granted) ContentColor.launchWithContext(ContentColor.createScope(
                BackgroundDispatcher.instance
            ), null, null, MultiSuspendLambda(viewmodel, prompts, null, 6), 3); return Unit }
            6 -> {
                val receiver = arg1 as DragController
                val helper = arg2 as DragHelper
                val result = p1 as androidx.compose.ui.geometry.Offset
                // The packed offset is scaled by -1 when reversed and by 1 otherwise, so both axes
                // flip together.
                val packedFloat = PathPoint.times(result.packed, if (receiver.isReversed()) -1f else 1f)
                // Vertical reads the low 32 bits, which hold y, and any other orientation reads
                // the high 32 bits, which hold x. For example, Offset(3f, 4f), reversed and
                // vertical, becomes (-3f, -4f) and then -4f.
                val float = Float.fromBits((if (receiver.orientation == Orientation.Vertical) packedFloat and 0xffffffffL else packedFloat shr 32).toInt())
                val clipped = receiver.deltaConverter.convert(float)
                // DragHelper receives the value after deltaConverter, not the raw axis value.
                DragHelper.dispatchDelta(helper, clipped)
                return Unit
            }
            7 -> return EntryScope(arg1 as ListHolder, RenderSlot(arg2 as MeasureHolder, 5))
            8 -> { val receiver = arg1 as HostView; val value = arg2 as PositionProvider; receiver.setPositionProvider(value); receiver.update(); return DisposeAction(0) }
            // p1 is the incoming modifier and the captured one is chained after it, so p1's
            // elements come first.
            9 -> { val node = arg1 as LayoutNode; val modifier = arg2 as Modifier; node.D0((p1 as Modifier).then(modifier)); return Unit }
            10 -> return Assignments.b(arg1 as ConfirmableAssignment, arg2 as Assignments, p1 as Map<*, *>)
            11 -> {
                val receiver = arg1 as ObserverHolder
                val pending = arg2 as PendingHolder
                // The subscription is disposed before the field is cleared, and then the waiter is
                // completed. Because both fields are set to null, a second call finds nothing left
                // to do.
                receiver.subscription?.dispose()
                receiver.subscription = null
                pending.waiter?.complete(Unit)
                pending.waiter = null
                return Unit
            }
            12 -> { val receiver = arg1 as ActionContext; val context = arg2 as ChildContext; receiver.attach(context); return ChildState(0, receiver, context) }
            13 -> {
                val receiver = arg1 as AdjustmentViewModel
                val component = arg2 as String
                val exception = p1
                // p1 is the completion cause. A null cause after normal completion, or any
                // failure, removes the key, and only a CancellationException leaves the entry in
                // pendingJobs.
                if (exception !is CancellationException) receiver.pendingJobs.remove(component)
                return Unit
            }
            14 -> {
                val receiver = arg1 as androidx.compose.ui.layout.Placeable
                val component = arg2 as BlockGraphicsLayerModifier
                val stack = p1 as ResourceEntity2
                // The placeable goes at the origin with component.block as its layer block; stack
                // only supplies the receiver scope.
                with(stack) { receiver.placeWithLayer(0, 0, layerBlock = component.block as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit) }
                return Unit
            }
            15 -> {
                val source = arg1 as PathBuilder
                val matrix = arg2 as DrawCache
                val result = p1 as DrawTarget
                val obj = result as DrawWrapper
                // Content is drawn first so that the path lands on top of it.
                obj.drawContent()
                DrawScope.W(obj, source, matrix, 0.0f, null, null, 0, 60)
                return Unit
            }
            16 -> {
                val mesh = arg1 as androidx.compose.ui.graphics.Outline.Generic
                val receiver = arg2 as DrawCache
                val source = p1 as DrawTarget
                val it = source as DrawWrapper
                it.drawContent()
                // The order is the same as in kind 15, but the path comes from the generic
                // outline.
                DrawScope.W(it, mesh.path, receiver, 0.0f, null, null, 0, 60)
                return Unit
            }
            17 -> { val handler = arg1 as MenuRequestOwner; val context = arg2 as PendingRequest; (handler.host as MenuRequestHost).detach(context); return Unit }
            18 -> {
                val listener = arg1 as View
                val callback = arg2 as Function1<Any?, Any?>
                val window = p1 as CoordinateSpace
                // Screen position of the view plus the window position of the local origin gives
                // the left and top, and the packed size is added for right and bottom. For
                // example, a view at (100, 200), an origin at (10, 20) and size 50x30 give the
                // rect (110, 220, 160, 250).
                val loc = IntArray(2)
                listener.getLocationOnScreen(loc)
                val offset = window.localToWindow(0L)
                val left = loc[0].toFloat() + Float.fromBits((offset shr 32).toInt())
                val top = loc[1].toFloat() + Float.fromBits((offset and 0xffffffffL).toInt())
                val right = left + (window.size shr 32).toInt()
                val bottom = top + (window.size and 0xffffffffL).toInt()
                callback.invoke(LayoutRect(left, top, right, bottom))
                return Unit
            }
            19 -> { (arg1 as ModelHolder).insertAdapter.insert(p1 as DbConnection, arg2 as ModelArgs); return Unit }
            20 -> {
                val receiver = arg1 as StructureViewModel
                val id = arg2 as String
                AnalyticsReporter.trackEvent(receiver.services.reporter, AnalyticsEvent2.Reset, null, receiver.effectName, null, 10)
                // The value for id is set to 0.5, and ResetLambda is launched with the same 0.5
                // and id.
                receiver.updateValue(id, 0.5f, true, true)
                ContentColor.launchWithContext(receiver.viewModelScope, null, null, ResetLambda(0.5f, 8, null, receiver, id), 3)
                return Unit
            }
            21 -> {
                val receiver = arg1 as CoreEntity?
                val component = arg2 as CoreEntity
                val stack = p1 as Entity
                // The parent is the receiver's current entity when the receiver exists and that
                // call returns non-null. Otherwise the component's parentEntity is used.
                stack.parent = receiver?.let { it.currentEntity() } ?: component.parentEntity
                return Unit
            }
            // Content is always drawn, and the overlay only while highlighted or selected.
            22 -> { val receiver = arg1 as ColorHolder; val component = arg2 as DrawCache; val stack = p1 as DrawTarget; val it = stack as DrawWrapper; it.drawContent(); if (receiver.isHighlighted.value || receiver.isSelected.value) DrawScope.P0(it, component, 0L, 0L, 0.0f, null, null, 0, 126); return Unit }
            23 -> { (arg1 as ModelHolder2).insertAdapter.insert(p1 as DbConnection, arg2 as ModelArgs2); return Unit }
            24 -> {
                val viewmodel = arg1 as CloudSyncViewModel
                val resolver = arg2 as FileHolder
                val context = viewmodel.appContext
                val items = (viewmodel.screenState.value as CloudScreenState).images
                val filepath = (items.firstOrNull() as GalleryItem?)?.filePath
                // With no first image, a null path or a first file missing from disk, there is no
                // drag at all. Later missing files are only skipped.
                val dataTransfer = if (filepath == null || !File(filepath).exists()) {
                    null
                } else {
                    try {
                        // The sync job and the haptic run before the ClipData is built, so they
                        // still happen if building then throws an IOException.
                        ContentColor.launchWithContext(viewmodel.viewModelScope, null, null, CloudSyncLambda(viewmodel, null, 5), 3)
                        viewmodel.feedback.perform(HapticType.LIGHT)
                        val data = ClipData.newUri(context.contentResolver, "gallery-images", FileProvider.getUriForFile(context, "${context.packageName}.provider", File(filepath)))
                        for (item in items.drop(1)) {
                            val path = (item as GalleryItem).filePath
                            if (path != null && File(path).exists()) {
                                val uRI = FileProvider.getUriForFile(context, "${context.packageName}.provider", File(path))
                                val i = ClipData.Item(uRI)
                                data.addItem(i)
                            }
                        }
                        ReadOnlyPayload(Objects.requireNonNull(data))
                    } catch (e: IOException) {
                        // The IOException is passed to io.sentry.android.core.k0.r and the result
                        // is null, so no drag starts.
                        io.sentry.android.core.k0.r("Error during building transfer data", e)
                        null
                    }
                }
                if (dataTransfer != null) {
                    val node = resolver.target
                    val place = ButtonStyles.toFloatOffset(resolver.coordinates.positionInRoot())
                    val materialized = resolver.modifierNode.onDragShadow
                    val receiver = node as DropNode
                    val requested = receiver.pendingTransfer
                    // Only one transfer may be pending at a time; a leftover pendingTransfer fails
                    // this check.
                    if (requested != null) Checks.failState("Check failed.")
                    receiver.pendingTransfer = DropPayload(dataTransfer, place, materialized)
                    val dispatcher = NodeLookup.requireOwner(receiver).dragAndDropManager as ViewDragAndDropManager
                    // started is shared by the start callback and DropCallback, so both see
                    // whether a drag actually began.
                    val started = Ref.BooleanRef()
                    val startCallback = CapturedFlagCallback(started, dispatcher)
                    val operation = DropCallback(started, 0)
                    val callback = NodeLookup.requireLayoutNode(receiver).nodeChain.headNode
                    val action = DropTraversal(callback, startCallback, operation, 14)
                    val outcome = action.invoke(receiver)
                    // The head node is visited first, and descendants are walked only if it
                    // returns ContinueTraversal. The pending transfer is cleared afterwards either
                    // way.
                    if (outcome == TraversalResult.ContinueTraversal) NodeTraversal.traverseDescendants(receiver, action)
                    receiver.pendingTransfer = null
                }
                return Unit
            }
            25 -> {
                val op = arg1 as DispatchFunction1
                val index = arg2 as DropNode2
                val stack = p1 as DropEvent
                val unclear = op.invoke(stack) as Boolean
                // The captured node is returned only when the predicate accepts the event, and
                // null otherwise.
                return if (unclear) index else null
            }
            26 -> { (arg1 as ModelHolder3).insertAdapter.insert(p1 as DbConnection, arg2 as EffectsFavoriteEntity); return Unit }
            27 -> {
                val receiver = arg1 as ResettableSliderViewModel
                val component = arg2 as String
                AnalyticsReporter.trackEvent(receiver.services.reporter, AnalyticsEvent2.Reset, null, receiver.eventSource, null, 10)
                receiver.applyValue(component, 0.0f, true, true)
                ContentColor.launchWithContext(receiver.viewModelScope, null, null, ResetLambda(0.0f, 1, null, receiver, component), 3)
                return Unit
            }
            28 -> {
                val receiver = arg1 as EntryTables
                val other = arg2 as MutableMap<Any?, Any?>
                val result = p1 as Any
                // Definitions are looked up by the key's class, while metadata is cached in other
                // by the key itself.
                val definition = (receiver.screenDefinitions as Map<Any?, Any?>)[result::class] as? ScreenEntry
                (receiver.screenArgs as Map<Any?, Any?>)[result]
                var cached = other[result]
                // argsFactory runs at most once per key while the cache keeps its entry. A null
                // result is stored as EmptyMetadata.instance, so the next call finds a non-null
                // value and skips the factory.
                if (cached == null) {
                    val requested = if (definition != null) definition.argsFactory.invoke(result) as Map<*, *>? else null
                    cached = requested ?: EmptyMetadata.instance
                    other[result] = cached
                }
                return if (definition != null) {
                    androidx.navigation3.runtime.NavEntry(result, definition.contentFactory.invoke(result), cached as Map<String, Any>, definition.options)
                } else {
                    // An unknown class is sent to Errors2.illegalState with a message built from
                    // the key.
                    Errors2.illegalState(Logger2.describe(result, "Unknown screen "))
                    null
                }
            }
            else -> {
                (arg1 as Function1<Any?, Any?>).invoke((arg2 as List<*>).get(p1 as Int))
                // The default branch calls arg1 on the element of arg2 at index p1, so an index
                // outside the list throws.
                return Unit
            }
        }
    }
}
