@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath

/*
 * The vector-image classes of Compose UI under the short names ComposeParcelUtils's
 * rememberVectorPainter and populateGroup use, with the short member names they read and set:
 * the image and its groups and paths, and the painter's group and path components. Each member
 * reads or sets the library's own property.
 */

/** A vector image. */
typealias c94 = ImageVector

/** A node of a vector image: a group or a path. */
typealias n6a = VectorNode

/** A group of a vector image. */
typealias l6a = VectorGroup

/** A path of a vector image. */
typealias o6a = VectorPath

/** The painter's component of a group. */
typealias au3 = GroupComponent

/** The painter's component of a path. */
typealias tm6 = PathComponent

/** A size packed in a Long. */
fun ng8(packed: Long): Size = Size(packed)

/** A colour filter that tints with [color] in [blendMode]. */
fun yi0(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))

// ---- The image ----

val ImageVector.a: String get() = name
val ImageVector.b: Float get() = defaultWidth.value
val ImageVector.c: Float get() = defaultHeight.value
val ImageVector.d: Float get() = viewportWidth
val ImageVector.e: Float get() = viewportHeight
val ImageVector.f: VectorGroup get() = root
val ImageVector.g: Long get() = tintColor.value.toLong()
val ImageVector.h: Int get() = tintBlendMode.value
val ImageVector.i: Boolean get() = autoMirror

/** The image's generation id, which keys the painter. */
val ImageVector.j: Float get() = genId.toFloat()

// ---- A group of the image ----

val VectorGroup.a: String get() = name
val VectorGroup.b: Float get() = rotation
val VectorGroup.c: Float get() = pivotX
val VectorGroup.d: Float get() = pivotY
val VectorGroup.e: Float get() = scaleX
val VectorGroup.f: Float get() = scaleY
val VectorGroup.g: Float get() = translationX
val VectorGroup.i: Float get() = translationY
val VectorGroup.q: List<PathNode> get() = clipPathData

/** The group's children, in order. */
val VectorGroup.v: List<VectorNode> get() = List(size) { get(it) }

// ---- A path of the image ----

val VectorPath.b: List<PathNode> get() = pathData
val VectorPath.c: Int get() = pathFillType.value
val VectorPath.d: Brush? get() = fill
val VectorPath.e: Float get() = fillAlpha
val VectorPath.f: Brush? get() = stroke
val VectorPath.g: Float get() = strokeAlpha
val VectorPath.i: Float get() = strokeLineWidth
val VectorPath.q: Int get() = strokeLineCap.value
val VectorPath.v: Int get() = strokeLineJoin.value
val VectorPath.w: Float get() = strokeLineMiter
val VectorPath.x: Float get() = trimPathStart
val VectorPath.y: Float get() = trimPathEnd
val VectorPath.z: Float get() = trimPathOffset

// ---- The painter's components ----

/** Sets [name] of the private boolean field of [target] to [value]. */
private fun setFlag(target: Any, owner: Class<*>, name: String, value: Boolean) {
    val field = owner.getDeclaredField(name)
    field.isAccessible = true
    field.setBoolean(target, value)
}

/** Asks the component's listener to redraw (invalidate). */
fun VNode.c() = invalidate()

/** Puts [node] into the group at [index] (insertAt). */
fun GroupComponent.e(index: Int, node: VNode) = insertAt(index, node)

var GroupComponent.k: String
    get() = name
    set(value) { name = value }
var GroupComponent.l: Float
    get() = rotation
    set(value) { rotation = value }
var GroupComponent.m: Float
    get() = pivotX
    set(value) { pivotX = value }
var GroupComponent.n: Float
    get() = pivotY
    set(value) { pivotY = value }
var GroupComponent.o: Float
    get() = scaleX
    set(value) { scaleX = value }
var GroupComponent.p: Float
    get() = scaleY
    set(value) { scaleY = value }
var GroupComponent.q: Float
    get() = translationX
    set(value) { translationX = value }
