/*
 * Packs many unrelated one-argument callbacks into one function class. The constructor stores a
 * target and a kind number. invoke switches on kind, casts target and input to the types that
 * branch expects, and either returns a result or performs a side effect. Branches that produce no
 * value fall through to return Unit. Kind 29, set by the second constructor, and any number
 * without its own branch reach the else branch, where target must itself be a DispatchFunction.
 * Both fields are read-only, so one instance always runs the same branch.
 */
package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity
import com.dornetia.sdk.paywall.view.`DornetiaPaywallActivity$initBottomSheetBehavior$4`
import com.dornetia.sdk.paywall.view.webview.SWWebView
import com.dornetia.sdk.debug.localizations.SWLocalizationActivity
import com.dornetia.sdk.misc.primitives.Reducer
import com.dornetia.sdk.misc.primitives.StateActor
import com.dornetia.sdk.models.paywall.PaywallWebviewUrl
import unnamed.SavedStateHandleSaves as SavedStateHandleSaverKt
import unnamed.LayerStyleNode as StyleNode
import unnamed.TextLayoutHolder as LayoutHolder
import unnamed.EventInput as InputEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.graphics.Shape
import java.util.Locale

// Single-argument function whose behaviour is selected by `kind`;
// `target` is the value that the selected behaviour works on.
class DispatchFunction : (Any?) -> Any? {
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts it to, or
     * invoke throws ClassCastException.
     */
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Fixes kind at 29, which no numbered branch handles, so invoke runs the else branch with
     * target as the callback for context-menu data; the adapter argument is never read.
     */
    constructor(target: DispatchFunction, unused: FunctionRefAdapter) {
        this.kind = 29
        this.target = target
    }

