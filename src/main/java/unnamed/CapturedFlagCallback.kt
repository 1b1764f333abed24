package unnamed

import kotlin.jvm.internal.Ref

/**
 * The BooleanRef is shared with its creator, so writes are seen by both.
 */
internal class CapturedFlagCallback(
    private val flag: Ref.BooleanRef,
    private val owner: CallbackOwner
) : Callback
