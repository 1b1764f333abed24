package unnamed

import androidx.compose.runtime.MutableState

/**
 * The e-mail sign-in form as its password field (ComposeContentLambda6 kind 0) reads it: the
 * e-mail typed, the analytics consent, and [inputState], the password's check (a ValidationStates,
 * or null when there is nothing to show).
 */
class LoginState(
    @JvmField val email: String?,
    @JvmField val consentGiven: Boolean,
    @JvmField val inputState: Any?,
)

/** The password field's keyboard Done ([kind] 0): signs in with the e-mail of [state] and the password typed. */
class LoginStateAction(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val state: LoginState,
    @JvmField val password: MutableState<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        if (kind != 0) throw IllegalStateException("No login action of kind $kind")
        viewModel.logIn(state.email.orEmpty(), password.value as String? ?: "")
    }
}

/** The password field's change ([kind] 0): keeps the text typed, in [password] and in the view model's state. */
class PasswordAction(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val password: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        if (kind != 0) throw IllegalStateException("No password action of kind $kind")
        password.value = text
        viewModel.uiState.value = viewModel.uiState.value.copy(password = text as String?, fieldError = null)
    }
}

/** The show/hide password icon ([kind] 11): flips the boolean [state]. */
class ClickAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 11) throw IllegalStateException("No click action of kind $kind")
        state.value = !(state.value as Boolean)
    }
}
