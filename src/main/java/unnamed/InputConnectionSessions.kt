package unnamed

import android.view.inputmethod.InputConnection

/**
 * An input connection a text input session handed the input method; [connection] is cleared once
 * the connection is closed. DispatchFunction1 names it InputSession and SessionEntry by import
 * aliases (CompositeLambdaJoins' InputSession is Compose's TextInputSession).
 */
class InputConnectionSession(@JvmField var connection: InputConnection?)

/**
 * The input connections of a text input session that are still open ([sessions]); [onAllClosed]
 * runs when the last one closes.
 */
class InputSessionManager(
    @JvmField val sessions: ObjectVector,
    @JvmField val onAllClosed: () -> Unit,
)
