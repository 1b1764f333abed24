package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.galrotra.luminar.R

/*
 * The views of the suite's header (UiComposables.headerBar, LoadingIndicator, toolsPanel and
 * ActionButton): the panel's message, the toast, the loader, the tool section and the cancel
 * button.
 */

/** The message the panel shows now, if any; a tap on it dismisses it (PanelState.dismiss). */
@Composable
fun PanelMessageView(modifier: Modifier, panelState: PanelState, formFactor: FormFactor) {
    val message = panelState.current.value ?: return
    // Phones in portrait keep the message under the tool bar; the others centre it.
    val alignment = if (formFactor == FormFactor.PhonePortrait) Alignment.BottomCenter else Alignment.TopCenter
    Box(modifier, contentAlignment = alignment) {
        Surface(Modifier.clickable { panelState.dismiss() }, shape = MaterialTheme.shapes.small) {
            Text(message.text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
        }
    }
}

/** The toast the toaster shows now (its string), if any. */
@Composable
fun PanelToastView(toaster: PanelSelection, modifier: Modifier) {
    val text = toaster.current.value ?: return
    Surface(modifier, shape = MaterialTheme.shapes.small, tonalElevation = 2.dp) {
        Text(stringResource(text), Modifier.padding(8.dp))
    }
}

/** The loader's animation, playing over and over while it is shown. */
@Composable
fun LoaderView(modifier: Modifier, composition: LottieCompositionResult) {
    Box(modifier, contentAlignment = Alignment.Center) {
        LottieAnimation(composition.value, Modifier.size(64.dp), iterations = LottieConstants.IterateForever)
    }
}

/** The tool section [section] of the tools panel: its name, laid out in a column when [vertical]. */
@Composable
fun ToolSectionView(section: LoadState2?, modifier: Modifier, vertical: Boolean) {
    if (section == null) return
    if (vertical) {
        Column(modifier, verticalArrangement = Arrangement.Center) { Text(section.name) }
    } else {
        Row(modifier, horizontalArrangement = Arrangement.Center) { Text(section.name) }
    }
}

/** The header's cancel button. */
@Composable
fun CancelButtonView(modifier: Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.cancel))
    }
}
