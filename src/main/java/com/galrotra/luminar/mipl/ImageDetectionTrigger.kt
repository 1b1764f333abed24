/*
 * Lets callers clear detection state, and start the detections still needed as a suspending call.
 */
package com.galrotra.luminar.mipl

interface ImageDetectionTrigger {
    fun resetDetections()
    suspend fun startNeededDetections()
}
