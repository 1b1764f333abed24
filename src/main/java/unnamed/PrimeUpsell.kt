package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R

/** How the Prime banner looks: its card's shape's corner radius in dp and its height in dp. */
class UpsellStyle(@JvmField val cornerRadius: Float, @JvmField val height: Float)

/** The banner that offers Prime where a tool needs it (the erase screen's generative mode). */
object PrimeUpsell {
    /** The erase screen's banner style. */
    @JvmField
    val defaults = UpsellStyle(12f, 56f)

    /** "Prime" with its star and an "Upgrade" button that calls [onGetPrime]; the whole card is clickable. */
    @JvmStatic
    fun Banner(changed: Int, composer: Composer, modifier: Modifier, onGetPrime: Function0<*>) {
        composeWith(composer, 1402270633) {
            val colors = AppTheme.current.colors
            val shape = RoundedCornerShape(defaults.cornerRadius.dp)
            Row(
                modifier.background(Color(colors.card.toULong()), shape).clickable { onGetPrime.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(R.drawable.prime_star), contentDescription = null, modifier = Modifier.size(24.dp))
                Text("Prime", color = Color(colors.textPrimary.toULong()),
                    fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1f))
                Text(
                    stringResource(R.string.upgrade),
                    color = Color(colors.background.toULong()),
                    fontSize = 14.sp,
                    modifier = Modifier.background(Color(colors.accent.toULong()), RoundedCornerShape(16.dp))
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                )
            }
        }
    }
}
