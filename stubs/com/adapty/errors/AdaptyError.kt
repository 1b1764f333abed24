// Stand-in for the Adapty SDK's AdaptyError (com.adapty.errors), which no registry here serves.
package com.adapty.errors

/** An Adapty call that failed, with its code. */
class AdaptyError(
    message: String,
    val adaptyErrorCode: AdaptyErrorCode,
    cause: Throwable? = null,
) : Exception(message, cause)

/** Error codes the stand-in SDK reports. */
enum class AdaptyErrorCode {
    /** No paywall or view configuration can be had: there is no Adapty server here. */
    NO_PAYWALL,
    /** No store can be reached: nothing can be bought. */
    BILLING_UNAVAILABLE,
}
