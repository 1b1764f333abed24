/*
 * Each name below is a Kotlin typealias, so it is the Compose type itself and not a wrapper.
 * Values flow between these names and the androidx imports with no conversion. A file that imports
 * the androidx name and one that uses the alias see one and the same type. The aliases hold no
 * state and declare no members.
 */
package unnamed

/*
 * Compose classes that the screens name without importing them, by their own names.
 */

typealias Placeable = androidx.compose.ui.layout.Placeable
typealias InspectorInfo = androidx.compose.ui.platform.InspectorInfo
typealias Alignment = androidx.compose.ui.Alignment
typealias RecomposeScope = androidx.compose.runtime.RecomposeScope
typealias Painter = androidx.compose.ui.graphics.painter.Painter
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
typealias PagerState = androidx.compose.foundation.pager.PagerState
/**
 * Generic aliases carry the type's own parameters, so ModifierNodeElement<N> still takes its node
 * type argument. AnimationSpec, AnimationScope, ProvidedValue, Animatable and State below work the
 * same way.
 */
typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias AnimationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
/**
 * Size is a value class packed into one Long. DrawStates.restore rebuilds a Size from such a
 * packed number with Size(size).
 */
typealias Size = androidx.compose.ui.geometry.Size
typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass
/**
 * Offset keeps x and y in one Long. The depth dial passes packedValue to
 * ComposeSupport.angleBetweenDegrees, and ShapePath.translate turns a packed Long back with
 * Offset(offset).
 */
typealias Offset = androidx.compose.ui.geometry.Offset
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap
typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
/**
 * Dp wraps a Float of density-independent pixels. The thumbs and boxes get one from a Float size
 * with .dp.
 */
typealias Dp = androidx.compose.ui.unit.Dp
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias Brush = androidx.compose.ui.graphics.Brush
typealias AnimationScope<T, V> = androidx.compose.animation.core.AnimationScope<T, V>
typealias ScrollState = androidx.compose.foundation.ScrollState
typealias ProvidedValue<T> = androidx.compose.runtime.ProvidedValue<T>
typealias PointerIcon = androidx.compose.ui.input.pointer.PointerIcon
typealias Outline = androidx.compose.ui.graphics.Outline
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
typealias MaterialTheme = androidx.compose.material3.MaterialTheme
typealias IntrinsicMeasureScope = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
typealias IntOffset = androidx.compose.ui.unit.IntOffset
typealias Indication = androidx.compose.foundation.Indication
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias DrawContext = androidx.compose.ui.graphics.drawscope.DrawContext
typealias DelegatableNode = androidx.compose.ui.node.DelegatableNode
typealias CornerSize = androidx.compose.foundation.shape.CornerSize
typealias Color = androidx.compose.ui.graphics.Color
typealias CanvasDrawScope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
typealias Canvas = androidx.compose.ui.graphics.Canvas
typealias ButtonColors = androidx.compose.material3.ButtonColors
typealias Animatable<T, V> = androidx.compose.animation.core.Animatable<T, V>
typealias KeyboardType = androidx.compose.ui.text.input.KeyboardType
typealias ImeAction = androidx.compose.ui.text.input.ImeAction
typealias KeyboardCapitalization = androidx.compose.ui.text.input.KeyboardCapitalization
typealias SheetValue = androidx.compose.material3.SheetValue
typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias ScopeUpdateScope = androidx.compose.runtime.ScopeUpdateScope
typealias State<T> = androidx.compose.runtime.State<T>