    /**
     * Input is cast unchecked in each branch, so an input of the wrong type for the stored kind
     * fails at the cast instead of being ignored.
     */
    override fun invoke(input: Any?): Any? {
        val receiver = this.target
        when (this.kind) {
            0 -> {
                val owner = receiver as ValueSlotOwner
                owner.slotValue = input as SlotValue
            }
            1 -> {
                val database = receiver as DatabaseHost
                return database.createOpenHelper(input as DatabaseConfig)
            }
            2 -> {
                return SWLocalizationActivity.l(receiver as SWLocalizationActivity, input as String)
            }
            3 -> {
                return SWWebView.c(receiver as SWWebView, input as PaywallWebviewUrl)
            }
            4 -> {
                val registry = (receiver as RegistryHolder).registry
                // With no registry, every value is reported as savable.
                return if (registry != null) registry.canBeSaved(input) else true
            }
            5 -> {
                (receiver as ValueSink).accept(input)
            }
            6 -> {
                return SavedStateHandleSaverKt.b(receiver as SaveableHandle, input as SaverInput)
            }
            7 -> {
                (receiver as RemovableSet).remove(input)
            }
            8 -> {
                val position = receiver as ScrollPosition
                val delta = input as Float
                // The integer offset is paired with a fractional remainder carried between calls,
                // so sub-pixel leftovers build up until they round to a whole step. Example:
                // offset 10, remainder 0.3, delta 2.4, max 100 gives value 12.7, consumed 2.7,
                // offset 13, remainder -0.3, and 2.4 is returned; with max 12 the value clamps to
                // 12, consumed is 2, offset 12, remainder 0, and 2 is returned.
                val state = position.offset
                val value = state.get() + delta + position.remainder
                val clamped = NumberRanges.clamp(value, 0.0f, position.maxOffset.get().toFloat())
                // When nothing was clamped, the caller is told the whole delta was used, because
                // the carried remainder is internal bookkeeping; when clamped, only the distance
                // actually moved is reported.
                val unchanged = value == clamped
                val consumed = clamped - state.get()
                val round = Math.round(consumed)
                state.set(state.get() + round)
                position.remainder = consumed - round
                return if (unchanged) delta else consumed
            }
            9 -> {
                val transformer = receiver as OffsetTransformer
                val offset = input as PackedOffset
                // The packed offset is transformed from the transformer's source to its
                // destination and wrapped again.
                val packed = transformer.transform(transformer.source, offset.packed, transformer.destination)
                return PackedOffset(packed)
            }
            10 -> {
                val handler = receiver as SelectionDragHandler
                val change = input as PointerChange
                val position = change.position
                val editorState = handler.state as TextEditorState
                var layoutHolder: LayoutHolder? = null
                val handled = editorState.hasFocus() && editorState.currentValue().content.text.length != 0 && (run { layoutHolder = editorState.layoutHolder; layoutHolder }) != null && layoutHolder!!.layoutResult() != null
                if (handled) {
                    handler.updateSelection(editorState.currentValue(), position, false, SelectionRule.DRAG)
                }
                if (handled) {
                    change.consume()
                }
            }
            11 -> {
                val holder = receiver as SemanticValueHolder
                SemanticsWriter.write(input as SemanticsReceiver, holder.value)
            }
            12 -> {
                (input as MutableList<Any?>).add((receiver as FloatSupplier).invoke() as Float)
                return true
            }
            13 -> {
                // Input is ignored; the stored result is returned as is.
                return receiver as ListCallbackResult
            }
            14 -> {
                val navigator = receiver as SettingsNavigator
                val section = input as SettingsSection
                navigator.invoke(NavDestination.SettingsScreen.SettingsSectionScreen(SettingsRoutes.routeOf(section)))
            }
            15 -> {
                val params = receiver as ShadowParams
                val properties = input as LayerProperties
                val scope = properties as LayerScope
                // Elevation is multiplied by the layer's density, so the stored value is scaled
                // before it reaches the layer.
                scope.setShadowElevation(params.elevation * scope.layerDensity.density)
                scope.setShape(params.shape)
                scope.setClip(params.clip)
                scope.setAmbientShadowColor(params.ambientColor)
                scope.setSpotShadowColor(params.spotColor)
            }
            16 -> {
                val node = receiver as LayerModifierNode
                val properties = input as LayerProperties
                val scope = properties as LayerScope
                scope.setScaleX(node.scaleX)
                scope.setScaleY(node.scaleY)
                scope.setAlpha(node.alpha)
                scope.setTranslationX(node.translationX)
                scope.setTranslationY(node.translationY)
                scope.setShadowElevation(node.shadowElevation)
                scope.setRotationX(node.rotationX)
                scope.setRotationY(node.rotationY)
                scope.setRotationZ(node.rotationZ)
                val cameraDistance = node.cameraDistance
                // Camera distance, compositing strategy, blend mode and color filter are written
                // directly instead of through setters, so each is compared first and ORs its own
                // bit into dirtyFlags only on a real change; an equal value leaves the flags
                // untouched.
                if (scope.cameraDistance != cameraDistance) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(node.transformOrigin)
                scope.setShape(node.shape)
                scope.setClip(node.clip)
                scope.setRenderEffect(node.renderEffect)
                scope.setAmbientShadowColor(node.ambientShadowColor)
                scope.setSpotShadowColor(node.spotShadowColor)
                val compositingStrategy = node.compositingStrategy
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x8000
                    scope.compositingStrategy = compositingStrategy
                }
                val blendMode = node.blendMode
                if (scope.blendMode != blendMode) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x80000
                    scope.blendMode = blendMode
                }
                scope.setLayerEffect(node.layerEffect)
                val colorFilter = node.colorFilter
                if (scope.colorFilter != colorFilter) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x100000
                    scope.colorFilter = colorFilter
                }
            }
            17 -> {
                (receiver as OffsetListener).onOffset((input as PackedOffset).packed)
            }
            18 -> {
                val manager = receiver as SubscriptionFlowManager
                val subscription = manager.subscription!!
                if (manager.subscription != subscription) {
                    RuntimeChecks.reportError("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.workingWatchSet
                val soleObject = manager.workingSoleWatchedObject
                // A single watched object is stored without a set: the first input goes into
                // workingSoleWatchedObject, the second moves both into a new WatchSet and clears
                // the sole slot, and later inputs are added to that set.
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = input
                    } else {
                        val newSet = WatchSet()
                        newSet.add(soleObject)
                        newSet.add(input)
                        manager.workingWatchSet = newSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    // At most one of the set and the sole object may be non-null.
                    if (soleObject != null) {
                        RuntimeChecks.reportError("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(input)
                }
            }
            19 -> {
                val provider = receiver as LabelProvider
                val number = input as Int
                val settings = provider.formatSettings
                // Uppercasing with Locale.ROOT keeps the label independent of the device locale,
                // so letters such as i map the same way everywhere.
                return NumberLabel(number).format(settings.pattern).uppercase(Locale.ROOT)
            }
            20 -> {
                // The payload is converted before it is handed to the handler, and the handler's
                // result is returned.
                return (receiver as EventHandler).handle(EventConverters.convert((input as InputEvent).payload))
            }
            21 -> {
                val key = receiver as EntryKey
                // Acts as a predicate matching entries whose key equals the stored key.
                return (input as KeyedEntry).key == key
            }
            22 -> {
                val observer = receiver as StateReadObserver
                // Reads are recorded under the observer's lock; activeMap and its currentScope
                // must already be set, or the non-null assertions throw.
                synchronized(observer.lock) {
                    val map = observer.activeMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // The per-scope count map is created on the first read in a scope, registered
                    // in scopeReads and cached in currentScopeReads, so later reads in the same
                    // scope reuse it.
                    if (reads == null) {
                        reads = ReadCountMap()
                        map.currentScopeReads = reads
                        map.scopeReads.put(scope, reads)
                    }
                    map.recordRead(input, token, scope, reads)
                }
            }
            23 -> {
                return StateActor.c(receiver as StateActor<*, *>, input as Reducer<*>)
            }
            24 -> {
                val node = receiver as StyleNode
                val properties = input as LayerProperties
                // Each layer property falls back to a neutral value when the resolved style does
                // not set it: alpha and scale 1, translations and rotations 0, no layer effect,
                // clip false and the default shape.
                val style = StyleNode.resolveStyle(node, 4)
                val alpha = if (style.hasProperty(21)) style.alpha else 1.0f
                val scope = properties as LayerScope
                scope.setAlpha(alpha)
                scope.setScaleX(if (style.hasProperty(22)) style.scaleX else 1.0f)
                scope.setScaleY(if (style.hasProperty(23)) style.scaleY else 1.0f)
                scope.setTranslationX(if (style.hasProperty(24)) style.translationX else 0.0f)
                scope.setTranslationY(if (style.hasProperty(25)) style.translationY else 0.0f)
                scope.setRotationX(if (style.hasProperty(26)) style.rotationX else 0.0f)
                scope.setRotationY(if (style.hasProperty(27)) style.rotationY else 0.0f)
                scope.setRotationZ(if (style.hasProperty(28)) style.rotationZ else 0.0f)
                val effect = if (style.hasEntry(54)) style.layerEffect!! else null
                scope.setLayerEffect(effect)
                var origin = TransformPivot.CENTER
                // A pivot is built only when at least one coordinate is set; a missing coordinate
                // is taken from the center pivot, so setting only pivotX keeps the vertical pivot
                // centered.
                if (style.hasProperty(29) || style.hasProperty(30)) {
                    val centerX = TransformPivot.pivotX(TransformPivot.CENTER)
                    val pivotX = if (style.hasProperty(29)) style.pivotX else centerX
                    val centerY = TransformPivot.pivotY(TransformPivot.CENTER)
                    origin = PivotFactory.create(pivotX, if (style.hasProperty(30)) style.pivotY else centerY)
                }
                scope.setTransformOrigin(origin)
                scope.setClip(if (style.hasProperty(31)) style.clip else false)
                val defaultShape: Shape = LayerShapes.DEFAULT
                scope.setShape(if (style.hasEntry(53)) style.shape else defaultShape)
            }
            25 -> {
                return DornetiaPaywallActivity.p(receiver as DornetiaPaywallActivity, input as Resources)
            }
            26 -> {
                return `DornetiaPaywallActivity$initBottomSheetBehavior$4`.a(receiver as BottomSheetBehavior<*>, input as View)
            }
            27 -> {
                val drawable = receiver as Drawable
                val scope = input as DrawingScope
                val canvas = scope.drawContext().canvas()
                // size() holds the width's float bits in the high 32 bits and the height's in the low 32 bits
                drawable.setBounds(0, 0, Float.fromBits((scope.size() shr 32).toInt()).toInt(), Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt())
                // toInt truncates the size, so a 100.7 by 50.2 area gives bounds of 100 by 50
                // before the drawable is drawn on the underlying native canvas.
                drawable.draw(CanvasInterop.nativeCanvas(canvas))
            }
            28 -> {
                val callbackTarget = receiver as CallbackTarget
                (input as (CallbackTarget) -> Any?).invoke(callbackTarget)
            }
            else -> {
                val callback = receiver as DispatchFunction
                val node = input as TraversableNode
                // Only context-menu data nodes are accepted: their menu data goes to the wrapped
                // callback and true is returned; any other node is reported as misuse and yields
                // null.
                if (node is ContextMenuDataNode) {
                    callback.invoke(node.menuData)
                    return true
                }
                ErrorReports.reportMisuse("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                return null
            }
        }
        return Unit
    }
}
