// Stand-in for the impress renderer's DefaultRendererConnectionServiceProvider (com.google.ar.imp.view.splitengine),
// which no registry here serves. There is no system renderer service here, so no connection is ever ready.
package com.google.ar.imp.view.splitengine

class DefaultRendererConnectionServiceProvider : RendererConnectionServiceProvider {
    companion object {
        @JvmStatic
        fun a(
            provider: DefaultRendererConnectionServiceProvider,
            callback: RendererConnectionServiceProvider.RendererConnectionReadyCallback,
        ) {
        }
    }
}
