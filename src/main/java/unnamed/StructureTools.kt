package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/*
 * The structure tool's slider callbacks and background work.
 */

/**
 * A callback of the structure tool chosen by [kind]: 0 gives the number its slider shows (-50..50
 * around the neutral middle, the value clamped to 0..1), 1 and 2 set its slider.
 */
class StructureCallback(
    @JvmField val viewModel: StructureViewModel,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            0 -> return ((value.coerceIn(0f, 1f) - 0.5f) * 100f).roundToInt().toFloat()
            1, 2 -> viewModel.strengthState.floatValue = value
            else -> throw IllegalStateException("No structure callback of kind $kind")
        }
        return Unit
    }
}
/** The structure tool's task of [kind]: 7 writes the slider's [value] to the engine. */
class StructureValueAction(
    @JvmField val viewModel: StructureViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> (viewModel.parentParams.store as DefaultParameterStore)
                .write(listOf(StructureParams.structure.withValue(value)))
            else -> throw IllegalStateException("No structure task of kind $kind")
        }
    }
}
