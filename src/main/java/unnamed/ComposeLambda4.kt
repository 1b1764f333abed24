/*
 * A two-argument function object whose behaviour is fixed by an integer mode chosen at
 * construction, with one captured object that each call casts to the type that mode expects. Most
 * modes treat the first argument as a Composer and hand the captured object to one composable,
 * passing a fresh flags value instead of the incoming Int. Mode 1 merges a set of changes into an
 * atomic pending slot and may schedule a notifier task. Mode 3 emits a layout node sized from
 * panel state or the activity window. Modes 13 and 14 return a string, and modes 17 onward turn a
 * packed size into a packed offset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNode
import androidx.xr.runtime.math.IntSize2d

class ComposeLambda4 : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke; values 0 to 18 have their own branch and any other value runs
     * the final branch.
     */
    @JvmField val mode: Int
    /**
     * Cast on every call to the type the current mode needs, so a wrong type fails with
     * ClassCastException at call time, not at construction.
     */
    @JvmField val captured: Any?

    constructor(captured: Any?, mode: Int) {
        this.mode = mode
        this.captured = captured
    }

    /**
     * Takes an extra Int that is discarded, so the result is the same as the first constructor.
     */
    constructor(captured: Any?, unused: Int, mode: Int) {
        this.mode = mode
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val textValue = captured
        when (mode) {
            0 -> {
                val element = textValue as ToggleHandler
                // The non-null cast throws if p1 is null; only the Boolean reaches the handler.
                val note = p1 as Boolean
                val debug = p2 as String?
                element.invoke(note)
                return Unit
            }
            1 -> {
                val element = textValue as ChangeNotifier
                val range = p1 as Set<*>
                val wrapweight = p2 as ChangeSource?
                val source = element.pendingChanges
                // Merges the new change set into the pending ones without locking
                outer@ while (true) {
                    // Takes a snapshot of the pending slot; the new value is built from this
                    // snapshot and is only published if the slot still holds it.
                    val type = source.get()
                    // Example: empty slot plus {a} stores {a}; a later {b} stores [{a}, {b}]; a
                    // later {c} appends to give [{a}, {b}, {c}].
                    val valueList: Collection<*> = if (type == null) {
                        range
                    } else if (type is Set<*>) {
                        listOf(*arrayOf<Set<*>>(type, range))
                    } else {
                        if (type !is List<*>) {
                            // Any other content is reported and fails, and null is returned
                            // instead of Unit.
                            ExceptionThrower.report("Unexpected notification")
                            Errors2.fail()
                            return null
                        }
                        (type as Collection<*>) + listOf(range)
                    }
                    // The swap is retried while the slot still holds the snapshot; if another
                    // thread changed it, the outer loop rebuilds from the new value so that no
                    // change is lost.
                    while (!source.compareAndSet(type, valueList)) {
                        if (source.get() !== type) {
                            continue@outer
                        }
                    }
                    // The task is scheduled only when shouldNotify agrees; otherwise the merged
                    // changes stay pending.
                    if (element.shouldNotify()) {
                        element.scheduler.invoke(NotifierTask(element, 13))
                    }
                    return Unit
                }
            }
            2 -> {
                val element = textValue as Modifier2
                val composer = p1 as Composer
                p2 as Int
                // The incoming Int is only type-checked; the content receives
                // ComposeChangedFlags.update(1) instead, and modes 4 to 12, 15 and 16 follow the
                // same pattern.
                SizeHelper.Content(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            3 -> {
                val element = textValue as ComposePanelHost
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // whole body is skipped.
                if (((p2 as Int) and 3) == 2 && (composer as ComposerBackend).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val panelSize = element.panelSize
                    val localKey = PanelLocals.localPanelState
                    val setter = composer as ComposerBackend
                    // The window-size branch runs only when the panel size equals the value read
                    // from PanelLocals.localPanelState.
                    val areEqual = panelSize == setter.consume(localKey)
                    val empty = EmptySlot.marker
                    val area: EntityState
                    if (areEqual) {
                        setter.startGroup(1561363128)
                        val mapWidget = element.activityHolder
                        val instance = mapWidget.context
                        val changed = setter.changed(mapWidget)
                        var size = setter.rememberedValue()
                        // The state is rebuilt only when mapWidget changed or nothing has been
                        // remembered yet, so recompositions reuse the same state object.
                        if (changed || size === empty) {
                            val window1 = (instance as Activity).window.decorView
                            val nodeValue = IntSize2d(window1.width, window1.height)
                            // Seeds the state with the decor view's current width and height, with
                            // 0 as the third value.
                            size = MiscHelpers.stateOf(EntityState(nodeValue.width, nodeValue.height, 0))
                            setter.updateRememberedValue(size)
                        }
                        val size2 = size as MutableValueState
                        val decorView = (instance as Activity).window.decorView
                        // Non-short-circuit or makes all three change checks run on every pass,
                        // keeping the remembered slots in the same order each time.
                        val nodeSetterKey = setter.changedInstance(mapWidget) or setter.changed(size2) or setter.changedInstance(decorView)
                        var nodeSetterKey2 = setter.rememberedValue()
                        if (nodeSetterKey || nodeSetterKey2 === empty) {
                            nodeSetterKey2 = CapturingLambda(decorView, mapWidget, size2, 29)
                            setter.updateRememberedValue(nodeSetterKey2)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ComposeRuntime.effect(Unit, nodeSetterKey2 as Function1<Any?, Any?>, setter)
                        area = size2.value as EntityState
                        setter.endGroup(false)
                    } else {
                        setter.startGroup(1561455787)
                        setter.endGroup(false)
                        val state = element.panelSize
                        // Falls back to EntityState.DEFAULT when panelSize is null or its size
                        // value is null.
                        area = if (state != null) {
                            (state.size.value as EntityState?) ?: EntityState.DEFAULT
                        } else {
                            EntityState.DEFAULT
                        }
                    }
                    // Packs constraints with a minimum of zero and a maximum of area.width by
                    // area.height; for example, a 400 by 300 area allows anything up to 400 by
                    // 300.
                    val mimeArea = androidx.compose.ui.unit.Constraints(0, area.width, 0, area.height).value
                    @Suppress("UNCHECKED_CAST")
                    val mimeDelta = element.contentState.value as Function2<Any?, Any?, Any?>
                    // The measure policy is recreated only when the packed constraints or the
                    // element change.
                    val k = setter.changedLong(mimeArea) or setter.changedInstance(element)
                    var kValue = setter.rememberedValue()
                    if (k || kValue === empty) {
                        kValue = PanelMeasurePolicy(mimeArea, element)
                        setter.updateRememberedValue(kValue)
                    }
                    val kMapper = kValue as MeasurePolicy2
                    val compositionLocal = setter.compositeKeyHashCode
                    val localMap = setter.currentCompositionLocalMap
                    val finalModifier = ComposeHelpers.materializeModifier(setter, androidx.compose.ui.Modifier)
                    // Emits one reusable layout node: it is created while inserting and otherwise
                    // the existing node is reused.
                    setter.startReusableNode()
                    if (setter.inserting) {
                        setter.createNode(LayoutNode.p0)
                    } else {
                        setter.useNode()
                    }
                    // Properties are applied in order: measure policy, composition local map, key
                    // hash and modifier, and then the content runs.
                    ComposerSetters.set(setter, kMapper, NodeSetters.setMeasurePolicy)
                    ComposerSetters.set(setter, localMap, NodeSetters.setLocalMap)
                    val metadata = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one.
                    if (setter.inserting || setter.rememberedValue() != compositionLocal) {
                        ComposeHelpers.applyKeyHash(compositionLocal, setter, compositionLocal, metadata)
                    }
                    ComposerSetters.set(setter, finalModifier, NodeSetters.setModifier)
                    // The content runs after the node properties are set, so it composes into this
                    // node.
                    mimeDelta.invoke(setter, 0)
                    setter.endGroup(true)
                    // Closes the node opened by startReusableNode; the endGroup(true) above closes
                    // the group begun for it.
                    ComposerSetters.close(setter, 0)
                }
                return Unit
            }
            4 -> {
                val element = textValue as SubscriptionStatus2
                val composer = p1 as Composer
                p2 as Int
                composeScreen(composer, ComposeChangedFlags.update(1)) { ScreenContentLambda(19).invoke(element, currentComposer, 0) }
                return Unit
            }
            5 -> {
                val element = textValue as HomeViewModel
                val composer = p1 as Composer
                p2 as Int
                HomeScreenKt.Content(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            6 -> {
                val element = textValue as SettingsViewModel
                val composer = p1 as Composer
                p2 as Int
                SettingsScreenKt2.Content(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            7 -> {
                val element = textValue as SliderViewModel
                val composer = p1 as Composer
                p2 as Int
                LinesTabletScreen.Content(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            8 -> {
                val element = textValue as CategoryEntity
                val composer = p1 as Composer
                p2 as Int
                AppUtils2.DisplayTitle(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            9 -> {
                val element = textValue as ColorGradingViewModel
                val composer = p1 as Composer
                p2 as Int
                DialComposables.drawDialScreen(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            10 -> {
                val element = textValue as MonochromeViewModel
                val composer = p1 as Composer
                p2 as Int
                ((@Composable { MonochromePanel(element) }) as (Composer, Int) -> Unit)(composer, ComposeChangedFlags.update(1))
                return Unit
            }
            11 -> {
                val element = textValue as VibranceSaturationViewModel
                val composer = p1 as Composer
                p2 as Int
                ViewModelPanels.ViewModelCard(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            12 -> {
                val element = textValue as StructureViewModel
                val composer = p1 as Composer
                p2 as Int
                StructureScreenKt.Content(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            13 -> {
                val element = textValue as TextClassification
                val composer = p1 as Composer
                p2 as Int
                val setter = composer as ComposerBackend
                setter.startGroup(950061013)
                // Reads the label inside its own group and returns it instead of Unit; a null
                // label becomes the string "null" through toString.
                val label = (element.label as CharSequence?).toString()
                setter.endGroup(false)
                return label
            }
            14 -> {
                val element = textValue as RemoteAction
                val composer = p1 as Composer
                p2 as Int
                val setter = composer as ComposerBackend
                setter.startGroup(-1376593684)
                // Like mode 13, returns the action title as a string from inside its own group.
                val title = element.title.toString()
                setter.endGroup(false)
                return title
            }
            15 -> {
                val element = textValue as ComposableContent
                val composer = p1 as Composer
                p2 as Int
                element.Content(composer, ComposeChangedFlags.update(1))
                return Unit
            }
            16 -> {
                val element = textValue as SubscriptionManager
                val composer = p1 as Composer
                p2 as Int
                WebLicenseSheet.WebLicenseScreen(element, composer, ComposeChangedFlags.update(1))
                return Unit
            }
            17 -> {
                val element = textValue as HorizontalBias
                val mutableObj = p1 as PackedSize
                val mutableCoord = p2 as Vector2
                // The width comes from the upper 32 bits and the result goes back into the upper
                // half, so y is 0; for example, width 100 measured to 30 gives the offset (30, 0).
                val horizontalCoord = element.measure(0, (mutableObj.packed shr 32).toInt(), mutableCoord).toLong() shl 32
                return PackedOffset(horizontalCoord)
            }
            18 -> {
                val element = textValue as VerticalAlignment
                val mutableObj = p1 as PackedSize
                val mutableCoord = p2 as Vector2?
                val height = (mutableObj.packed and 0xffffffffL).toInt()
                val sliderCoord = (element as VerticalBias).align(0, height).toLong() and 0xffffffffL
                return PackedOffset(sliderCoord)
            }
            else -> {
                val element = textValue as PlaneAlignment
                val stateCoord = p1 as PackedSize
                val coordinate = p2 as Vector2
                // Passes the whole packed size with a zero start size, so both axes come from one
                // align call.
                val coordinateVal = element.align(0L, stateCoord.packed, coordinate)
                return PackedOffset(coordinateVal)
            }
        }
    }
}
