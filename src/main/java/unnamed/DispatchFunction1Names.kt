@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

/*
 * The names DispatchFunction1's cases cast their values to, joined to the Compose, DataStore and
 * firebase classes the values are.
 */

/** An edit an input method asks of a text field (Compose's EditCommand). */
typealias TextEditCommand = androidx.compose.ui.text.input.EditCommand

/** What applies a batch of edit commands and logs a failed one (Compose's EditProcessor). */
typealias EditCommandSource = androidx.compose.ui.text.input.EditProcessor

typealias CommitTextEdit = CommitTextCommand

typealias SetComposingTextEdit = SetComposingTextCommand

typealias SetComposingRegionEdit = androidx.compose.ui.text.input.SetComposingRegionCommand

typealias DeleteSurroundingTextEdit = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

typealias DeleteSurroundingCodePointsEdit = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand

typealias SetSelectionEdit = androidx.compose.ui.text.input.SetSelectionCommand

typealias FinishComposingEdit = androidx.compose.ui.text.input.FinishComposingTextCommand

typealias DeleteAllEdit = androidx.compose.ui.text.input.DeleteAllCommand

/** The text a commit command inserts. */
val CommitTextCommand.annotatedText: AnnotatedString get() = annotatedString

/** The text a composing command sets. */
val SetComposingTextCommand.annotatedText: AnnotatedString get() = annotatedString

/** A drag-and-drop event (Compose's DragAndDropEvent). */
typealias DropEvent = androidx.compose.ui.draganddrop.DragAndDropEvent

/** What a tree traversal does after a node (Compose's TraverseDescendantsAction). */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

/** A modifier element of a chain (Compose's Modifier.Element). */
typealias ModifierElement = androidx.compose.ui.Modifier.Element

/** A test on the elements of a modifier chain that are [CheckedElement]s. */
typealias ElementPredicate = (CheckedElement) -> Boolean

/** A vector of objects as Compose keeps them (MutableVector): content and size. */
typealias ObjectVector = androidx.compose.runtime.collection.MutableVector<Any?>

/** A frame's time in nanoseconds, as a frame callback is handed it. */
typealias FrameEvent = Long

/** A scope of the composition that can be invalidated (Compose's RecomposeScope). */
typealias Invalidatable = androidx.compose.runtime.RecomposeScope

/** A typeface request (see TypefaceRequest). */
typealias FontRequest = TypefaceRequest

val TypefaceRequest.weight: FontWeight get() = fontWeight

val TypefaceRequest.style: Int get() = fontStyle

val TypefaceRequest.synthesis: Int get() = fontSynthesis

val TypefaceRequest.cacheKey: Any? get() = resourceLoaderCacheKey

/** The typeface of [request], resolved by the resolver (its resource loader is the resolver's own). */
fun FontFamily.Resolver.resolve(request: TypefaceRequest): State<Any> =
    resolve(request.fontFamily, request.fontWeight, FontStyle(request.fontStyle), FontSynthesis(request.fontSynthesis))

/** A draw scope as a graphics layer records it (Compose's DrawScope). */
typealias DrawScopeOwner = androidx.compose.ui.graphics.drawscope.DrawScope

/** A graphics layer (Compose's GraphicsLayer). */
typealias DrawLayer = GraphicsLayer

/** The graphics layer the draw context records into, or null. */
val DrawContext.target: GraphicsLayer? get() = graphicsLayer

/** The scope a draw cache is built in (Compose's CacheDrawScope). */
typealias OutlineDrawScope = CacheDrawScope

/** The size, layout direction and density the draw cache is built for. */
val CacheDrawScope.drawParams: BuildDrawCacheParams get() = cacheParams

/** A rectangle (Compose's Rect). */
typealias RectBounds = androidx.compose.ui.geometry.Rect

/** The shapes of the theme (material3 Shapes). */
typealias ShapeTheme = ThemeShapes

/** The shape small components take by default (the extra-small shape). */
val ThemeShapes.defaultShape: CornerBasedShape get() = extraSmall

/** The theme's shapes where a node reads them (material3's local shapes). */
val ThemeLocals.shapes: CompositionLocal<ThemeShapes> get() = androidx.compose.material3.LocalShapes

/** [first] and [second] combined by the path operation [operation] (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
fun Path.combine(first: Path, second: Path, operation: Int): Boolean = op(first, second, PathOperation(operation))

/** Rounding a float to whole pixels (see Rounding). */
typealias FloatRounding = Rounding

/** A disposable effect's result chosen by its kind (see IndexedLambda). */
typealias EffectDisposer = IndexedLambda

/** What saveable values are registered in (Compose's SaveableStateRegistry). */
typealias SaveableRegistry = SaveableStateRegistry

/** Whether [value] can be saved; null always can. */
fun SaveableStateRegistry.canBeSaved(value: Any?): Boolean = value == null || canBeSaved(value)

/** What a drag gesture hands each pointer change and how far it moved (DispatchFunction1 names it DragHandler by an import alias; DragHandler is a scroll delta handler). */
typealias PointerDragCallback = (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit
