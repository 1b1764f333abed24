package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The editor's short notice that the current edits were saved as a preset (SharedHelpers2's
 * SavedToPresetsMessage): the "Saved to presets" text on an inverse-surface pill.
 */
@Composable
fun SavedToPresetsNotice(modifier: Modifier?, viewModel: EditorViewModel) {
    Surface(
        modifier = modifier ?: Modifier,
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.inverseSurface,
        contentColor = MaterialTheme.colorScheme.inverseOnSurface,
    ) {
        Text(
            text = stringResource(R.string.saved_to_presets),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
