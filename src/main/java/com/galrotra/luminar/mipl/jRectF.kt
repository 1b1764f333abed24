/*
 * A float rectangle given by x, y, width and height, with no checks on sign or range.
 */
package com.galrotra.luminar.mipl

data class jRectF(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
)
