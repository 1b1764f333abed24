@file:JvmName("LoginPanelParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The pieces of the sign-in panel (SpacesPanel in LuminarUtils.kt) under the short names it calls:
 * the form with its header, the header, and the status slot under the form.
 */

/** The sign-in form. */
object op2 {
    /**
     * [header] above the e-mail sign-in form of [viewModel]. [onEvent] is handed the form's
     * events; the form raises none of its own (it signs in through the view model).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(viewModel: LoginViewModel?, onEvent: Function1<*, *>, header: Any?, composer: Composer, changed: Int) =
        runComposable(composer) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                @Suppress("UNCHECKED_CAST")
                (header as? (Composer, Int) -> Unit)?.invoke(androidx.compose.runtime.currentComposer, 0)
                if (viewModel != null) LoginScreen(viewModel)
            }
        }
}

/**
 * The sign-in panel's header ([key] the lambda's key): a solid accent square where the app's mark
 * would be.
 */
fun pl0.h(key: Int): pb1 = pb1(key, false, object : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Box(Modifier.size(64.dp).background(a71(us1.b(androidx.compose.runtime.currentComposer).a.d), RoundedCornerShape(16.dp)))
    }
})

/** The slot under the sign-in form: a spinner while [viewModel] signs in, else its error if any. */
fun signInStatus(modifier: Modifier, viewModel: LoginViewModel?, composer: Composer, changed: Int) =
    runComposable(composer) {
        Box(modifier, contentAlignment = Alignment.Center) {
            if (viewModel != null) {
                val state by viewModel.uiState.collectAsState()
                val error = state.error
                if (state.loading) {
                    CircularProgressIndicator()
                } else if (error != null) {
                    Text(error, Modifier.fillMaxWidth())
                }
            }
        }
    }
