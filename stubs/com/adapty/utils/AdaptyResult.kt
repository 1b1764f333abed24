// Stand-in for the Adapty SDK's AdaptyResult (com.adapty.utils), which no registry here serves.
package com.adapty.utils

import com.adapty.errors.AdaptyError

/** Outcome of an Adapty call: a value or an error. */
sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()

    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()

    /** The value, or the error thrown. */
    fun unwrap(): T = when (this) {
        is Success -> value
        is Error -> throw error
    }
}
