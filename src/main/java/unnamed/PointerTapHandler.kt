package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Calls onTap with the position of each tap (kind 0: ComposeAnimationUtils.deviceContent). */
class PointerTapHandler(private val onTap: Function1<*, *>, @JvmField val kind: Int) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { (onTap as Function1<Any?, Any?>).invoke(it) })
    }
}
