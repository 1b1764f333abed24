/*
 * Sets a numeric effect parameter with no path, or deletes the parameter when the value is null.
 */
package com.galrotra.luminar.mipl

fun NativeLib.setFilterParameterAmount(
    value: Float?,
    effectID: String,
    paramName: String
) {
    if (value != null) {
        setParameterValue(effectID, paramName, value, null)
    } else
        deleteParameter(effectID, paramName)
}
