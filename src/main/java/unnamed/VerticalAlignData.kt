package unnamed

import androidx.compose.ui.Alignment

/** How a row places its children across its height (the row's vertical alignment). */
class VerticalAlignData(@JvmField val alignment: Alignment.Vertical)
