package unnamed

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.lifecycle.SavedStateHandle
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import java.util.Locale

/*
 * The names DispatchFunction (a merge of thirty one-argument callbacks) reads, in the plainest form
 * its branches imply. Its StyleNode is a layer style's node (it imports LayerStyleNode under that
 * name: StyleNode here is the vignette's view model; TextLayoutHolder as LayoutHolder, EventInput as
 * InputEvent), and its SavedStateHandleSaverKt is
 * SavedStateHandleSaves (Kotlin cannot import the library's file class).
 */

/** Kind 0: holds the value slot it is given. */
open class ValueSlotOwner {
    @JvmField
    var slotValue: SlotValue? = null
}

typealias SlotValue = Any

/** Kind 1: a database that opens its helper for a configuration. */
interface DatabaseHost {
    fun createOpenHelper(config: DatabaseConfig): Any?
}

typealias DatabaseConfig = androidx.room.DatabaseConfiguration

/** Kind 4: the registry values are checked against, if any. */
class RegistryHolder(@JvmField var registry: SaveableStateRegistry?)

/** Kind 5: takes each value. */
fun interface ValueSink {
    fun accept(value: Any?)
}

typealias SaveableHandle = SavedStateHandle

/** The key a saved value is read under. */
typealias SaverInput = String

object SavedStateHandleSaves {
    /** Kind 6: the value [handle] holds under [key]. */
    @JvmStatic
    fun b(handle: SaveableHandle, key: SaverInput): Any? = handle.get<Any?>(key)
}

/** Kind 7. */
typealias RemovableSet = MutableSet<Any?>

fun MutableFloatState.get(): Float = floatValue

fun MutableFloatState.set(value: Float) {
    floatValue = value
}

object NumberRanges {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** Kind 9: maps an offset from [source]'s coordinates to [destination]'s. */
class OffsetTransformer(@JvmField val source: LayoutCoordinates, @JvmField val destination: LayoutCoordinates) {
    fun transform(source: LayoutCoordinates, packed: Long, destination: LayoutCoordinates): Long =
        destination.localPositionOf(source, Offset(packed)).packedValue
}

/** Kind 10: a text editor's text and selection. */
class TextEditorValue(@JvmField val content: AnnotatedString, val selection: TextRange)

/** The text's layout, once laid out (imported there as LayoutHolder: the LayoutHolder here holds a brush and a shape). */
class TextLayoutHolder {
    @JvmField
    var layout: TextLayoutResult? = null

    fun layoutResult(): TextLayoutResult? = layout
}

class TextEditorState(@JvmField var value: TextEditorValue) {
    @JvmField
    var focused = false

    @JvmField
    var layoutHolder: TextLayoutHolder? = null

    fun hasFocus(): Boolean = focused

    fun currentValue(): TextEditorValue = value
}

enum class SelectionRule { DRAG }

/** Moves the selection's end to the character under a drag. */
class SelectionDragHandler(@JvmField val state: TextEditorState) {
    fun updateSelection(value: TextEditorValue, position: Offset, isStart: Boolean, rule: SelectionRule) {
        val offset = state.layoutHolder?.layoutResult()?.getOffsetForPosition(position) ?: return
        state.value = TextEditorValue(value.content, TextRange(value.selection.start, offset))
    }
}

/** Kind 11: a value written as a node's semantics. */
class SemanticValueHolder(@JvmField val value: String)

typealias SemanticsReceiver = SemanticsPropertyReceiver

object SemanticsWriter {
    @JvmStatic
    fun write(receiver: SemanticsReceiver, value: String) {
        receiver.contentDescription = value
    }
}

/** Kind 12. */
typealias FloatSupplier = () -> Float

/** Kind 13: the result handed back as it is. */
typealias ListCallbackResult = List<*>

/** Kind 14: goes to a destination. */
typealias SettingsNavigator = (NavDestination) -> Any?

/** Kind 15: a shadow's parameters. */
class ShadowParams(
    @JvmField val elevation: Float,
    @JvmField val shape: Shape,
    @JvmField val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
)

typealias LayerProperties = GraphicsLayerScope

/*
 * A graphics layer's properties set as the lowered calls set them. The served scope marks the
 * fields it was given itself, so the flags the lowered code ORs in have nothing to add to.
 */
val GraphicsLayerScope.layerDensity: Density get() = this

var GraphicsLayerScope.dirtyFlags: Int
    get() = 0
    set(value) {}

fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }
fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }
fun GraphicsLayerScope.setAlpha(value: Float) { alpha = value }
fun GraphicsLayerScope.setTranslationX(value: Float) { translationX = value }
fun GraphicsLayerScope.setTranslationY(value: Float) { translationY = value }
fun GraphicsLayerScope.setShadowElevation(value: Float) { shadowElevation = value }
fun GraphicsLayerScope.setRotationX(value: Float) { rotationX = value }
fun GraphicsLayerScope.setRotationY(value: Float) { rotationY = value }
fun GraphicsLayerScope.setRotationZ(value: Float) { rotationZ = value }
fun GraphicsLayerScope.setTransformOrigin(value: TransformOrigin) { transformOrigin = value }
fun GraphicsLayerScope.setShape(value: Shape) { shape = value }
fun GraphicsLayerScope.setClip(value: Boolean) { clip = value }
fun GraphicsLayerScope.setRenderEffect(value: RenderEffect?) { renderEffect = value }
fun GraphicsLayerScope.setAmbientShadowColor(value: Color) { ambientShadowColor = value }
fun GraphicsLayerScope.setSpotShadowColor(value: Color) { spotShadowColor = value }

