/*
 * Suspends for two seconds, then emits ProcessingPhoto through the library's _events.
 */
package com.galrotra.luminar.mipl

import kotlinx.coroutines.delay

suspend fun NativeLib.generateImageDelay() {
    delay(2000)
    _events.emit(NativeLibContract.Event.ProcessingPhoto)
}
