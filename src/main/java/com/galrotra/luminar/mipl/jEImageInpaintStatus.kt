package com.galrotra.luminar.mipl

/**
 * Result of an erase (inpaint) request, as the int status the native side returns.
 */
enum class jEImageInpaintStatus(val value: Int) {
    IMAGE_INPAINT_STATUS_OK(0),
    IMAGE_INPAINT_STATUS_FAILED(1);

    companion object {
        /** An unknown status counts as FAILED. */
        @JvmStatic
        fun fromInt(value: Int): jEImageInpaintStatus = entries.firstOrNull { it.value == value } ?: IMAGE_INPAINT_STATUS_FAILED
    }
}
