package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.ClearCredentialUnknownException
import java.util.concurrent.Executor

/** The callback a credential-state clear reports to. */
typealias CredentialCallback = CredentialManagerCallback<Void?, ClearCredentialException>

/** Reports a failed credential-state clear to its callback. */
object CredentialClearErrors {
    /** Hands [error] to [callback] on [executor] as an unknown clear failure. */
    @JvmStatic
    fun reportFailure(error: Exception, executor: Executor, callback: CredentialCallback) {
        executor.execute { callback.onError(ClearCredentialUnknownException(error.message)) }
    }
}
