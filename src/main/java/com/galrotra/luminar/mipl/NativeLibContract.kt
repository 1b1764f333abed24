/*
 * Declares the event types that NativeLib code emits, covering processing state and which
 * parameters or photo data changed, plus a wrapper that pairs any result with an optional
 * performance log.
 */
package com.galrotra.luminar.mipl

interface NativeLibContract {

    sealed interface Event {
        data object ProcessingComplete : Event
        data object ProcessingPhoto : Event
        data object UpdateAllEditedParameters : Event
        data object UpdatePresetParameters : Event
        data object UpdateEffectParameters : Event
        data object UpdateToolParameters : Event
        data object UpdatePhotoSize : Event
        data object UpdatePhoto : Event
    }

    data class MeasuredResult<T>(
        val result: T,
        val performanceLog: String?
    )
}
