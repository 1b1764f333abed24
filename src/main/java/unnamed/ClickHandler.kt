package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The screens' one-argument handlers, [kind] picking which. Kind 7 is the lines screen's picture
 * semantics: it sets nothing, so the picture says nothing to accessibility services. Kind 1 is the
 * show-original button's pointer input: while it is held [onClick] gets the image action that shows
 * the original, when it is let go the one that shows the edit again.
 */
class ClickHandler @JvmOverloads constructor(@JvmField val kind: Int, @JvmField val onClick: Function1<Any?, Any?>? = null) : Function1<Any?, Any?>, PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    constructor(onClick: Function1<*, *>, kind: Int) : this(kind, onClick as Function1<Any?, Any?>)

    private var onTap: Function0<*>? = null

    /** Kind 13: a tap runs [onTap] (ComposeContentLambda8's panel). */
    constructor(kind: Int, onTap: Function0<*>) : this(kind) {
        this.onTap = onTap
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        7 -> Unit
        else -> throw IllegalStateException("ClickHandler has no kind $kind")
    }

    override suspend fun PointerInputScope.invoke() {
        if (kind == 13) return detectTapGestures { onTap!!.invoke() }
        if (kind != 1) throw IllegalStateException("ClickHandler has no pointer input of kind $kind")
        detectTapGestures(onPress = {
            onClick!!.invoke(ShowOriginalAction(true))
            try {
                tryAwaitRelease()
            } finally {
                onClick.invoke(ShowOriginalAction(false))
            }
        })
    }
}
