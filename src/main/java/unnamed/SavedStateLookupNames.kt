@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.savedstate.keyOrValueNotFoundError

/*
 * Saved-state lookups and message joins under the short names the bundle helpers call.
 */

/** Fails the lookup of [key]: no value of the expected type was saved under it. */
fun ro4.u(key: String): Nothing = keyOrValueNotFoundError(key)

/** [text] followed by [number] ("at index 3"). */
fun oa6.j(number: Int, text: String?): String = text + number
