/*
 * Bundles six path strings and the supportUHDR flag into one immutable value that is compared
 * field by field.
 */
package com.galrotra.luminar.mipl

data class jMiplContext(
    val mlResourcePath: String,
    val mlCompiledResourcesPath: String,
    val tiledDumpResourcesPath: String,
    val bundleResourcesDir: String,
    val sharedResourcesDir: String,
    val imageCacheDir: String,
    val supportUHDR: Boolean,
)
