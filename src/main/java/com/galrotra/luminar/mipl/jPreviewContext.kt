/*
 * Groups a jSize and a jRect, named size and roi, into one immutable value.
 */
package com.galrotra.luminar.mipl

data class jPreviewContext(
    val size: jSize,
    val roi: jRect
)
