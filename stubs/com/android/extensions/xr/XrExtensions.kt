// Stand-in for the XR device extensions (com.android.extensions.xr.XrExtensions), which a device provides and no
// registry here serves. This is no XR device.
package com.android.extensions.xr

class XrExtensions
