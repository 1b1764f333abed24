/*
 * Draws a pill-shaped button. The modifier chain clips, fills, makes the box clickable and only
 * then pads it, so the fill and the click area reach the pill's edge while the label sits 24 dp in
 * from each side. The colours arrive as packed Long values and become Color again.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A pill-shaped button filled with [containerColor] (a packed colour) whose centred label [text] is
 * drawn in [contentColor], as WebLicenseSheet.OpenBrowserButton draws its own; [onClick] runs on a
 * click while [enabled].
 */
@Composable
fun FilledLabelButton(
    text: String,
    onClick: Function0<*>,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    enabled: Boolean,
) {
    // A corner size of 100 percent rounds each end into a full semicircle whatever the height.
    val shape = RoundedCornerShape(100)
    Box(
        modifier.clip(shape).background(Color(containerColor.toULong()), shape)
            .clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label is kept to one line, in the theme's style with its size, weight and line
        // height set here.
        Text(
            text,
            color = Color(contentColor.toULong()),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTheme.current.b.g.copy(fontSize = 17.sp, fontWeight = FontWeight.W700, lineHeight = 22.sp),
        )
    }
}
