package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/*
 * The show-original controls' parts: the nav bar's button (ShowOriginalIconContent) and the press gesture on the
 * photo (PointerInputWrapper).
 */

/** The shapes of the round buttons. */
object ShapeDefaults {
    /** A circle. */
    @JvmField val DEFAULT: ShapeSpec = ShapeValue.CIRCLE
}

/** A button's press feedback. */
object ClickableFactory {
    /**
     * [modifier] drawing [indication] for the presses of [interactionSource] (the button's pointer input reports
     * them); [role] and [shape] are the button's, the presses themselves are handled by its pointer input.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, indication: Indication?, interactionSource: InteractionSource, role: Any?, shape: ShapeSpec?,
                  composer: Composer, changed: Int, defaults: Int): Modifier = modifier.indication(interactionSource, indication)
}

/** A long press on the photo ([kind] 0): the viewer [state] shows the original until the press ends ([hasDown] set). */
class FlagLambda(@JvmField val kind: Int, @JvmField val hasDown: Ref.BooleanRef, @JvmField val state: ShowOriginalViewModel) : Function1<Any?, Unit> {
    override fun invoke(offset: Any?) {
        if (kind != 0) throw IllegalStateException("No flag callback of kind $kind")
        hasDown.element = true
        state.showOriginalImage("Hold")
    }
}

/** A press on the photo: when it ends after a long press ([hasDown]), the viewer [state] shows the edit again. */
class FlagSuspendLambda(@JvmField val hasDown: Ref.BooleanRef, @JvmField val state: ShowOriginalViewModel, completion: Continuation<*>?) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        try {
            scope.tryAwaitRelease()
        } finally {
            if (hasDown.element) {
                hasDown.element = false
                state.hideOriginalImage()
            }
        }
    }
}

/**
 * The photo's taps in [scope] ([kind] 8): a double tap goes to [onDoubleTap], a long press to [onLongPress], every
 * press to [onPress], a tap to [onTap].
 */
class GestureScopeLambda(
    @JvmField val scope: PointerInputScope,
    @JvmField val onDoubleTap: Function1<*, *>,
    @JvmField val onLongPress: Function1<*, *>,
    @JvmField val onPress: suspend (PressGestureScope, Offset) -> Unit,
    @JvmField val onTap: Function1<*, *>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (kind != 8) throw IllegalStateException("No gesture of kind $kind")
        scope.detectTapGestures(onDoubleTap as (Offset) -> Unit, onLongPress as (Offset) -> Unit, onPress, onTap as (Offset) -> Unit)
    }
}
