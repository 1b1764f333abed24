@file:JvmName("PortfolioComposables")
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The portfolio screen: the user's spaces, shown as their empty state (the spaces picture, title
 * and text, and the empty portfolio picture), as the portfolio's spaces page lays it out, on
 * [modifier] (the whole screen when null).
 */
@Composable
fun portfolioScreen(modifier: Modifier?) {
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(R.drawable.portfolio_space), "Space")
        Text(stringResource(R.string.spaces), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.spaces_empty), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Image(painterResource(R.drawable.portfolio_empty_state), null, Modifier.padding(top = 20.dp))
    }
}
