/*
 * Implements a two-argument suspend lambda as a resumable state machine with two modes that share
 * one tracker. invoke builds a fresh instance through create, stores the first argument in
 * capturedArg, and runs invokeSuspend from label 0. Mode 0 hands its captured scope to the tracker
 * call and returns that result. Mode 1 checks the connection, then runs a mode-0 instance inside
 * an immediate transaction and returns its Set. A SQLException from the transaction step yields
 * io2.a instead of propagating.
 */
package unnamed

import android.database.SQLException

/**
 * Runs in one of two modes ([mode] 0 or 1), and steps through `label` as a coroutine state
 * machine.
 */
class SuspendQueryLambda(
    @JvmField val tracker: ur9,
    completion: gl1?,
    @JvmField val mode: Int
) : z49(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before starting, 1 after the first suspension, and 2, in mode 1 only, after
     * the transaction call. Any other value means a resume without a prior invoke.
     */
    @JvmField
    var `label`: Int = 0

    /**
     * Holds the scope in mode 0 or the connection in mode 1 until it is read. Mode 1 clears it
     * before starting the transaction.
     */
    @JvmField
    var capturedArg: Any? = null

    /**
     * Any mode other than 0 makes a kind-1 instance. The new instance starts at label 0 with
     * value as its captured argument.
     */
    override fun create(value: Any?, completion: gl1): gl1 {
        return when (this.mode) {
            0 -> SuspendQueryLambda(this.tracker, completion, 0).also {
                it.capturedArg = value
            }
            else -> SuspendQueryLambda(this.tracker, completion, 1).also {
                it.capturedArg = value
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a new instance, so separate invocations never share a label or a
        // captured argument.
        return (create(p1, p2 as gl1) as SuspendQueryLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var returnValue: Any? = result
        val COROUTINE_SUSPENDED = vn1.COROUTINE_SUSPENDED

        when (this.mode) {
            0 -> {
                when (this.`label`) {
                    0 -> {
                        co4.E(returnValue)
                        val scope = this.capturedArg as em6
                        this.`label` = 1
                        // A result that is not the suspension marker falls through and becomes the
                        // lambda's result directly.
                        returnValue = ur9.a(this.tracker, scope, this)
                        if (returnValue == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> co4.E(returnValue)
                    else -> {
                        vp0.r("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                }
                return returnValue
            }

            else -> {
                val connection: xo9
                // Kind 1: reads invalidated tables inside an immediate transaction unless one is already open.
                when (this.`label`) {
                    0 -> {
                        co4.E(returnValue)
                        connection = this.capturedArg as xo9
                        this.`label` = 1
                        returnValue = connection.b(this)
                        if (returnValue == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        connection = this.capturedArg as xo9
                        co4.E(returnValue)
                    }
                    2 -> {
                        try {
                            co4.E(returnValue)
                        } catch (e: SQLException) {
                            return io2.a
                        }
                        // Resuming after the transaction returns its Set, or io2.a if checking the
                        // result throws SQLException.
                        return returnValue as Set<*>
                    }
                    else -> {
                        vp0.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A true result ends the lambda with io2.a without opening a transaction.
                if (returnValue as Boolean) {
                    return io2.a
                }
                try {
                    // The connection stays in a local for this call, so the field is released
                    // before the transaction suspends.
                    this.capturedArg = null
                    this.`label` = 2
                    // The inner lambda runs in mode 0 with the same tracker and no completion of
                    // its own.
                    returnValue = connection.a(wo9.IMMEDIATE, SuspendQueryLambda(this.tracker, null, 0), this)
                    if (returnValue == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: SQLException) {
                    return io2.a
                }
                return returnValue as Set<*>
            }
        }
    }
}
