package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A press a clickable node started (by pointer or by key) and must end. */
typealias PressEvent = PressInteraction.Press

/**
 * The presses a clickable node holds per key code, in an open-addressed table read group by group:
 * [metadata] holds one byte per slot (below 0x80 a taken slot, 0x80 an empty one), eight to a word,
 * and [values] the press of each slot. The slot after the last is a sentinel (0xff).
 */
class KeyPressTable {
    @JvmField var keys = LongArray(CAPACITY)
    @JvmField var values = arrayOfNulls<Any?>(CAPACITY)
    @JvmField var metadata = emptyMetadata(CAPACITY)

    private fun slotOf(key: Long): Int {
        for (i in 0 until CAPACITY) {
            if (byteAt(i) < 0x80L && keys[i] == key) return i
        }
        return -1
    }

    private fun byteAt(i: Int): Long = (metadata[i shr 3] ushr ((i and 7) shl 3)) and 0xffL

    private fun setByte(i: Int, b: Long) {
        val shift = (i and 7) shl 3
        metadata[i shr 3] = (metadata[i shr 3] and (0xffL shl shift).inv()) or (b shl shift)
    }

    operator fun set(key: Long, press: PressEvent) {
        var slot = slotOf(key)
        if (slot < 0) {
            slot = (0 until CAPACITY).firstOrNull { byteAt(it) == 0x80L } ?: throw IllegalStateException("Too many keys pressed")
            keys[slot] = key
            setByte(slot, (key and 0x7fL))
        }
        values[slot] = press
    }

    fun remove(key: Long): PressEvent? {
        val slot = slotOf(key)
        if (slot < 0) return null
        val press = values[slot] as PressEvent
        values[slot] = null
        setByte(slot, 0x80L)
        return press
    }

    fun clear() {
        values.fill(null)
        metadata = emptyMetadata(CAPACITY)
    }

    private companion object {
        /** Seven slots: one group of eight bytes less the sentinel, then the sentinel's word. */
        const val CAPACITY = 7

        fun emptyMetadata(capacity: Int): LongArray {
            val words = LongArray((capacity + 1 + 7) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
            val shift = (capacity and 7) shl 3
            words[capacity shr 3] = (words[capacity shr 3] and (0xffL shl shift).inv()) or (0xffL shl shift)
            return words
        }
    }
}

/**
 * A clickable element's node: the interaction source its presses go to ([interactionSource], made
 * by the node itself when none was given and the node gains focus), the presses made by keys
 * ([keyPressInteractions]) and the one made by a pointer ([pressInteraction]).
 */
open class ClickableNodeBase(@JvmField var interactionSource: MutableInteractionSource?) : Modifier.Node() {
    @JvmField val keyPressInteractions = KeyPressTable()
    @JvmField var pressInteraction: PressEvent? = null
    private var ownSource = false

    fun nodeScope(): CoroutineScope = coroutineScope

    /** Gives the node a source of its own when it was given none. */
    fun initializeInteractions() {
        if (interactionSource == null) {
            interactionSource = MutableInteractionSource()
            ownSource = true
        }
    }

    /** Drops the source the node made for itself; a source given to it stays. */
    fun resetInteractions() {
        if (ownSource) {
            interactionSource = null
            ownSource = false
        }
    }
}

/** Ends [press] on [node]'s source as cancelled: [kind] 0 a key's press, 1 the pointer's. */
class InteractionBlock(
    @JvmField val node: ClickableNodeBase,
    @JvmField val press: PressEvent,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) {
            node.interactionSource?.emit(PressInteraction.Cancel(press))
        }
}
