/*
 * Abstract binding that exposes a NativeLib instance as its NativeLibProvider interface.
 */
package com.galrotra.luminar.mipl.di

import com.galrotra.luminar.mipl.NativeLib
import com.galrotra.luminar.mipl.NativeLibProvider

internal abstract class NativeLibModule {
    abstract fun bindNativeLib(nativeLib: NativeLib): NativeLibProvider
}
