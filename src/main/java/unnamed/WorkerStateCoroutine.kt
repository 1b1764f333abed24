/*
 * One coroutine body with three behaviours chosen by variant. Variant 0 reads the first work
 * record for a worker and, unless that work is queued or running, observes state, refreshes status
 * and syncs the remote backend. Variant 1 fetches from a cache and turns a thrown failure into an
 * AttemptError. Variant 2 loads from a cache and returns the value with its hash and an id. The
 * Boolean passed to invoke decides whether the extra suspending steps run, and invoke always goes
 * through create, so every call gets its own instance and resume state.
 */
package unnamed

class WorkerStateCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume step for variants 1 and 2; variant 0 keeps its step in result_or_attemp instead.
     */
    var label: Int = 0
    /**
     * The Boolean argument of invoke, copied in by create.
     */
    var flag: Boolean = false
    val variant: Int
    /**
     * Holds the worker in variant 0, the fetch error kept across a suspension in variant 1, and
     * the loaded value kept across a suspension in variant 2.
     */
    var value_or_aThrowable: Any? = null
    val nullable_shadowThis: Any?
    var result_or_attemp: Int = 0

    /**
     * Constructor for variant 0. result_or_attemp stays 0, which is the first step of runCase0.
     */
    constructor(worker: CloudCoroutineDelegate, owner: ThumbnailHolder, completion: Continuation2?) : super(2, completion) {
        variant = 0
        value_or_aThrowable = worker
        nullable_shadowThis = owner
    }

    /**
     * Constructor for variants 1 and 2. attempt is stored in result_or_attemp and is used as the
     * number when the flag is false.
     */
    constructor(cache: Cache, attempt: Int, completion: Continuation2?, variant: Int) : super(2, completion) {
        this.variant = variant
        nullable_shadowThis = cache
        result_or_attemp = attempt
    }

    /**
     * Copies the captured arguments into a new instance. Any variant other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val created = when (variant) {
            0 -> WorkerStateCoroutine(value_or_aThrowable as CloudCoroutineDelegate, nullable_shadowThis as ThumbnailHolder, completion)
            1 -> WorkerStateCoroutine(nullable_shadowThis as Cache, result_or_attemp, completion, 1)
            else -> WorkerStateCoroutine(nullable_shadowThis as Cache, result_or_attemp, completion, 2)
        }
        created.flag = value as Boolean
        return created
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1 as Boolean
        val completion = p2 as Continuation2
        return (create(value, completion) as WorkerStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> this.runCase0(result)
            1 -> this.runCase1(result)
            else -> this.runCase2(result)
        }
    }

    private fun runCase1(result: Any?): Any? {
        val shadowThis = nullable_shadowThis as Cache
        val cancel_flag = flag
        val step = label

        // Step 0 starts the fetch; step 1 is the resume after the fetch suspended.
        val attempt: FetchResult = when (step) {
            0, 1 -> {
                if (step == 0) {
                    ResultUtils.throwIfFailure(result)
                }
                // The try also covers the resumed result, so a failed fetch resumption becomes an
                // AttemptError just as a thrown error does, while a failure passed in at step 0
                // propagates.
                try {
                    var outcome = result
                    if (step == 0) {
                        label = 1
                        outcome = Cache.fetch(shadowThis, cancel_flag, this)
                        if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    } else {
                        ResultUtils.throwIfFailure(outcome)
                    }
                    outcome as FetchResult
                } catch (err: Throwable) {
                    // Without the flag, the error is paired with the stored attempt. With the
                    // flag, the number comes from computation().compute, and the error is saved in
                    // value_or_aThrowable so step 2 can rebuild it after a suspension.
                    if (!cancel_flag) {
                        AttemptError(err, result_or_attemp)
                    } else {
                        value_or_aThrowable = err
                        label = 2
                        val count = shadowThis.computation().compute(this)
                        if (count === CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return count
                        }
                        AttemptError(err, (count as Number).toInt())
                    }
                }
            }
            // Resumed from compute: a result of 3, for example, gives AttemptError(savedError, 3).
            2 -> {
                val err = value_or_aThrowable as Throwable
                ResultUtils.throwIfFailure(result)
                AttemptError(err, (result as Number).toInt())
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Returns the fetch result or the AttemptError, paired with the flag.
        return attempt to cancel_flag
    }

    private fun runCase2(result: Any?): Any? {
        val shadowThis = nullable_shadowThis as Cache
        val step = label
        val loaded: Any?
        val new_id: Int
        when (step) {
            0, 1 -> {
                // Unlike runCase1, a failure result is rethrown at both step 0 and step 1.
                ResultUtils.throwIfFailure(result)
                val cancel_flag = flag
                var outcome = result
                if (step == 0) {
                    label = 1
                    outcome = shadowThis.load(this)
                    if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                loaded = outcome
                // Without the flag, the id is the stored attempt. With the flag, the loaded value
                // is saved across the compute call, and compute's result becomes the id.
                if (!cancel_flag) {
                    new_id = result_or_attemp
                } else {
                    value_or_aThrowable = outcome
                    label = 2
                    val count = shadowThis.computation().compute(this)
                    if (count === CoroutineMarkers.COROUTINE_SUSPENDED) {
                        return count
                    }
                    new_id = (count as Number).toInt()
                }
            }
            2 -> {
                loaded = value_or_aThrowable
                ResultUtils.throwIfFailure(result)
                new_id = (result as Number).toInt()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null loaded value hashes to 0; for example, compute returning 5 with nothing loaded
        // gives ValueResult(null, 0, 5).
        return ValueResult(loaded, loaded?.hashCode() ?: 0, new_id)
    }

    private fun runCase0(result: Any?): Any? {
        val worker = value_or_aThrowable as CloudCoroutineDelegate
        val cancel_flag = flag
        var outcome = result
        // Each stage stores the number of the next stage before it suspends, so a resume with that
        // number falls through into the matching if block below.
        var step = result_or_attemp
        when (step) {
            0 -> {
                ResultUtils.throwIfFailure(outcome)
                // Without the flag nothing is checked, refreshed or synced.
                if (!cancel_flag) {
                    return Unit
                }
                val infoFlow = SharedHelpers.workInfoFlow(worker.context)
                result_or_attemp = 1
                outcome = FlowUtils.firstOrNull(infoFlow, this)
                if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return outcome
                }
                step = 1
            }
            1, 2, 3, 4 -> ResultUtils.throwIfFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 1) {
            // work that is still queued or running is left alone
            val workInfo = outcome as WorkRecord?
            val state = workInfo?.state
            // A null record has a null state, so it does not stop the sequence.
            if (state == WorkRunState.ENQUEUED || state == WorkRunState.RUNNING) {
                return Unit
            }
            val owner = nullable_shadowThis as ThumbnailHolder
            result_or_attemp = 2
            if ((owner.delegate as StateObserver).observeState(this) === CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            step = 2
        }
        if (step == 2) {
            result_or_attemp = 3
            // Refreshes the worker's status, passing false, before the sync.
            if (worker.refreshStatus(false, this) === CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            step = 3
        }
        if (step == 3) {
            val api = worker.remoteStore
            result_or_attemp = 4
            // The last stage. A resume at step 4 only rethrows a failure and then returns Unit.
            if (api.backend.sync(this) === CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
