package com.galrotra.luminar.mipl

/** A class representing a float size. */
data class jSizeF(val width: Float, val height: Float)
