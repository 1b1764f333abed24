/*
 * Renders one path into mask bytes and reports them through a callback. invoke starts a fresh copy
 * through create. invokeSuspend wraps the path and scale in a single StrokeStyle2 and runs
 * MaskRenderLambda on the default dispatcher with the width, bitmap, size and draw style. On a
 * non-null PathData it passes the width, height and bytes to callback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Path

class PathBitmapRenderer(
    val path: Path,
    val scale: Float,
    val width: Int,
    val bitmap: Bitmap,
    val size: ImageSize,
    val drawStyle: DrawStyle,
    val callback: Function3<Int, Int, ByteArray, *>,
    completion: CoroutineContinuation?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before rendering and 1 once the render call has been issued. Any other value reaches
     * the illegal-state error.
     */
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val drawStyle = this.drawStyle
        val callback = this.callback
        return PathBitmapRenderer(path, scale, width, bitmap, size, drawStyle, callback, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as LaunchScope, p2 as CoroutineContinuation) as PathBitmapRenderer).invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        var result: Any? = input
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            label = 1
            val maskPaths = listOf(StrokeStyle2(0L, path, scale))
            result = if (maskPaths.isEmpty()) {
                null
            } else {
                CoroutineBuilders.withContext(
                    DispatcherProvider.defaultDispatcher,
                    MaskRenderLambda(maskPaths, width, bitmap, size, drawStyle, null),
                    this,
                )
            }
            if (result == suspended) {
                return suspended
            }
        }
        // A null render result ends the task without calling the callback.
        val maskResult = result as PathData?
        if (maskResult == null) {
            return Unit
        }
        callback.invoke(
            maskResult.width,
            maskResult.height,
            maskResult.bytes,
        )
        return Unit
    }
}
