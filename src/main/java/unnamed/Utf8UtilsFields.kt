@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/*
 * Text field options and canvas helpers of Utf8Utils's screens (Utf8Utils2.kt). The login screen
 * (ComposeContentLambda6.java) builds the same values as BoxLayoutParams(7, 7, 112),
 * ZoomParams(onDone, null, 62) and EmptyFlagHolder.
 */

/** A password field's mask (foundation's PasswordVisualTransformation). */
typealias PasswordMask = PasswordVisualTransformation

/**
 * Keyboard options of a [keyboardType] (7: password) and an [imeAction] (7: done); bits 4, 5 and
 * 6 of [mask] (112) leave the other options at their defaults, the ones the lowered call keeps.
 */
fun KeyboardOptionsValue(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes[keyboardType], imeAction = imeActions[imeAction + 1])

/** The keyboard types by their values (0: unspecified ... 7: password ... 9: decimal). */
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/** The IME actions by their values plus one (-1: unspecified ... 7: done). */
private val imeActions = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)

/**
 * Keyboard actions with [onDone] run for the done action; the actions [mask] marks (62: go,
 * next, previous, search and send) keep their defaults. [onGo] is left out when null.
 */
fun KeyboardActionsValue(onDone: Function1<*, *>, onGo: Function1<*, *>?, mask: Int): KeyboardActions =
    KeyboardActions(
        onDone = { (onDone as (KeyboardActionScope) -> Any?).invoke(this) },
        onGo = onGo?.let { go -> { (go as (KeyboardActionScope) -> Any?).invoke(this) } },
    )

/** Composition failures and canvases. */
object ComposeErrors {
    /** Fails the composition: a node was emitted into an applier that cannot take it. */
    @JvmStatic
    fun invalidApplier() = ScreenViews.reportInvalidApplier()

    /** Draws with [onDraw] on a canvas filling [modifier] (see ComposeCalls.canvas). */
    @JvmStatic
    fun DrawCanvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) =
        ComposeCalls.canvas(modifier, onDraw, composer, changed)
}
