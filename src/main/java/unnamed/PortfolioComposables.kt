@file:JvmName("PortfolioComposables")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The portfolio screen: the portfolio's spaces page (PortfolioSpacesContent), which takes no [modifier]. */
@Suppress("UNUSED_PARAMETER")
fun portfolioScreen(modifier: Modifier?, composer: Composer, changed: Int) = PortfolioSpacesContent(composer, changed)
