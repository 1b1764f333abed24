/*
 * Stores the uncropped render for the given size in the caller's reference holder.
 */
package com.galrotra.luminar.mipl

import kotlin.jvm.internal.Ref

fun NativeLib.generateImageWithoutCrop(
    result: Ref.ObjectRef<jRenderResult>,
    width: Int,
    height: Int
) {
    result.element = generateDataWithoutCrop(jSize(width, height))
}
