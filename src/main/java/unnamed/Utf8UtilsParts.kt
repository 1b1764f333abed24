@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.concurrent.futures.ResolvableFuture
import java.io.File

/*
 * The non-UI helpers Utf8Utils (Utf8Utils2.kt) calls: file bytes, a lazy list's viewport, futures
 * resolved by a completer, and a pointer event filter.
 */

/** The MAC primitive of Tink. */
typealias MacPrimitive = com.google.crypto.tink.Mac

/** What a lazy list reports of its layout. */
typealias ScrollLayoutInfo = LazyListLayoutInfo

/** The axis a list scrolls along. */
typealias AxisOrientation = Orientation

/** The viewport's size packed as a Long: the width in the upper 32 bits, the height in the lower. */
fun LazyListLayoutInfo.viewportSize(): Long = viewportSize.packedValue

/** The bytes of files. */
object FileBytes {
    /** All of [file]'s bytes; a missing file throws FileNotFoundException. */
    @JvmStatic
    fun read(file: File): ByteArray = file.readBytes()
}

/** The future a completer's cancellation listeners wait on. */
typealias CancellationFuture = SettableResult

/** Hands a [FutureCompleter] to the work that will resolve its future; what it returns tags the future. */
fun interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any?
}

/** The failure a future is resolved with. */
class FailureValue(@JvmField val exception: Throwable)

/** Setting a resolvable future's outcome only while it has none. */
object ResolvableFutureBase {
    @JvmField
    val ATOMIC_HELPER = OutcomeSetter()

    /** Finishes [future]; setting its outcome already released its waiters and ran its listeners. */
    @JvmStatic
    fun complete(future: ResolvableFuture<Any?>) {
    }

    class OutcomeSetter {
        /** Sets [update] as the outcome of [future] if it still has the outcome [expect] (null: none yet). */
        fun casValue(future: ResolvableFuture<Any?>, expect: Any?, update: FailureValue): Boolean =
            expect == null && future.setException(update.exception)
    }
}

/**
 * A pointer input modifier that hands each pointer event whose type is among [types] to [onEvent],
 * as [kind] says (16: the events of a pointer filter).
 */
class EventFilterElement(@JvmField val kind: Int, @JvmField val types: Set<*>, @JvmField val onEvent: Function1<*, *>) :
    Modifier.Element by (Modifier.pointerInput(types) {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                if (event.type in types) (onEvent as (PointerEvent) -> Any?).invoke(event)
            }
        }
    } as Modifier.Element)
