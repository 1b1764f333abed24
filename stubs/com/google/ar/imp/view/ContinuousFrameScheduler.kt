// Stand-in for the impress renderer's ContinuousFrameScheduler (com.google.ar.imp.view), which no registry here
// serves. There is no renderer here: nothing is scheduled.
package com.google.ar.imp.view

class ContinuousFrameScheduler : FrameScheduler {
    companion object {
        @JvmStatic
        fun c(scheduler: ContinuousFrameScheduler, advancer: FrameScheduler.FrameAdvancer) {
        }
    }
}
