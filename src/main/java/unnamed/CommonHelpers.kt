@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/** Starting a scoped coroutine in the caller's thread, and the text style in force. */
object CommonHelpers {
    /**
     * Runs [block] on [receiver] in [coroutine] right away, in the calling thread: its value when
     * it completes without suspending (its failure rethrown), else the suspension marker.
     * Failures are always rethrown here ([alwaysRethrow] is what every caller passes).
     */
    @JvmStatic
    fun startUndispatched(coroutine: ScopeCoroutine<Any?>, alwaysRethrow: Boolean, receiver: Any?, block: Function2<*, *, *>): Any? =
        coroutine.startUndispatchedOrReturn(receiver, block as suspend Any?.() -> Any?)

    /** The text style the composition provides (LocalTextStyle). */
    @JvmStatic
    fun resolveTextStyle(composer: Composer): TextStyle = composer.consume(LocalTextStyle)
}

/** A remembered int state. */
typealias IntStateRef = MutableIntState

typealias IntStateImpl = MutableIntState

/** The value of an int state, read as the call the lowered code makes. */
fun MutableIntState.intValue(): Int = intValue

/** Helpers the compiler inlined: remembered int states and string joins. */
object InlineHelpers {
    /** A new int state holding [value], remembered at the composer's current slot. */
    @JvmStatic
    fun rememberIntState(value: Int, composer: Composer): IntStateRef {
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun appendValue(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun join(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth
}
