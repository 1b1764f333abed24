/*
 * Draws the confirmation dialog's card: a surface with Material 3's alert-dialog shape and tonal
 * elevation, holding the title, the body text and a close button aligned to the trailing edge.
 * Each theme colour is a Long whose bits are read as a ULong packed colour.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The body of BoxContent.ConfirmDialog in its dialog window: [title] and [text] in the theme's
 * styles and colours, and a close button that runs [onDismiss].
 */
@Composable
fun ConfirmDialogBody(typography: ThemeTypography, colors: ThemeColors, title: String, text: String, onDismiss: () -> Unit) {
    // Color(ULong) takes the packed colour bits as they are, so toULong only reinterprets the
    // stored Long and does no numeric conversion.
    Surface(shape = AlertDialogDefaults.shape, color = Color(colors.surface.toULong()), tonalElevation = AlertDialogDefaults.TonalElevation) {
        // 24dp of padding surrounds the content, and 16dp separates the title, the text and the
        // button.
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(title, style = typography.title, color = Color(colors.textPrimary.toULong()))
            Text(text, style = typography.body, color = Color(colors.textSecondary.toULong()))
            // Alignment.End follows the layout direction, so the button sits at the right in
            // left-to-right layouts and at the left in right-to-left ones.
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.close), color = Color(colors.accent.toULong()))
            }
        }
    }
}
