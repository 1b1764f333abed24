// Stand-in for the impress renderer's ImpSplitEngineRenderer (com.google.ar.imp.view.splitengine), which no
// registry here serves. There is no renderer here: none can be made, and no frame is drawn.
package com.google.ar.imp.view.splitengine

import android.content.Context
import android.os.IBinder
import com.android.extensions.xr.XrExtensions
import com.google.ar.imp.view.FrameScheduler

class ImpSplitEngineRenderer {
    /** Told after each frame. */
    fun interface FrameListener {
        fun onPostFrame()
    }

    companion object {
        /** Draws no frame; answers the time it was given. */
        @JvmStatic
        fun b(renderer: ImpSplitEngineRenderer, time: Long): Long = time

        @JvmStatic
        fun d(
            context: Context,
            setupParams: ImpSplitEngine.SplitEngineSetupParams,
            screenSize: ImpSplitEngine.ScreenSize,
            frameScheduler: FrameScheduler,
            binder: IBinder?,
            xrExtensions: XrExtensions?,
            connectionServiceProvider: RendererConnectionServiceProvider,
        ): ImpSplitEngineRenderer = throw UnsupportedOperationException("The impress renderer is not available here")
    }
}
