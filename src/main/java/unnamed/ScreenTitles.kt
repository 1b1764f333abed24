@file:JvmName("ScreenTitles")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R

/**
 * A screen's title row: a back arrow that calls [onBack], then [title] in the theme's primary text
 * colour (the size of the settings pages' titles).
 */
@Composable
fun ScreenTitle(title: String, onBack: () -> Unit, modifier: Modifier?) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(
                painterResource(R.drawable.abc_ic_ab_back_material),
                contentDescription = stringResource(R.string.abc_action_bar_up_description),
            )
        }
        Text(text = title, color = appTheme().colors.text.primary, fontSize = 22.sp)
    }
}
