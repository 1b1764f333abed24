package unnamed

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan

/*
 * androidx.emoji2's EmojiCompat as AppUtils2's text boundaries reach it: whether it is set up and
 * loaded, and where the emoji at an offset starts and ends.
 */

/** An emoji shown as a span (emoji2's EmojiSpan). */
typealias iu9 = EmojiSpan

/** The app's EmojiCompat. */
class bn2 private constructor(private val compat: EmojiCompat) {
    /** The load state (EmojiCompat.LOAD_STATE_*; 1 once loaded). */
    fun c(): Int = compat.loadState

    /** Where the emoji at [offset] of [text] starts, or -1 when no emoji is there. */
    fun b(text: CharSequence, offset: Int): Int = compat.getEmojiStart(text, offset)

    /** The emoji lookups. */
    @JvmField
    val e = EmojiLookups(EmojiSpanFinder(compat))

    companion object {
        /** Whether the app's EmojiCompat is set up. */
        @JvmStatic
        fun d(): Boolean = EmojiCompat.isConfigured()

        /** The app's EmojiCompat, which must be set up. */
        @JvmStatic
        fun a(): bn2 = bn2(EmojiCompat.get())
    }
}

/** EmojiCompat's lookups: [b] finds emojis in text. */
class EmojiLookups(@JvmField val b: EmojiSpanFinder)

/** Finds where emojis end in text. */
class EmojiSpanFinder(private val compat: EmojiCompat) {
    /**
     * Looks in [text] (from [start] to [end]) for the emoji at the offset [callback] asks about and
     * sets the callback's end to where it ends (-1 when none is there); returns [callback].
     */
    @Suppress("UNUSED_PARAMETER")
    fun G(text: CharSequence, start: Int, end: Int, maxEmojis: Int, processAll: Boolean, callback: nn2): Any? {
        callback.c = compat.getEmojiEnd(text, callback.a)
        return callback
    }
}

/** The question of where the emoji at [a] ends; [c] is the answer, -1 until found. */
class nn2(@JvmField val a: Int) {
    @JvmField
    var c: Int = -1
}
