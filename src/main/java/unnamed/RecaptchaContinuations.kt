package unnamed

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

/*
 * The continuations of the reCAPTCHA call wrapper (MiscHelpers.runWithRecaptcha): one runs the
 * wrapped call with the token it was handed, the other hands on the call's outcome.
 */

/** Runs the owner's call with the fetched token (no token when the fetch failed). */
class TokenContinuation(private val kind: Int, private val flag: Boolean) : Continuation<String, Task<Any?>> {
    @JvmField
    var owner: MiscHelpers? = null

    override fun then(task: Task<String>): Task<Any?> {
        val token = if (task.isSuccessful) task.result else null
        return owner!!.runWithToken(token)
    }
}

/** Hands on the outcome of an auth call made with or without a reCAPTCHA token. */
class RecaptchaContinuation(private val kind: Int, private val flag: Boolean) : Continuation<Any?, Task<Any?>> {
    @JvmField
    var operationName: String? = null

    @JvmField
    var helper: FirebaseAuth.RecaptchaHelper? = null

    @JvmField
    var action: RecaptchaAction? = null

    @JvmField
    var auth: FirebaseAuth? = null

    @JvmField
    var tokenContinuation: TokenContinuation? = null

    constructor(
        kind: Int,
        operationName: String,
        helper: FirebaseAuth.RecaptchaHelper,
        action: RecaptchaAction,
        tokenContinuation: TokenContinuation,
    ) : this(kind, false) {
        this.operationName = operationName
        this.helper = helper
        this.action = action
        this.tokenContinuation = tokenContinuation
    }

    override fun then(task: Task<Any?>): Task<Any?> = task
}
