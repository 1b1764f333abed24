// Stand-in for the XR device extensions' Consumer (com.android.extensions.xr.function), which a device provides and
// no registry here serves.
package com.android.extensions.xr.function

fun interface Consumer<T> {
    fun accept(t: T)
}
