// Stand-ins for library classes and helpers that SuspendTask's library kinds 5 to 9 name only by their shortened
// names (xp9, ob7, kr, zw, my, ey, in9, vg0, and helpers of the shortened classes rb6 and sj). Nothing in the
// program builds these kinds: the library builds them from its own code. Their bodies call members that the
// callers name only by shortened names (a snapshot read collected into a state, an event sent to a shared flow,
// a lock taken at a priority while input is blocked), which does not tell which library class or function each
// shortened name stands for, and no served library has them under these names. None of that library code is here,
// so these stand-ins only hold what they are given, do nothing and answer Unit (a lock is never held).
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** Stand-in for the library class shortened to xp9 (kind 5's observed object). */
class xp9

/** Stand-in for the library class shortened to ob7 (kind 5's receiver). */
class ob7

/** Stand-in for the library class shortened to zw (kind 6's captured value). */
class zw

/** Stand-in for the library collector shortened to kr, made from kind 5's receiver, object and state. */
class kr(
    @JvmField val a: ob7?,
    @JvmField val b: xp9?,
    @JvmField val c: androidx.compose.runtime.MutableState<Any?>?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** Stand-in for the library class shortened to my, which holds a shared flow of events (g). */
class my {
    @JvmField
    val g = MutableSharedFlow<Any?>()
}

/** Stand-in for the library event shortened to ey, made from a name and its parameters. */
class ey(@JvmField val a: String?, @JvmField val b: Map<Any?, Any?>?)

/** Stand-in for the library lock shortened to in9: c takes it at a priority, b tells whether it is held, a lets it go. */
class in9 {
    fun c(priority: Any?, continuation: gl1): Any = Unit

    fun b(): Boolean = false

    fun a() = Unit
}

/** Stand-in for the library lambda shortened to vg0, made from a lock. */
class vg0(@JvmField val a: in9?, completion: gl1?)

/** Stand-in for the shortened library helper rb6.H, given a context. */
fun rb6.H(context: Context?, continuation: gl1): Any = Unit

/** Stand-in for the shortened library helper rb6.o, given a state, a lambda and the frame. */
fun rb6.o(state: Any?, block: Any?, continuation: gl1): Any = Unit

/** Stand-ins for the shortened library lambda sj that kind 5 reads its snapshot through. */
object UnidentifiedLibraryCalls3 {
    /** Stand-in for sj(observed, 1): a read that answers Unit. */
    @JvmStatic
    fun sj1(observed: Any?): Function0<Any?> = { Unit }
}
