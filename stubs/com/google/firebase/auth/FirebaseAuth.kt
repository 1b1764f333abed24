// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth), which no registry here serves.
// There is no sign-in here: it has no reCAPTCHA helper, so calls go on without a token.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction

class FirebaseAuth {
    /** The reCAPTCHA helper; there is none here. */
    @JvmField
    val j: RecaptchaHelper? = null

    /** Fetches reCAPTCHA tokens for auth calls, under its lock and config. */
    abstract class RecaptchaHelper {
        abstract val lock: Any
        abstract val config: Any?

        abstract fun fetchToken(operationName: String, forceRefresh: Boolean, action: RecaptchaAction): Task<String>
    }
}
