/*
 * Waits for the target's animateTo with delayMillis to return, and only then switches the editor
 * holder to SHAPE mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedShapeCoroutine(
    val target: PagerTarget,
    val delayMillis: Int,
    val shapeHolder: EditorModeHolder,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.animateTo(delayMillis)
        shapeHolder.selectMode(EditorMode.SHAPE)
    }
}
