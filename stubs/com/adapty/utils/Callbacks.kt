// Stand-in for the Adapty SDK's callback interfaces (com.adapty.utils Callback, ResultCallback, ErrorCallback),
// which no registry here serves.
package com.adapty.utils

import com.adapty.errors.AdaptyError

interface Callback<T> {
    fun onResult(result: T)
}

/** Receives the result of an Adapty call. */
fun interface ResultCallback<T> : Callback<AdaptyResult<T>> {
    override fun onResult(result: AdaptyResult<T>)
}

/** Receives null on success, else the error. */
fun interface ErrorCallback : Callback<AdaptyError?> {
    override fun onResult(error: AdaptyError?)
}
