package com.galrotra.luminar.mipl

/*
 * Generative erase request.
 */
data class jGenEraseRequest(
    val data: String,
    val mask: String,
    val valid: Boolean
)
