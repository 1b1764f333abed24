// Stand-in for the impress renderer's ChoreographerFrameScheduler (com.google.ar.imp.view), which no registry here
// serves. There is no renderer here: nothing is scheduled.
package com.google.ar.imp.view

class ChoreographerFrameScheduler : FrameScheduler {
    companion object {
        @JvmStatic
        fun c(scheduler: ChoreographerFrameScheduler, advancer: FrameScheduler.FrameAdvancer) {
        }
    }
}