var GroupComponent.r: Float
    get() = translationY
    set(value) { translationY = value }
var GroupComponent.f: List<PathNode>
    get() = clipPathData
    set(value) { clipPathData = value }

/** Whether the group's clip path must be rebuilt (isClipPathDirty). */
var GroupComponent.g: Boolean
    get() = false
    set(value) = setFlag(this, GroupComponent::class.java, "isClipPathDirty", value)

/** Whether the group's matrix must be rebuilt (isMatrixDirty). */
var GroupComponent.s: Boolean
    get() = false
    set(value) = setFlag(this, GroupComponent::class.java, "isMatrixDirty", value)

var PathComponent.d: List<PathNode>
    get() = pathData
    set(value) { pathData = value }
var PathComponent.b: Brush?
    get() = fill
    set(value) { fill = value }
var PathComponent.c: Float
    get() = fillAlpha
    set(value) { fillAlpha = value }
var PathComponent.g: Brush?
    get() = stroke
    set(value) { stroke = value }
var PathComponent.e: Float
    get() = strokeAlpha
    set(value) { strokeAlpha = value }
var PathComponent.f: Float
    get() = strokeLineWidth
    set(value) { strokeLineWidth = value }
var PathComponent.h: Int
    get() = strokeLineCap.value
    set(value) { strokeLineCap = StrokeCap(value) }
var PathComponent.i: Int
    get() = strokeLineJoin.value
    set(value) { strokeLineJoin = StrokeJoin(value) }
var PathComponent.j: Float
    get() = strokeLineMiter
    set(value) { strokeLineMiter = value }
var PathComponent.k: Float
    get() = trimPathStart
    set(value) { trimPathStart = value }
var PathComponent.l: Float
    get() = trimPathEnd
    set(value) { trimPathEnd = value }
var PathComponent.m: Float
    get() = trimPathOffset
    set(value) { trimPathOffset = value }

/** Whether the path must be rebuilt from its data (isPathDirty). */
var PathComponent.n: Boolean
    get() = false
    set(value) = setFlag(this, PathComponent::class.java, "isPathDirty", value)

/** Whether the stroke must be rebuilt (isStrokeDirty). */
var PathComponent.o: Boolean
    get() = false
    set(value) = setFlag(this, PathComponent::class.java, "isStrokeDirty", value)

/** Whether the trimmed path must be rebuilt (isTrimPathDirty). */
var PathComponent.p: Boolean
    get() = false
    set(value) = setFlag(this, PathComponent::class.java, "isTrimPathDirty", value)

/** The fill rule of the path being drawn. */
val PathComponent.s: PathFillRule
    get() = PathFillRule(this)

/** Sets the fill rule of a path component's drawn path. */
class PathFillRule(private val component: PathComponent) {
    /** Sets the fill rule to [fillType] (pathFillType). */
    fun l(fillType: Int) {
        component.pathFillType = PathFillType(fillType)
    }
}

// ---- The painter ----

/** One value of a painter that is set as a whole. */
class PainterValue(private val assign: (Any?) -> Unit) {
    fun setValue(value: Any?) = assign(value)
}

/** The painter's size, a Size. */
val VectorPainter.f: PainterValue
    get() = PainterValue { size = it as Size }

/** Whether the painter mirrors in right-to-left layouts. */
val VectorPainter.g: PainterValue
    get() = PainterValue { autoMirror = it as Boolean }

/** The vector the painter draws. */
val VectorPainter.i: VectorComponent
    get() = vector

/** The vector's own colour filter. */
val VectorComponent.g: PainterValue
    get() = PainterValue { intrinsicColorFilter = it as ColorFilter? }

/** The vector's viewport size, a Size. */
val VectorComponent.i: PainterValue
    get() = PainterValue { viewportSize = it as Size }

/** The vector's name. */
var VectorComponent.c: String
    get() = name
    set(value) { name = value }
