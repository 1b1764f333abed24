/*
 * An immutable named float parameter; nothing here checks that value lies between min and max.
 */
package com.galrotra.luminar.mipl

data class jParameter(
    val name: String,
    val min: Float,
    val max: Float,
    val default: Float,
    val value: Float,
    val hidden: Boolean,
    val nonDefault: Boolean,
    val optionalData: Any?
)
