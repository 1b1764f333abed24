@file:JvmName("LoginScreens")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.launch

/**
 * The sign-in screen: the e-mail form of [viewModel]'s state (its fields, the consent to e-mails,
 * a spinner while it signs in and its error), whose button signs the e-mail and password in
 * through the view model.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    LoginForm(viewModel, stringResource(R.string.email_title), stringResource(R.string.continue_text))
}

/** The sign-up screen: the same e-mail form under the sign-up title and button. */
@Composable
fun SignupScreen(viewModel: LoginViewModel) {
    LoginForm(viewModel, stringResource(R.string.signup_title), stringResource(R.string.signup_button_title))
}

@Composable
private fun LoginForm(viewModel: LoginViewModel, title: String, action: String) {
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            state.email.orEmpty(),
            { viewModel.uiState.value = viewModel.uiState.value.copy(email = it, fieldError = null) },
            Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.enter_your_email)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            state.password.orEmpty(),
            { viewModel.uiState.value = viewModel.uiState.value.copy(password = it, fieldError = null) },
            Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.password_title)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.consentGiven, { viewModel.uiState.value = viewModel.uiState.value.copy(consentGiven = it) })
            Text(stringResource(R.string.receive_emails_text), style = MaterialTheme.typography.bodySmall)
        }
        val error = state.errorTitle?.let { stringResource(it) } ?: state.error
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error)
        }
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            Button(
                onClick = {
                    val current = viewModel.uiState.value
                    val profile = UserProfile(null, current.email, null, null, null, null, current.consentGiven)
                    scope.launch { viewModel.signIn(AuthRequest(AuthProvider.EMAIL, current.password, profile)) }
                },
                enabled = !state.email.isNullOrBlank() && !state.password.isNullOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(action) }
        }
    }
}
