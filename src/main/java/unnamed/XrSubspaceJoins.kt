@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package unnamed

import android.app.Activity
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.xr.runtime.Session
import androidx.xr.runtime.SessionCreateSuccess

/*
 * Library classes that the small lambdas of XrSubspaceInitializer name by their short R8 names,
 * joined to the served libraries (Compose, Room's SQLite driver, XR runtime).
 */

/** The scope of a layout's placement block. */
typealias wy6 = Placeable.PlacementScope

/** The scope a computed composition-local default reads other locals in. */
typealias pe1 = CompositionLocalAccessorScope

/** The current value of [local] (CompositionLocalAccessorScope.currentValue). */
fun <T> CompositionLocalAccessorScope.q0(local: CompositionLocal<T>): T = local.currentValue

/** The scope of a graphicsLayer block. */
typealias ot3 = GraphicsLayerScope

/** The graphics-layer scope whose properties a graphicsLayer block sets. */
typealias nq7 = GraphicsLayerScope

/** Sets the layer's rotation about the z axis, in degrees. */
fun GraphicsLayerScope.k(degrees: Float) {
    rotationZ = degrees
}

/** Sets the pivot of the layer's rotation and scale. */
fun GraphicsLayerScope.z(origin: TransformOrigin) {
    transformOrigin = origin
}

/** A transform origin at the given fractions of the layer's width and height. */
fun mq4.q(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
    TransformOrigin(pivotFractionX, pivotFractionY)

/** The scope of a drawWithContent block. */
typealias uj1 = ContentDrawScope

/** A content draw scope that draws its own content with a(). */
typealias fy4 = ContentDrawScope

/** Draws the modified content (drawContent). */
fun ContentDrawScope.a() = drawContent()

/** The SQLite driver connection that Room hands to a query lambda. */
typealias mu7 = SQLiteConnection

/** Prepares [sql] on the connection. */
fun SQLiteConnection.J0(sql: String): SQLiteStatement = prepare(sql)

/** Steps to the next row; false when there is none. */
fun SQLiteStatement.C0(): Boolean = step()

/** The text of column [index] of the current row. */
fun SQLiteStatement.n0(index: Int): String = getText(index)

/** Whether the layout node is deactivated (kept for reuse, not in use). */
internal val LayoutNode.n0: Boolean get() = isDeactivated

/** Compose's state checks under a short name. */
object sc4 {
    /** Fails with an IllegalStateException carrying [message]. */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

/** The bring-into-view behaviour of devices without the leanback (TV) feature. */
object sm0 {
    @JvmField
    val c: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec
}

/** The bring-into-view behaviour of leanback (TV) devices: keeps the focused item at a pivot. */
object vm0 {
    /** The bring-into-view behaviour the composition provides (LocalBringIntoViewSpec). */
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<BringIntoViewSpec> =
        androidx.compose.foundation.gestures.LocalBringIntoViewSpec

    @JvmField
    val b: BringIntoViewSpec = PivotBringIntoViewSpec
}

/** Creates the XR session of an activity. */
object hd1 {
    /** The activity's session, or null when the device gives none. */
    @JvmStatic
    fun a(activity: Activity): Session? =
        (Session.create(activity) as? SessionCreateSuccess)?.session
}

/** The XR owner locals of an activity. */
typealias fd1 = XrEnvironment

/** The result of a text layout, as an onTextLayout callback receives it. */
typealias vf9 = androidx.compose.ui.text.TextLayoutResult

/** The receiver of a semantics block. */
typealias l38 = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Makes [entity] the scene's key entity (Scene.keyEntity). */
fun androidx.xr.scenecore.Scene.setKeyEntity(entity: androidx.xr.scenecore.Entity) {
    keyEntity = entity
}

/** A node that traversals find by its traverse key (a child semantics node walks to its parent). */
typealias uq9 = androidx.compose.ui.node.TraversableNode

/** material3's parent semantics node, whose semantics a child semantics node borrows while attached. */
internal typealias sl6 = androidx.compose.material3.internal.ParentSemanticsNode

/** The node's semanticsConsumed flag, which the library keeps without an accessor. */
private val semanticsConsumedField by lazy {
    androidx.compose.material3.internal.ParentSemanticsNode::class.java
        .getDeclaredField("semanticsConsumed").apply { isAccessible = true }
}

/** Whether a child semantics node has taken over this node's semantics. */
internal var androidx.compose.material3.internal.ParentSemanticsNode.N: Boolean
    get() = semanticsConsumedField.getBoolean(this)
    set(value) = semanticsConsumedField.setBoolean(this, value)
