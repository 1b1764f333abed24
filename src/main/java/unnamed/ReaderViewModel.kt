package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * What the dial's drag start (ActionLambda kind 3) reads its scale from: [scaleState], the dial's
 * scale, which the drag turns into the extent it starts at (56 for each unit of scale).
 */
interface ReaderViewModel {
    val scaleState: MutableFloatState
}
