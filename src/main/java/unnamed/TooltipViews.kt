@file:JvmName("TooltipViews")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * [content] with a plain tooltip that shows the text of [textRes] when it is long-pressed
 * (material3's TooltipBox), on the [placement] side of it (above where none is given).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun tooltipOf(textRes: Int, placement: Placement?, content: Function2<Composer, Int, Unit>) {
    val position = when (placement) {
        Placement.BELOW -> TooltipAnchorPosition.Below
        Placement.LEFT -> TooltipAnchorPosition.Left
        Placement.RIGHT -> TooltipAnchorPosition.Right
        else -> TooltipAnchorPosition.Above
    }
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(position),
        tooltip = { PlainTooltip { Text(stringResource(textRes)) } },
        state = rememberTooltipState(),
    ) {
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
