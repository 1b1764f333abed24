// Stand-in for the impress renderer's ImpSplitEngineApi (com.google.ar.imp.view.splitengine), which no registry
// here serves. There is no system renderer here to connect to.
package com.google.ar.imp.view.splitengine

import com.google.imp.splitengine.extensions.IRendererConnection

class ImpSplitEngineApi {
    companion object {
        @JvmStatic
        fun a(api: ImpSplitEngineApi, connection: IRendererConnection?) {
        }
    }
}
