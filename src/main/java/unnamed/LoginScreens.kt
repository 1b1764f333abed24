/*
 * Both destinations are composables that draw from view-model state. LoginScreen collects the view
 * model's uiState and signedIn flows. Each edit writes a copy of uiState back with the changed
 * field, so the screen recomposes from that one state object. A signed-in user is handled by an
 * effect that prunes the back stack. Google sign-in goes through an activity-result launcher whose
 * result LambdaDispatcher case 19 receives. SignupRoute takes its SignupViewModel from the nearest
 * ViewModelStoreOwner with the graph's factory.
 */
@file:JvmName("LoginScreens")
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination

/**
 * The sign-in screen: the e-mail form of [viewModel]'s state (its fields, the consent to e-mails,
 * a spinner while it signs in and its error), whose button signs the e-mail and password in
 * through the view model; the sign-up link takes the e-mail to the sign-up screen, and the Google
 * button starts the Google sign-in (ActionDispatcher2 kind 18). Once a user is signed in, the
 * sign-in screens leave the stack for the screen under them, or for the catalog, where the start sends
 * a signed-in user.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Starts as false until the flow emits, so the first run of the effect below does nothing.
    val signedIn by viewModel.signedIn.collectAsState(false)
    val navState = ScreenControllers.current(currentComposer)
    // Keyed on signedIn, so the effect runs again each time that value changes. It acts only when
    // the value is true and a navigation controller exists.
    LaunchedEffect(signedIn) {
        if (signedIn && navState != null) {
            // Both sign-in entries go at once. For example, [Catalog, Login, Signup] becomes
            // [Catalog], while [Login] becomes empty and gets the catalog below, so the stack is
            // never left empty.
            navState.backStack.removeAll { it is NavDestination.LoginScreen || it is NavDestination.LoginScreen.SignupScreen }
            if (navState.backStack.isEmpty()) navState.backStack.add(NavDestination.CatalogScreen)
        }
    }
    val context = LocalContext.current
    // The launcher has to be registered during composition, not inside a click handler. So it is
    // made here and handed to ActionDispatcher2 when the Google button is pressed.
    val googleResult = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        LambdaDispatcher(19, viewModel, context).invoke(it)
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.email_title), style = MaterialTheme.typography.headlineSmall)
        // Each keystroke also clears fieldError, so the red password field and the
        // wrong-credentials message go away as soon as the user edits.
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
            isError = state.fieldError != null,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        // The whole row is toggleable, so a tap on the text also flips consent. The Checkbox gets
        // a null handler, which makes it display-only.
        Row(
            Modifier.toggleable(state.consentGiven, role = Role.Checkbox) {
                viewModel.uiState.value = viewModel.uiState.value.copy(consentGiven = it)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(state.consentGiven, null)
            Text(stringResource(R.string.receive_emails_text), style = MaterialTheme.typography.bodySmall)
        }
        // Picks the message in order. A fieldError always shows the fixed wrong-email-or-password
        // text, even when an error string exists. Otherwise the errorTitle resource is used, then
        // the raw error text. When all are null, nothing shows.
        val error = (if (state.fieldError != null) R.string.wrong_email_or_password else state.errorTitle)
            ?.let { stringResource(it) } ?: state.error
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error)
        }
        // While loading, the spinner replaces all three buttons, so no second sign-in or
        // navigation can start from this screen.
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            // Enabled only when the e-mail is not blank and the password is not empty. An e-mail
            // of spaces disables it; a password of one space does not.
            Button(
                onClick = { viewModel.logIn(state.email.orEmpty(), state.password.orEmpty()) },
                enabled = !state.email.isNullOrBlank() && !state.password.isNullOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.continue_text)) }
            OutlinedButton(
                onClick = { ActionDispatcher2(viewModel, context, googleResult, 18).invoke() },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.continue_with_google)) }
            // The e-mail is put on the repository before navigating. When the repository is null,
            // the sign-up screen still opens without it.
            TextButton(
                onClick = {
                    viewModel.repository?.signupEmail = state.email.orEmpty()
                    navState?.navigate(NavDestination.LoginScreen.SignupScreen)
                },
                enabled = !state.email.isNullOrBlank(),
            ) { Text(stringResource(R.string.signup_button_title)) }
        }
    }
}

/**
 * The sign-up destination's screen: the first commit's SignupScreen of the SignupViewModel that the
 * graph's factory makes for the e-mail the login screen handed over ([viewModel] is the sign-up
 * entry's own login view model, which has none).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SignupRoute(viewModel: LoginViewModel) {
    // Throws IllegalStateException with this message when the composition has no owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val factory = ViewModelFactories.resolve(LifecycleComposeCalls.getViewModelProviderFactory(owner), currentComposer)
    // Passing the key as null means the owner's store hands back the same SignupViewModel on every
    // recomposition instead of making a new one.
    Utf8Utils.SignupScreen(viewModel<SignupViewModel>(owner, null, factory), currentComposer, 0)
}
