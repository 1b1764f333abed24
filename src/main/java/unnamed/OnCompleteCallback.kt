package unnamed

/** Told once an operation finished without an error message (MultiStateSuspendLambda kind 19). */
fun interface OnCompleteCallback {
    fun onComplete()
}
