// Stand-in for the impress renderer's FrameScheduler (com.google.ar.imp.view, artifact com.google.ar:impress), which
// no registry here serves. There is no renderer here: nothing is scheduled.
package com.google.ar.imp.view

import java.util.concurrent.Callable

interface FrameScheduler {
    /** Advances a frame to the given time and answers the time of the next one. */
    fun interface FrameAdvancer {
        fun advanceFrame(time: Long): Long
    }

    companion object {
        @JvmStatic
        fun a(callable: Callable<*>, completer: Any?) {
        }
    }
}
