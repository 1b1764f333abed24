package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

/**
 * A card of a carousel: its [content] once [source] has given a value (a progress indicator
 * until then), outlined while [selected]; [index] is the card's place in the carousel, which keys
 * the value it collects.
 */
@Composable
fun CarouselCard(source: Flow<*>, selected: Boolean?, index: Int?, content: CompositionCache) {
    val value by androidx.compose.runtime.key(index) { source.collectAsState(initial = null) }
    Card(
        border = if (selected == true) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.Center) {
            if (value == null) {
                CircularProgressIndicator()
            } else {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
    }
}
