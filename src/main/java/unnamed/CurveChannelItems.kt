@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/*
 * The items of the tone curve's channel list (ComposeStyles.styleSection): one chip per channel,
 * its title in the channel's bright colour (its curve's), the channel being edited on its dark one.
 */

/** The content type of each item of [items], as [kind] says: 1 none, the items all look alike. */
class zu0(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        1 -> null
        else -> throw IllegalStateException("No content type of kind $kind")
    }
}

/**
 * One chip of [channels] (CurveChannel) in a lazy list: the channel's title clipped to [shape], in
 * its active colour, on its colour (over a faint active one: White's is see-through) when its key is [selected];
 * a tap hands the key to [onSelect].
 */
class ct1(
    @JvmField val channels: List<*>,
    @JvmField val selected: ParameterKey,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val shape: kt7,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val channel = channels[index as Int] as CurveChannel
        val content: @Composable () -> Unit = {
            Text(
                text = stringResource(channel.titleRes),
                color = Color(channel.activeColor.toULong()),
                modifier = Modifier
                    .clip(shape)
                    .background(if (channel.key == selected) Color(channel.color.toULong()).compositeOver(Color(channel.activeColor.toULong()).copy(alpha = 0.3f)) else Color.Transparent)
                    .clickable { onSelect(channel.key) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
