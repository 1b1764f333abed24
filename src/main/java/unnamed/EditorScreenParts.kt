@file:JvmName("EditorScreenParts")
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The editor screen's body inside its scaffold: the photo (the original while the viewer shows
 * it), a spinner while the editor loads, the editor's message over the panel (a tap dismisses it)
 * and its toast, and the feedback prompt while the rate view model shows it ([promptShown] set
 * once the user answered, so it does not come back on this screen).
 */
@Composable
fun EditorScreenContent(
    padding: PaddingValues,
    editorViewModel: EditorViewModel,
    secondaryFlag: Boolean,
    formFactor: FormFactor,
    panelState: PanelState,
    panelSelection: PanelSelection,
    showOriginalViewModel: ShowOriginalViewModel,
    history: EditorViewModel2,
    pmfRateViewModel: PmfRateViewModel,
    promptShown: MutableState<Any?>,
) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        val photo = showOriginalViewModel.originalImage.value ?: showOriginalViewModel.imageFrame.value
        if (photo != null) {
            Image(photo.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        }
        if (editorViewModel.isLoading.value || photo == null && editorViewModel.progress.value == true) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        // Phones in portrait keep the messages above the bottom tool bar; the others at the top.
        val messageAlignment = if (formFactor == FormFactor.PhonePortrait) Alignment.BottomCenter else Alignment.TopCenter
        Column(Modifier.align(messageAlignment).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val message = panelState.current.value
            if (message != null) {
                Surface(Modifier.clickable { panelState.dismiss() }, shape = MaterialTheme.shapes.small) {
                    Text(message.text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
                }
            }
            val toast = panelSelection.current.value
            if (toast != null) {
                Text(stringResource(toast), Modifier.background(MaterialTheme.colorScheme.surface).padding(8.dp))
            }
        }
        if (pmfRateViewModel.pmfVisible.value && promptShown.value != true) {
            FeedbackPrompt(pmfRateViewModel, Modifier.align(Alignment.BottomCenter)) { promptShown.value = true }
        }
    }
}

/** The rate view model's feedback prompt: a comment and its send and dismiss actions. */
@Composable
private fun FeedbackPrompt(viewModel: PmfRateViewModel, modifier: Modifier, onDone: () -> Unit) {
    val comment by viewModel.comment.collectAsState()
    Surface(modifier.padding(16.dp), shape = MaterialTheme.shapes.medium, tonalElevation = 4.dp) {
        Column(Modifier.padding(16.dp)) {
            OutlinedTextField(comment, { viewModel.commentState.value = it })
            Row {
                TextButton(onClick = {
                    viewModel.pmfVisible.value = false
                    onDone()
                }) { Text("Not now") }
                TextButton(onClick = {
                    viewModel.submitComment(comment)
                    viewModel.pmfVisible.value = false
                    onDone()
                }) { Text("Send") }
            }
        }
    }
}
