/*
 * Sets an effect parameter to a path with an amount of 0, or deletes the parameter when the path
 * is null.
 */
package com.galrotra.luminar.mipl

fun NativeLib.setFilterParameterPath(
    path: String?,
    effectID: String,
    paramName: String
) {
    if (path != null) {
        setParameterValue(effectID, paramName, 0f, path)
    } else
        deleteParameter(effectID, paramName)
}
