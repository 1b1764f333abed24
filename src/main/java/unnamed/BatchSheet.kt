package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The catalog's batch sheet while [visible]: [content] (the sheet's own body), then the button that
 * picks the images to add ([mode] BATCH: several at once, through [launcher]). Closing it calls [onDismiss],
 * or closes the catalog's dialog when there is none. [padding] surrounds the body, at most [maxWidth] dp wide.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BatchSheet(
    model: CatalogViewModel,
    visible: Boolean,
    mode: OperationMode,
    launcher: ActivityResultLauncher<PickVisualMediaRequest>,
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: (() -> Unit)? = null,
    padding: PaddingValues,
    maxWidth: Float,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss ?: { model.screen.onDismissDialog() }) {
        Column(
            Modifier.widthIn(max = maxWidth.dp).fillMaxWidth().padding(padding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            content()
            Button(
                onClick = {
                    val images = ActivityResultContracts.PickVisualMedia.ImageOnly
                    launcher.launch(PickVisualMediaRequest.Builder().setMediaType(images).build())
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.catalog_empty_action))
            }
        }
    }
}
