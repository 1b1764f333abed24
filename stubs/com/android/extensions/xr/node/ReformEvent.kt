// Stand-in for the XR device extensions' ReformEvent (com.android.extensions.xr.node), which a device provides and no
// registry here serves.
package com.android.extensions.xr.node

class ReformEvent
