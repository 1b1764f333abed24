package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** [dp] dp in whole pixels (Density.roundToPx), under the short name the lowered screens call. */
fun Density.F0(dp: Float): Int = Dp(dp).roundToPx()
