/*
 * Works like the filter path setter: a null path deletes the parameter, and any other path is set
 * with an amount of 0.
 */
package com.galrotra.luminar.mipl

fun NativeLib.setSkyParameterPath(
    path: String?,
    effectID: String,
    paramName: String
) {
    if (path != null) {
        setParameterValue(effectID, paramName, 0f, path)
    } else
        deleteParameter(effectID, paramName)
}