/** A layer's effect: set when there is one. */
fun GraphicsLayerScope.setLayerEffect(value: RenderEffect?) {
    if (value != null) renderEffect = value
}

/** Kind 16: a graphics layer modifier's properties. */
class LayerModifierNode(
    var scaleX: Float = 1f,
    var scaleY: Float = 1f,
    var alpha: Float = 1f,
    var translationX: Float = 0f,
    var translationY: Float = 0f,
    var shadowElevation: Float = 0f,
    var rotationX: Float = 0f,
    var rotationY: Float = 0f,
    var rotationZ: Float = 0f,
    var cameraDistance: Float = 8f,
    var transformOrigin: TransformOrigin = TransformOrigin.Center,
    var shape: Shape = RectangleShape,
    var clip: Boolean = false,
    var renderEffect: RenderEffect? = null,
    var ambientShadowColor: Color = Color.Black,
    var spotShadowColor: Color = Color.Black,
    var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto,
    var blendMode: BlendMode = BlendMode.SrcOver,
    var layerEffect: RenderEffect? = null,
    var colorFilter: ColorFilter? = null,
)

/** Kind 17. */
fun interface OffsetListener {
    fun onOffset(packed: Long)
}

/** Kind 18: the objects one subscription watches: one alone, or a set once there are more. */
class SubscriptionFlowManager(@JvmField var subscription: Any?) {
    @JvmField
    var workingWatchSet: WatchSet? = null

    @JvmField
    var workingSoleWatchedObject: Any? = null
}

typealias WatchSet = HashSet<Any?>

object RuntimeChecks {
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}

/** Kind 19: the pattern a number's label is formatted with. */
class LabelFormat(@JvmField val pattern: String)

class LabelProvider(@JvmField val formatSettings: LabelFormat)

class NumberLabel(@JvmField val number: Int) {
    fun format(pattern: String): String = String.format(Locale.ROOT, pattern, number)
}

/** Kind 20: an input event's payload, handed on as it is (imported there as InputEvent: the InputEvent here is the overlay's pointer event). */
class EventInput(@JvmField val payload: Any?)

object EventConverters {
    @JvmStatic
    fun convert(payload: Any?): Any? = payload
}

/** Kind 22: the reads recorded per scope, each value with the token it was read under. */
typealias ReadCountMap = HashMap<Any?, Int>

class ObservedScopeMap {
    @JvmField
    var currentScope: Any? = null

    @JvmField
    var currentToken = 0

    @JvmField
    var currentScopeReads: ReadCountMap? = null

    @JvmField
    val scopeReads = HashMap<Any, ReadCountMap>()

    fun recordRead(value: Any?, token: Int, scope: Any, reads: ReadCountMap) {
        reads[value] = token
    }
}

class StateReadObserver {
    @JvmField
    val lock = Any()

    @JvmField
    var activeMap: ObservedScopeMap? = null
}

/** Kind 24: a layer style's properties by number (21 alpha ... 31 clip, 53 shape, 54 effect). */
class ResolvedLayerStyle(@JvmField val values: Map<Int, Any?>) {
    fun hasProperty(id: Int): Boolean = id in values

    fun hasEntry(id: Int): Boolean = id in values

    private fun float(id: Int): Float = values[id] as Float

    val alpha: Float get() = float(21)
    val scaleX: Float get() = float(22)
    val scaleY: Float get() = float(23)
    val translationX: Float get() = float(24)
    val translationY: Float get() = float(25)
    val rotationX: Float get() = float(26)
    val rotationY: Float get() = float(27)
    val rotationZ: Float get() = float(28)
    val pivotX: Float get() = float(29)
    val pivotY: Float get() = float(30)
    val clip: Boolean get() = values[31] as Boolean
    val shape: Shape get() = values[53] as Shape
    val layerEffect: RenderEffect? get() = values[54] as RenderEffect?
}

class LayerStyleNode(@JvmField val style: ResolvedLayerStyle) {
    companion object {
        @JvmStatic
        fun resolveStyle(node: LayerStyleNode, kind: Int): ResolvedLayerStyle = node.style
    }
}

object TransformPivot {
    val CENTER = TransformOrigin.Center

    @JvmStatic
    fun pivotX(origin: TransformOrigin): Float = origin.pivotFractionX

    @JvmStatic
    fun pivotY(origin: TransformOrigin): Float = origin.pivotFractionY
}

object PivotFactory {
    @JvmStatic
    fun create(pivotX: Float, pivotY: Float): TransformOrigin = TransformOrigin(pivotX, pivotY)
}

object LayerShapes {
    @JvmField
    val DEFAULT: Shape = RectangleShape
}

/** Kind 28. */
typealias CallbackTarget = Any

/** Kind 29: a node that carries a context menu's data. */
typealias TraversableNode = androidx.compose.ui.node.TraversableNode

interface ContextMenuDataNode : TraversableNode {
    val menuData: Any?
}

object ErrorReports {
    @JvmStatic
    fun reportMisuse(message: String) {
        Log.w("DispatchFunction", message)
    }
}
