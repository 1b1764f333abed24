package unnamed

/** The scope a graphics layer block sets its properties in (Compose's GraphicsLayerScope). */
typealias TextMeasureScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics layer's properties as the shadow block sets them (Compose's GraphicsLayerScope). */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** A length in dp (Compose's Dp). */
typealias Dimensions2 = androidx.compose.ui.unit.Dp

/** How a coroutine starts (kotlinx's CoroutineStart). */
typealias StartMode = kotlinx.coroutines.CoroutineStart

/** The receiver of a disposable effect (Compose's DisposableEffectScope). */
typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope

/** A state the dispatcher both reads and writes (Compose's MutableState). */
typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>
