/*
 * Shows a status pill for a running generative erase, and nothing at all unless both the caller's
 * visibility flag and the request's active task allow it. The pill is a rounded scrim row holding
 * a spinner, a label and a cancel text that calls back to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R

/**
 * The status of a generative erase request over the canvas: while [visible] and [request] has a
 * running erase, "Generating" with a spinner and a "Cancel" that calls [onCancel]. Bit 1 of
 * [defaults] means [modifier] was left out.
 */
fun GenEraseStatus(request: CropStateSource, modifier: Modifier?, visible: Boolean, onCancel: Function0<*>,
                   composer: Composer, changed: Int, defaults: Int) {
    composeWith(composer, -1986101545) {
        // Both checks must pass: once activeTask() returns null the pill vanishes, even while
        // visible stays true.
        if (visible && request.activeTask() != null) {
            val colors = AppTheme.current.colors
            // The value-2 bit of defaults means the modifier was left out, so defaults = 2 uses a
            // bare Modifier even if one was passed; null falls back the same way.
            val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
            // Padding comes after background, so the 12/6 dp inset lies inside the scrim.
            Row(
                base.background(Color(colors.scrim.toULong()), RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Theme colours are packed longs, turned back into Color via toULong.
                CircularProgressIndicator(Modifier.size(16.dp), color = Color(colors.accent.toULong()), strokeWidth = 2.dp)
                Text(stringResource(R.string.generating_action), color = Color(colors.textPrimary.toULong()), fontSize = 13.sp)
                // Padding follows clickable, so the 4 dp margin is part of the tap target.
                Text(
                    stringResource(R.string.cancel),
                    color = Color(colors.accent.toULong()),
                    fontSize = 13.sp,
                    modifier = Modifier.clickable { onCancel.invoke() }.padding(4.dp),
                )
            }
        }
    }
}
