// Stand-in for the impress renderer's RendererConnectionServiceProvider (com.google.ar.imp.view.splitengine), which
// no registry here serves.
package com.google.ar.imp.view.splitengine

import com.google.imp.splitengine.extensions.IRendererConnection

interface RendererConnectionServiceProvider {
    fun interface RendererConnectionReadyCallback {
        fun onSystemRendererConnectionReady(iRendererConnection: IRendererConnection?)
    }
}
