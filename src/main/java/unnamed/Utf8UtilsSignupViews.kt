package unnamed

import android.widget.Toast
import com.galrotra.luminar.R
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

/*
 * The signup form's pieces (material3), called through InputFields, Checkboxes, ScreenContainers,
 * Buttons.PrimaryButton and LocalProviders.FooterLinks.
 */

/** The look of a text field; DEFAULT is the theme's (the login screen's ColorHolder.DEFAULT). */
enum class TextFieldStyles {
    DEFAULT,
}

/**
 * An outlined text field labelled [labelRes], with an optional placeholder, a trailing icon button
 * ([trailingIconRes], calling [onTrailingClick]), a status icon ([statusIconRes]) and supporting
 * text ([supportingRes]); [isError] gives it the error look.
 */
@Composable
fun inputFieldOf(
    modifier: Modifier, value: String, onValueChange: (String) -> Unit, isError: Boolean, trailingIconRes: Int?,
    labelRes: Int, placeholderRes: Int?, transformation: VisualTransformation, onTrailingClick: () -> Unit,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, readOnly: Boolean, statusIconRes: Int?,
    supportingRes: Int?,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = { Text(stringResource(labelRes)) },
        placeholder = placeholderRes?.let { res -> { Text(stringResource(res)) } },
        leadingIcon = statusIconRes?.let { res -> { Icon(painterResource(res), null) } },
        trailingIcon = trailingIconRes?.let { res ->
            { IconButton(onClick = onTrailingClick) { Icon(painterResource(res), null) } }
        },
        supportingText = supportingRes?.let { res -> { Text(stringResource(res)) } },
        isError = isError,
        visualTransformation = transformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** The consent checkbox with its label (the row is the one control, named by the label). */
@Composable
fun consentCheckboxOf(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.toggleable(checked, role = Role.Checkbox, onValueChange = onCheckedChange), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = null)
        Text(stringResource(R.string.receive_emails_text))
    }
}

/** A filled button labelled [text]. */
@Composable
fun primaryButtonOf(text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean) {
    Button(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth(), enabled = enabled) {
        Text(text)
    }
}

/** The terms and privacy links side by side, [bottomPadding] dp above the bottom. */
@Composable
fun footerLinksOf(onTerms: () -> Unit, onPrivacy: () -> Unit, bottomPadding: Float) {
    Row(Modifier.fillMaxWidth().padding(bottom = bottomPadding.dp), horizontalArrangement = Arrangement.Center) {
        TextButton(onClick = onTerms) { Text(stringResource(R.string.signup_terms)) }
        TextButton(onClick = onPrivacy) { Text(stringResource(R.string.signup_privacy)) }
    }
}

/**
 * A screen of the login job: [content] with a progress indicator over it while [loading]. The
 * message [messageRes] is shown as a toast when it changes, and any effect of [effects] (back, or
 * done) leaves the screen.
 */
@Composable
fun screenContainerOf(effects: Flow<*>, loading: Boolean, messageRes: Int?, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(effects) {
        effects.collect { backDispatcher?.onBackPressed() }
    }
    LaunchedEffect(messageRes) {
        if (messageRes != null) Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
    Box(Modifier.fillMaxSize()) {
        content()
        if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
