// Stand-in for androidx.xr.scenecore.impl.extensions.XrExtensionsProvider, the piece that hands out the XR device's
// extensions; the served scenecore 1.0.0 has no such class. This is no XR device: it hands out the extensions'
// stand-in.
package androidx.xr.scenecore.impl.extensions

import com.android.extensions.xr.XrExtensions

object XrExtensionsProvider {
    /** The device's XR extensions. */
    @JvmStatic
    fun a(): XrExtensions = XrExtensions()
}
