/*
 * Names a preset by path and name, and carries mappedResources as a string-to-string map.
 */
package com.galrotra.luminar.mipl

data class jPresetInfo(
    val path: String,
    val mappedResources: Map<String, String>,
    val name: String
)
