/*
 * An integer width and height pair, compared by value as a data class.
 */
package com.galrotra.luminar.mipl

data class jSize(val width: Int, val height: Int)
