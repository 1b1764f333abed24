package unnamed

import android.content.Context
import com.galrotra.luminar.R
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/*
 * The signup screen of the login job (Utf8Utils.SignupScreen and SignupContent in Utf8Utils2.kt):
 * its state, view model and the remembered callbacks the form hands to its fields and buttons.
 */

/**
 * How the password stands: [VALID] while nothing is flagged yet (the form shows its check icon but
 * keeps the button off); a password too short for R.string.password_requirement is [TOO_SHORT]. A
 * password that meets it leaves SignupState.validationError null.
 */
enum class ValidationStates {
    VALID,
    TOO_SHORT,
}

/**
 * The signup form: the e-mail being signed up, the password's [validationError] (null: ready to
 * send), whether the consent box is ticked, and the message (a string resource) to show, if any.
 */
data class SignupState(
    @JvmField val email: String = "",
    @JvmField val validationError: ValidationStates? = ValidationStates.VALID,
    @JvmField val checkboxChecked: Boolean = false,
    @JvmField val messageRes: Int? = null,
)

/** What the signup screen asks its host to do: leave the screen (back, or signed up). */
enum class SignupEffect {
    BACK,
    SIGNED_UP,
}

/** Signs a request to the auth server (the md5 field the calls send), as the app's build sets it up. */
fun interface RequestSigner {
    fun sign(fields: List<String>): String
}

/**
 * The signup screen: registers [email] with the password typed, through the auth server
 * ([repository]), and stores the new account (its token, id and e-mail) as a sign-in does.
 * [termsUrl] and [privacyUrl] are the footer links' pages.
 */
class SignupViewModel(
    @JvmField val repository: AuthRepository,
    private val signer: RequestSigner,
    private val settings: UserSettingsStore,
    email: String,
    @JvmField val termsUrl: String,
    @JvmField val privacyUrl: String,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(SignupState(email = email))

    @JvmField
    val loading = MutableStateFlow(false)

    private val effectFlow = MutableSharedFlow<SignupEffect>(extraBufferCapacity = 1)

    @JvmField
    val effects: Flow<SignupEffect> = effectFlow

    fun onCheckboxCheckedChange(checked: Boolean) {
        state.value = state.value.copy(checkboxChecked = checked)
    }

    /** Checks the password against R.string.password_requirement (at least 8 characters). */
    fun onPasswordChange(password: String) {
        state.value = state.value.copy(
            validationError = when {
                password.isEmpty() -> ValidationStates.VALID
                password.length < MIN_PASSWORD_LENGTH -> ValidationStates.TOO_SHORT
                else -> null
            },
            messageRes = null,
        )
    }

    fun onBack() {
        effectFlow.tryEmit(SignupEffect.BACK)
    }

    /** Opens the footer link [which] (3: terms, 4: privacy) in a browser. */
    fun onLinkClick(context: Context, which: Int) {
        val url = if (which == 3) termsUrl else privacyUrl
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Registers the form's e-mail with [password]; nothing is sent until the password passes. */
    fun signup(form: SignupState, password: String) {
        if (form.validationError != null || loading.value) return
        loading.value = true
        viewModelScope.launch {
            try {
                val client = repository.deviceInfo.buildClientInfo()
                val gdpr = if (form.checkboxChecked) "1" else "0"
                val fields = listOf(
                    form.email, password, client.deviceId, client.deviceName, gdpr, client.bundleId, client.appVersion,
                    client.language, client.platform,
                )
                val response = repository.api.register(
                    form.email, password, client.deviceId, client.deviceName, gdpr, client.bundleId, client.appVersion,
                    client.language, client.platform, signer.sign(fields),
                )
                val body = response.body()
                val token = body?.getToken()
                if (response.isSuccessful && token != null) {
                    settings.saveCredentials(token, body.getId().toString(), body.getEmail() ?: form.email)
                    effectFlow.emit(SignupEffect.SIGNED_UP)
                } else {
                    state.value = state.value.copy(messageRes = R.string.something_went_wrong)
                }
            } catch (e: java.io.IOException) {
                state.value = state.value.copy(messageRes = R.string.something_went_wrong)
            } finally {
                loading.value = false
            }
        }
    }

    /** Hides the message shown. */
    fun onMessageShown() {
        state.value = state.value.copy(messageRes = null)
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}

/** The signup form's back icon ([kind] 1): leaves the screen. */
class SignupAction(@JvmField val viewModel: SignupViewModel, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 1) throw IllegalStateException("No signup action of kind $kind")
        viewModel.onBack()
    }
}

/** The password keyboard's done action ([kind] 1): signs up with the password typed. */
class SignupSubmitAction(
    @JvmField val viewModel: SignupViewModel, @JvmField val state: SignupState, @JvmField val password: State<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        if (kind != 1) throw IllegalStateException("No submit action of kind $kind")
        viewModel.signup(state, password.value as String)
    }
}

/** The signup button ([kind] 1): signs up with the password typed. */
class SignupClickAction(
    @JvmField val viewModel: SignupViewModel, @JvmField val state: SignupState, @JvmField val password: State<Any?>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind != 1) throw IllegalStateException("No signup click of kind $kind")
        viewModel.signup(state, password.value as String)
    }
}

/** The password field's change ([kind] 2): keeps the text typed and has it checked. */
class PasswordChangeAction(
    @JvmField val viewModel: SignupViewModel, @JvmField val password: State<Any?>, @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        if (kind != 2) throw IllegalStateException("No password change of kind $kind")
        (password as MutableState<Any?>).value = text
        viewModel.onPasswordChange(text as String)
    }
}

/** A footer link ([kind] 3: terms, 4: privacy), opened from [context]. */
class LinkAction(@JvmField val viewModel: SignupViewModel, @JvmField val context: Context, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 3 && kind != 4) throw IllegalStateException("No link of kind $kind")
        viewModel.onLinkClick(context, kind)
    }
}

/**
 * A text field's change that captures nothing ([kind] 24: the signup form's e-mail, which comes
 * from the state and is not edited here): it ignores the text.
 */
class StringCallback(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        if (kind != 24) throw IllegalStateException("No text callback of kind $kind")
    }
}

/**
 * A bound method reference ([kind] 8: SignupViewModel.onCheckboxCheckedChange on the bound view
 * model), as the lowered code builds it: arity, receiver, owner, name, signature and flags.
 */
class MethodReferenceLambda(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        if (kind != 8) throw IllegalStateException("No method reference of kind $kind")
        (boundReceiver as SignupViewModel).onCheckboxCheckedChange(argument as Boolean)
        return Unit
    }
}

/**
 * The signup screen's content under its container ([kind] 1): the form over the whole screen, with
 * the collected [uiState]; a compact form factor gets the compact form.
 */
class SignupScreenContent(@JvmField val viewModel: SignupViewModel, @JvmField val uiState: State<Any?>, @JvmField val kind: Int) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (kind != 1) throw IllegalStateException("No signup content of kind $kind")
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val compact = FormFactors.current(composer) == FormFactor.Compact
            Utf8Utils.SignupContent(
                androidx.compose.ui.Modifier.fillMaxSize(), viewModel, compact,
                uiState.value as SignupState, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** A flow's latest value as Compose state (see FlowStates.collectAsState). */
fun Flows.collectAsState(flow: Any?, composer: androidx.compose.runtime.Composer): State<Any?> =
    FlowStates.collectAsState(flow, composer)
