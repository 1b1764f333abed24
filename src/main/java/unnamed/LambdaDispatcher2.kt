/*
 * Packs many unrelated two-argument callbacks into one function class: kind picks the branch,
 * first and second are values captured at construction, and p1 and p2 are the call's arguments,
 * which each branch casts to the types it expects. Most branches are composable bodies that take a
 * composer and a changed mask and forward to a view function. The others measure subcompositions,
 * track drag values, filter indexed events or release removed slot values. Branch 6 builds a
 * kind-7 instance to run its content, so those two must stay in step. A wrong kind or argument
 * type fails at a cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.xr.scenecore.ActivitySpace
import com.dornetia.sdk.identity.IdentityPersistenceInterceptor
import com.dornetia.sdk.misc.primitives.Reducer
import com.dornetia.sdk.misc.primitives.StateActor
import com.dornetia.sdk.storage.Storage
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.ScrollState as ContentSlotState
import androidx.compose.foundation.gestures.AnchoredDragScope as ValueChangeHandler
import androidx.compose.runtime.ComposeNodeLifecycleCallback as NodeLifecycleCallback
import androidx.compose.runtime.RecomposeScopeImpl as ScopeEntry
import androidx.compose.runtime.RememberObserverHolder as RememberedEntry
import androidx.compose.runtime.ReusableRememberObserverHolder as SkippedEntry
import androidx.compose.runtime.composer.RememberManager as RemovalTracker
import androidx.compose.runtime.composer.gapbuffer.SlotWriter as GroupWriter
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.input.pointer.PointerInputChange as GestureScope
import androidx.compose.ui.layout.Measurable as SlotMeasurable
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope as SlotMeasureScope
import androidx.compose.ui.unit.Constraints as LayoutConstraints
import androidx.xr.scenecore.runtime.ActivitySpace.OnBoundsChangedListener as BoundsChangeHandler
import kotlin.Any
import kotlin.Any as EntryOptions
import kotlin.Any as ListSnapshot
import kotlin.Any as PageController
import kotlin.Any as RenderItem
import kotlin.Any as SectionModel
import unnamed.ActiveContentState as VisibilityState
import unnamed.CropParameters as ControlsState
import unnamed.CropRect as ToolSettings
import unnamed.CropViewModel as ImageEditorState
import unnamed.DensityConstraints as ConstraintsScope
import unnamed.RestartLabels as LabelContent
import unnamed.RestartItemRenderer as ItemRenderer
import unnamed.OptionsEntry as ListEntry
import unnamed.RestartListSource as ListSource
import unnamed.GuidedTourStep as ToolbarModel
import unnamed.IndexedEventDispatcher as EventDispatcher
import unnamed.PanelModelViews as PanelViews
import unnamed.StatusInfo as ActionItem
import unnamed.gi as HeaderModel

/**
 * Casts to generic function types cannot be checked at run time, so only the raw function type is
 * verified when a branch casts a captured lambda.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher2(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate argument order: the Int in second position is ignored, and kind comes third.
     */
    constructor(first: Any?, unused: Int, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> ActivitySpace.a(
            first as ActivitySpace,
            second as BoundsChangeHandler,
            p1 as Consumer<Any?>,
            p2 as androidx.xr.scenecore.runtime.ActivitySpace.OnBoundsChangedListener
        )
        1 -> {
            val content = first as CompositionCache
            val slotState = second as ContentSlotState
            val scope = p1 as SlotMeasureScope
            val constraints = p2 as LayoutConstraints
            // The content is measured once in a probe slot with no height cap, only to read its
            // natural height; the probe slot and the final slot use different keys, so they hold
            // two separate compositions of the same content.
            val measureContent = MeasureContentLambda(content, 0)
            val measuredHeight = (scope.subcomposeSlot("content_measure", CompositionCache(1266932236, true, measureContent)).first() as SlotMeasurable)
                .measure(LayoutConstraints.copy(constraints.packed, 0, 0, 0, Int.MAX_VALUE, 7)).height
            val packed = constraints.packed
            // Whether the content measured without a height limit exceeds the available height
            val overflows = measuredHeight > LayoutConstraints.maxHeight(packed)
            // The overflow flag goes to the final content along with slotState. For example, a
            // natural height of 900 against a maximum height of 600 gives true, and a natural
            // height of 500 gives false.
            val finalContent = FinalContentLambda(0, slotState, content, overflows)
            val placeable = (scope.subcomposeSlot("content_final", CompositionCache(-249374135, true, finalContent)).first() as SlotMeasurable).measure(packed)
            // On each bounded axis the layout takes the maximum constraint, otherwise the
            // placeable's own size. A bounded parent therefore always receives its full maximum
            // size, even when the content is smaller.
            LayoutResults.layout(
                scope,
                if (LayoutConstraints.hasBoundedWidth(packed)) LayoutConstraints.maxWidth(packed) else placeable.width,
                if (LayoutConstraints.hasBoundedHeight(packed)) LayoutConstraints.maxHeight(packed) else placeable.height,
                PlacementLambda(placeable, 0)
            )
        }
        2 -> {
            val handler = first as ValueChangeHandler
            val ref = second as Ref.FloatRef
            val floatValue = p1 as Float
            // onChange runs before the ref is updated, so anything reading the shared FloatRef
            // during onChange still sees the previous value.
            handler.onChange(floatValue, p2 as Float)
            ref.element = floatValue
            Unit
        }
        3 -> {
            val filter = first as EventFilter
            val dispatcher = second as EventDispatcher
            val index = p1 as Int
            val event = p2 as IndexedEvent
            // Events whose key the matcher accepts are dropped. Only non-matching events are
            // dispatched, and each dispatch is followed by one change signal.
            if (!filter.matcher.matches(event.key)) {
                dispatcher.dispatch(index, event)
                dispatcher.changes.signal(Unit)
            }
            Unit
        }
        4 -> {
            val text = first as String
            val content = second as CompositionCache
            val composer = p1 as RuntimeComposer
            val changed = p2 as Int
            // The same gate appears in branches 7, 18, 24 and the last one. Bit 0 of changed, and
            // whether the low two bits differ from 2, go to shouldRun. When shouldRun declines,
            // the whole group is skipped to its end and nothing below runs.
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                val textChanged = composer.changed(text)
                var semanticsBlock = composer.rememberedValue()
                // The semantics lambda is rebuilt only when the text changed or nothing was
                // remembered yet, so recompositions with the same text reuse the same block.
                if (textChanged || semanticsBlock === SlotSentinels.empty) {
                    semanticsBlock = TextSemanticsLambda(text, 1)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semanticsBlock as Function1<Any?, Any?>)
                val policy = BoxLayouts.measurePolicy(Alignments.start, false)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeUi.materializeModifier(composer, modifier)
                // Emits one layout node, created while inserting and reused otherwise. Its measure
                // policy, locals, key hash and modifier are all set before the child content runs,
                // and endGroup(true) then closes the node.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.p0)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.measurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.locals)
                NodeUpdater.set(composer, keyHash, NodeSetters.compositeKey)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.modifier)
                content.invoke(composer, 0)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val text = first as String
            val style = second as LabelStyle
            val composer = p1 as Composer
            // Like the other forwarding branches, this one ignores p2 and passes the captured
            // values, the composer and a fixed value through ChangedFlags.update to the target
            // view.
            LabelContent.show(text, style, composer, ChangedFlags.update(7))
            Unit
        }
        6 -> {
            val policy = first as LayoutPolicy
            val function = second as Function3<Any?, Any?, Any?, Any?>
            val scope = p1 as SlotMeasureScope
            val constraints = p2 as LayoutConstraints
            val constraintsScope = ConstraintsScope(scope, constraints.packed)
            // The captured content is wrapped in a kind-7 dispatcher that receives a scope built
            // from these constraints. That content is subcomposed under the Unit key, and the
            // captured policy measures the resulting measurables against the same constraints.
            val content = LambdaDispatcher2(7, function, constraintsScope)
            policy.measure(scope, scope.subcomposeSlot(Unit, CompositionCache(-431986394, true, content)), constraints.packed)
        }
        7 -> {
            val function = first as Function3<Any?, Any?, Any?, Any?>
            val constraintsScope = second as ConstraintsScope
            val composer = p1 as RuntimeComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // The three-argument content receives the constraints scope, the composer and a
                // changed value of 0.
                function.invoke(constraintsScope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val item = first as ActionItem
            val function = second as Function0<Any?>
            val composer = p1 as Composer
            ActionViews.show(item, function, composer, ChangedFlags.update(7))
            Unit
        }
        9 -> {
            val entry = first as ListEntry
            val options = second as EntryOptions
            val composer = p1 as Composer
            EntryViews.show(entry, options, composer, ChangedFlags.update(1))
            Unit
        }
        10 -> {
            val panel = first as PanelModel
            val modifier = second as Modifier
            val composer = p1 as Composer
            PanelViews.show(panel, modifier, composer, ChangedFlags.update(1))
            Unit
        }
        11 -> {
            val header = first as HeaderModel
            val function = second as Function2<Any?, Any?, Any?>
            val composer = p1 as Composer
            HeaderViews.show(header, function, composer, ChangedFlags.update(1))
            Unit
        }
        12 -> {
            val renderer = first as ItemRenderer
            val item = second as RenderItem
            val composer = p1 as Composer
            renderer.render(item, composer, ChangedFlags.update(1))
            Unit
        }
        13 -> {
            val editor = first as ImageEditorState
            val function = second as Function3<Any?, Any?, Any?, Any?>
            val gesture = p1 as GestureScope
            val offset = p2 as PackedOffset
            // The pointer change is consumed before the callback runs, so it is consumed even if
            // the callback or applySelection throws.
            gesture.consume()
            val controls = editor.controls.value as ControlsState
            val settings = controls.settings
            // The offset packs x in the high 32 bits and y in the low 32 bits
            val pair = function.invoke(
                Units.fromFloat(Float.fromBits((offset.packed shr 32).toInt())),
                Units.fromFloat(Float.fromBits((offset.packed and 0xffffffffL).toInt())),
                settings
            ) as Pair<*, *>
            // Example: a packed value of 0x42C8000043480000 gives the callback x 100.0 and y
            // 200.0. The callback must return a Pair whose first value is the new settings and
            // whose second is a Set, otherwise these casts fail.
            editor.applySelection(pair.first as ToolSettings, pair.second as Set<*>)
            Unit
        }
        14 -> {
            val editor = first as ImageEditorState
            val bitmap = second as Bitmap
            val composer = p1 as Composer
            EditorViews.preview(editor, bitmap, composer, ChangedFlags.update(9))
            Unit
        }
        15 -> {
            val editor = first as ImageEditorState
            val modifier = second as Modifier
            val composer = p1 as Composer
            EditorViews.workspace(editor, modifier, composer, ChangedFlags.update(57))
            Unit
        }
        16 -> {
            val renderer = first as SectionRenderer
            val section = second as SectionModel
            val composer = p1 as Composer
            renderer.render(section, composer, ChangedFlags.update(1))
            Unit
        }
        17 -> {
            val renderer = first as CardRenderer
            val card = second as CardModel
            val composer = p1 as Composer
            renderer.render(card, composer, ChangedFlags.update(1))
            Unit
        }
        18 -> {
            val source = first as ListSource
            val style = second as ListStyle
            val composer = p1 as RuntimeComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                val sourceChanged = composer.changed(source)
                var derived = composer.rememberedValue()
                // The derived state is recreated only when the source changes or nothing was
                // remembered yet; otherwise the remembered one is reused, and its current value is
                // read on every run.
                if (sourceChanged || derived === SlotSentinels.empty) {
                    derived = DerivedStates.derive(SnapshotLambda(source, 6))
                    composer.updateRememberedValue(derived)
                }
                ListViews.show(style, (derived as DerivedValue).value as ListSnapshot, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val style = first as ListStyle
            val snapshot = second as ListSnapshot
            val composer = p1 as Composer
            ListViews.show(style, snapshot, composer, ChangedFlags.update(1))
            Unit
        }
        20 -> {
            val page = first as PageModel
            val controller = second as PageController
            val composer = p1 as Composer
            // Unlike the other forwarding branches, PageViews.show takes the flags first and the
            // controller before the page.
            PageViews.show(ChangedFlags.update(9), controller, page, composer)
            Unit
        }
        21 -> {
            val dialog = first as DialogModel
            val content = second as CompositionCache
            val composer = p1 as Composer
            DialogViews.show(dialog, content, composer, ChangedFlags.update(55))
            Unit
        }
        22 -> {
            val sheet = first as SheetModel
            val modifier = second as Modifier
            val composer = p1 as Composer
            MiscHelpers.TipDialog(sheet, modifier, composer, ChangedFlags.update(49))
            Unit
        }
        23 -> {
            val sheet = first as SheetModel
            val actions = second as SheetActions
            val composer = p1 as Composer
            CommonViews.sheetActions(sheet, actions, composer, ChangedFlags.update(1))
            Unit
        }
        24 -> {
            val composer = p1 as RuntimeComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // first is never read here; second is passed to ComposeUi.slotContent.
                ComposeUi.slotContent.invoke(second, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val tracker = first as RemovalTracker
            val writer = second as GroupWriter
            val index = p1 as Int
            // Sorts each removed slot value. Lifecycle callbacks are collected in released.
            // Remembered entries and scope entries are cleared from the writer at index first,
            // then forgotten or released. Anything else is ignored. The SkippedEntry test comes
            // before the RememberedEntry test, so a value that is both is left untouched.
            if (p2 is NodeLifecycleCallback) {
                tracker.released.add(p2)
            } else if (p2 !is SkippedEntry) {
                if (p2 is RememberedEntry) {
                    ComposerHelpers.clearSlot(writer, index, p2)
                    tracker.forget(p2)
                } else if (p2 is ScopeEntry) {
                    ComposerHelpers.clearSlot(writer, index, p2)
                    p2.release()
                }
            }
            Unit
        }
        26 -> {
            val toolbar = first as ToolbarModel
            val function = second as Function0<Any?>
            val composer = p1 as Composer
            ToolbarViews.show(toolbar, function, composer, ChangedFlags.update(1))
            Unit
        }
        27 -> {
            val picker = first as PickerModel
            val function = second as Function1<Any?, Any?>
            val composer = p1 as Composer
            CommonViews.picker(picker, function, composer, ChangedFlags.update(49))
            Unit
        }
        28 -> IdentityPersistenceInterceptor.a(
            first as StateActor<Any?, Any?>,
            second as Storage,
            p1 as Reducer<Any?>,
            p2 as Function1<Any?, Any?>
        )
        else -> {
            // Every kind not listed above, including negative values and any value from 29 up,
            // lands in this branch.
            val visibility = first as VisibilityState
            val function = second as Function2<Any?, Any?, Any?>
            val composer = p1 as RuntimeComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                val visible = visibility.visible.value as Boolean
                // The same visible value opens the group and feeds changedFlag. changedFlag's
                // result tells deactivateToEndGroup whether the content has just turned hidden or
                // was already hidden.
                composer.startValueGroup(visible)
                val visibleChanged = composer.changedFlag(visible)
                if (visible) {
                    function.invoke(composer, 0)
                } else {
                    // A hidden group must not have emitted nodes before it is deactivated.
                    // While inserting there is nothing to deactivate. An unchanged hidden group is
                    // just skipped. A group that has just become hidden flushes pending changes,
                    // queues a deactivate operation and removes its range from group to end.
                    composer.deactivateToEndGroup(visibleChanged)
                }
                composer.endReusableGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
