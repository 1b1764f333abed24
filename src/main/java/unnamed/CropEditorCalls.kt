package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The crop screen's engine calls in the form the lowered crop bodies make them (SuspendTask kind
 * 18): each takes the caller's continuation and answers the result, or COROUTINE_SUSPENDED when it
 * resumes the caller later.
 */

@Suppress("UNCHECKED_CAST")
private fun runCropCall(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** [CropEditor.getOriginalSize] with the caller's continuation. */
fun CropEditor.getOriginalSize(continuation: Continuation<*>): Any? = runCropCall(continuation) { getOriginalSize() }

/** [CropEditor.getCropState] with the caller's continuation. */
fun CropEditor.getCropState(continuation: Continuation<*>): Any? = runCropCall(continuation) { getCropState() }

/** [CropEditor.generateImage] with the caller's continuation. */
fun CropEditor.generateImage(maxWidth: Int, maxHeight: Int, continuation: Continuation<*>): Any? =
    runCropCall(continuation) { generateImage(maxWidth, maxHeight) }

/**
 * Tells a screen whether the engine holds an opened photo, as the crop screen asks before it loads
 * the photo's size, crop and picture from it.
 */
class OpenPhotoCheck(@JvmField val engine: NativeLibProvider, @JvmField val kind: Int = 0) {
    fun isPhotoOpen(): Boolean = engine.isMiplValid()
}

/**
 * [EditHistory.apply] as the crop screen's Done body (SuspendTask3 lambda 8) records its crop: with
 * the caller's continuation.
 */
fun EditHistory.record(tool: EditorTool, continuation: Continuation<*>): Any? = runCropCall(continuation) { apply(tool) }
