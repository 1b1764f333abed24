package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a granted Google authorization (LambdaDispatcher cases 19 and 20): its [token] is the
 * credential the Google sign-in (SuspendTask2 case 13) is made with, in the view model's scope.
 * The account's [email] is not sent: the sign-in takes the profile from the stored request. With
 * no token there is nothing to sign in with, and the login screen stops loading.
 */
fun LoginViewModel.handleAuthorization(email: String?, token: String?) {
    if (token == null) {
        setLoading(false)
        return
    }
    viewModelScope.launch(block = SuspendTask2(this, token, null, 13) as suspend CoroutineScope.() -> Unit)
}
