package com.galrotra.luminar.mipl

/**
 * Integer rect for java: origin and size in image pixels, compared by value.
 */
data class jRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)
