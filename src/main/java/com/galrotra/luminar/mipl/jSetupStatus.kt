package com.galrotra.luminar.mipl

/**
 * Result of opening an image in MIPL, as the int status the native setup returns.
 */
enum class jSetupStatus(val value: Int) {
    OK(0),
    FAILED(1),
    FILE_NOT_SUPPORTED(2);

    companion object {
        /** An unknown status counts as FAILED. */
        @JvmStatic
        fun fromInt(value: Int): jSetupStatus = entries.firstOrNull { it.value == value } ?: FAILED
    }
}
