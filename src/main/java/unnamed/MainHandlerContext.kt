package unnamed

import android.os.Handler

/** A coroutine context that runs its work on [handler]'s thread (the main looper's handler). */
class MainHandlerContext(@JvmField val handler: Handler)
