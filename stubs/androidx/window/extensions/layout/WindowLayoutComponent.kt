// Stand-in for the device's window extensions (androidx.window.extensions.layout.WindowLayoutComponent), which a
// device provides and no registry here serves. Only its type is named; no device here has one.
package androidx.window.extensions.layout

interface WindowLayoutComponent
