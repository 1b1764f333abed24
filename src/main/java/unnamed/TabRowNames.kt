package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.TabPosition
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** A measured child, ready to place (Compose's Placeable), by its short name. */
typealias xy6 = Placeable

/** The scope a layout measures in (Compose's MeasureScope, a Density), by its short name. */
typealias qo5 = MeasureScope

/** Where a tab sits in a tab row (material3's TabPosition), by its short name. */
typealias c79 = TabPosition

/** A scroll position (Compose's ScrollState), by its short name. */
typealias kz7 = ScrollState

/** The tab's start in the row, in dp (TabPosition.left as a number). */
val TabPosition.a: Float get() = left.value

/** The tab's width, in dp (TabPosition.width as a number). */
val TabPosition.b: Float get() = width.value
