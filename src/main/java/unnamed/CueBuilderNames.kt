package unnamed

import androidx.media3.common.text.Cue

/*
 * A subtitle cue's builder (media3's Cue.Builder) and the fields the cue helpers set on it, under
 * their short names: [k] the text size, [j] its type, [a] the text.
 */

/** A subtitle cue's builder. */
typealias ns1 = Cue.Builder

/** The text size (Cue.DIMEN_UNSET when none). */
var Cue.Builder.k: Float
    get() = textSize
    set(value) {
        setTextSize(value, textSizeType)
    }

/** The type of the text size (Cue.TYPE_UNSET when none). */
var Cue.Builder.j: Int
    get() = textSizeType
    set(value) {
        setTextSize(textSize, value)
    }

/** The cue's text. */
var Cue.Builder.a: CharSequence?
    get() = text
    set(value) {
        setText(value ?: "")
    }
